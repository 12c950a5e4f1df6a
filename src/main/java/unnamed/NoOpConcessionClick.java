/*
 * A stateless one-argument callback that accepts a Concession, checks only that it is non-null and
 * then does nothing, returning Unit, so it can fill a click-handler slot where no action is
 * wanted.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.brabelio.ui.components.localized.Concession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpConcessionClick extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the object holds no state.
     */
    public static final NoOpConcessionClick INSTANCE = new NoOpConcessionClick();

    public NoOpConcessionClick() {
        super(1);
    }

    public final void accept(@NonNull Concession concession) {
        // A null argument throws here, naming the parameter "it".
        Intrinsics.checkNotNullParameter(concession, "it");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object concession) {
        // Any argument that is not a Concession fails this cast.
        accept((Concession) concession);
        return Unit.INSTANCE;
    }
}
