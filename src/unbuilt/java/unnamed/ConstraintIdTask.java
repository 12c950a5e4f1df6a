/*
 * Constraint task keyed by an id. It forwards the task list to the base class. When asked for
 * constraints, it looks up the reference stored under that id in the given state.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConstraintIdTask extends ConstraintTaskBase {

    @NotNull
    public final Object id;

    public ConstraintIdTask(@NotNull Object id, int i, @NotNull List<Function1<ConstraintState, Unit>> tasks) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        super(tasks, i);
        this.id = id;
    }

    @Override
    @NotNull
    public ConstraintRef getConstraints(@NotNull ConstraintState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The next line throws if the state returns null for this id, so null is never passed on
        // to callers.
        ConstraintRef reference = state.constraints(this.id);
        Intrinsics.checkNotNullExpressionValue(reference, "state.constraints(id)");
        return reference;
    }

    @NotNull
    public final Object getId() {
        return this.id;
    }
}
