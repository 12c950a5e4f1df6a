/*
 * Button row content for AlertDialog: renderButtons emits the secondary button, a qsl.a spacer,
 * then the primary button, each through dg2.d with its action and a label lambda wrapped by mv3.b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertDialogButtons extends z7c implements l99 {
    final Function0<Unit> $secondaryButtonAction;
    final Function0<Unit> $primaryButtonAction;
    final String $secondaryButtonText;
    final String $primaryButtonText;

    public AlertDialogButtons(Function0<Unit> $secondaryButtonAction, Function0<Unit> $primaryButtonAction, String $secondaryButtonText, String $primaryButtonText) {
        // The 3 passed to super matches the three arguments invoke receives: the poj receiver, the
        // fy3 and the change bits.
        super(3);
        this.$secondaryButtonAction = $secondaryButtonAction;
        this.$primaryButtonAction = $primaryButtonAction;
        this.$secondaryButtonText = $secondaryButtonText;
        this.$primaryButtonText = $primaryButtonText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderButtons((poj) obj, (fy3) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void renderButtons(@bsf poj $this$DialogBody, @mxf fy3 $composer, int $changed) {
        tdb.p($this$DialogBody, "$this$DialogBody");
        if ((($changed & 0x51) == 16) && $composer.q()) {
            $composer.e0();
            return;
        }
        if (my3.b0()) {
            my3.r0(1875991989, $changed, -1, "com.example.ui.compose.common.AlertDialog.<anonymous>.<anonymous> (Dialogs.kt:80)");
        }
        // The secondary button is emitted first, so it comes before the primary one in the row
        // DialogBody provides; the keys 623834392 and -1170251263 given to mv3.b are the ones
        // SecondaryButtonLabel and PrimaryButtonLabel pass to my3.r0.
        dg2.d(this.$secondaryButtonAction, null, false, null, null, null, null, null, null, (l99) mv3.b($composer, 623834392, true, new SecondaryButtonLabel(this.$secondaryButtonText)), $composer, 805306368, 510);
        // The spacer is qsl.a with r.B(e.K0, gx5.a.h), the same h value DialogBody uses around its
        // texts.
        qsl.a(androidx.compose.foundation.layout.r.B(androidx.compose.ui.e.K0, gx5.a.h($composer, 6)), $composer, 0);
        dg2.d(this.$primaryButtonAction, null, false, null, null, null, null, null, null, (l99) mv3.b($composer, -1170251263, true, new PrimaryButtonLabel(this.$primaryButtonText)), $composer, 805306368, 510);
        if (my3.b0()) {
            my3.q0();
        }
    }
}
