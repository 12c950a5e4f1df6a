/*
 * Wraps one ldj value built through the nested Builder, which forwards every configuration call to
 * a wk6 holder and, in C, runs the function that holder returns to produce the state.
 */
package unnamed

/**
 * Holds a [ldj].
 */
@ibb
public class StateHolder2 private constructor(public val state: ldj) : mdj {
    override fun e(): ldj = state

    @ibb
    public class Builder : unnamed.Builder {
        private val holder = wk6<ldj.Factory.Builder, ldj>(
            f5m.defaultFactory,
            { a().a() },
        )

        override fun u(block: f5m.Default.Builder.() -> Unit) {
            holder.d(f5m.defaultFactory, block)
        }

        override fun <B : ldj.Factory.Builder, R : ldj> q(factory: yk6<out B, out R>, block: B.() -> Unit) {
            holder.d(factory, block)
        }

        override fun G(state: ldj?) {
            holder.g(state)
        }

        override fun C(): mdj {
            // f() yields a function that is invoked once per C() call to build the state.
            val sideEffectRunners = holder.f()

            return StateHolder2(
                state = sideEffectRunners.invoke(),
            )
        }

        override fun e(): ldj? = holder.e()
    }
}
