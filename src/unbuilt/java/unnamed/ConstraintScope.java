/*
 * Collects layout constraints: createRef wraps any non-null id, and constrain runs the caller's
 * block on a new builder for the ref's id, then appends that builder's constraints to the
 * inherited references list.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@qdc
@StabilityInferred(parameters=0)
public final class ConstraintScope
extends unnamed.LinkableTarget {
    public static final int $stable = 0;

    @NonNull  
    public final ConstraintRef createRef(@NonNull  Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new ConstraintRef(id);
    }

    @NonNull  
    public final ConstraintBuilder constrain(@NonNull  ConstraintRef ref, @NonNull  Function1<? super ConstraintBuilder, Unit> constrainBlock) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        Intrinsics.checkNotNullParameter(constrainBlock, "constrainBlock");
        Object id = ref.getId();
        ConstraintBuilder constraintBuilder = new ConstraintBuilder(id);
        constrainBlock.invoke(constraintBuilder);
        // Runs after the block returns, so only constraints added inside the block are copied;
        // anything added later through the returned builder is not.
        this.getReferences().addAll((Collection<? extends Object>)constraintBuilder.getConstraints());
        return constraintBuilder;
    }
}
