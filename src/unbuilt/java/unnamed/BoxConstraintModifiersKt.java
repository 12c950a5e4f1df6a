package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.foundation.layout.r;
import androidx.compose.ui.Modifier;

public final class BoxConstraintModifiersKt {

    @acb
    @NonNull
    public static final Modifier applyBoxConstraints(@NonNull Modifier modifier, @NonNull BoxConstraints boxConstraints) {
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
