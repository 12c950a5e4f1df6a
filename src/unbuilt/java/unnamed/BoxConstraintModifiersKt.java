package unnamed;

import androidx.compose.foundation.layout.r;
import androidx.compose.ui.Modifier;

public final class BoxConstraintModifiersKt {

    @acb
    @NonNull2
    public static final Modifier applyBoxConstraints(@NonNull2 Modifier modifier, @NonNull2 BoxConstraints boxConstraints) {
        Intrinsics.p(modifier, "<this>");
        Intrinsics.p(boxConstraints, "boxConstraints");
        // Width bounds are chained before height bounds, both read from boxConstraints, each
        // chained onto the receiver once.
        return r.j(
                r.C(modifier, boxConstraints.getMinWidth(), boxConstraints.getMaxWidth()),
                boxConstraints.getMinHeight(), boxConstraints.getMaxHeight()
        );
    }
}
