/*
 * Holds a step's value and its enter, exit and optional cancel callbacks as a StepClause.
 */
package unnamed

class StepDefinition<P, Q>(
    override val value: Any,
    override val onEnter: TriFunction<Any, StepInstance<*>, Any, Unit>,
    override val onExit: TriFunction<Any, Any, Any, Any>,
    override val onCancel: TriFunction<StepInstance<*>, Any, Any, (Throwable) -> Unit>? = null,
) : StepClause<P, Q>
