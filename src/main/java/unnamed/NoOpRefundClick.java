/*
 * An inert one-argument callback taking a Concession: it rejects null, otherwise ignores the value
 * and returns Unit, so a caller needing a refund click handler can pass it without side effects.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.brabelio.ui.components.localized.Concession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpRefundClick extends Lambda implements Function1 {
    /**
     * The object has no fields, so a single shared instance serves every caller.
     */
    public static final NoOpRefundClick INSTANCE = new NoOpRefundClick();

    public NoOpRefundClick() {
        super(1);
    }

    public final void accept(@NonNull Concession concession) {
        Intrinsics.checkNotNullParameter(concession, "it");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object concession) {
        // A non-Concession argument fails this cast before any check runs.
        accept((Concession) concession);
        return Unit.INSTANCE;
    }
}
