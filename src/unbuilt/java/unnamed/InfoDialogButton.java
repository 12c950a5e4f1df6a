/*
 * Single-button content for InfoDialog: renderButton emits one dg2.d button that receives
 * $onDismiss and an InfoButtonLabel wrapped by mv3.b, so the button calls the same onDismiss that
 * InfoDialog's dismiss wrapper forwards to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoDialogButton extends z7c implements l99 {
    final Function0<Unit> $onDismiss;
    final String $buttonText;

    public InfoDialogButton(Function0<Unit> $onDismiss, String $buttonText) {
        super(3);
        this.$onDismiss = $onDismiss;
        this.$buttonText = $buttonText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderButton((poj) obj, (fy3) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void renderButton(@bsf poj $this$DialogBody, @mxf fy3 $composer, int $changed) {
        tdb.p($this$DialogBody, "$this$DialogBody");
        if ((($changed & 0x51) == 16) && $composer.q()) {
            $composer.e0();
            return;
        }
        if (my3.b0()) {
            my3.r0(950801744, $changed, -1, "com.example.ui.compose.common.InfoDialog.<anonymous>.<anonymous> (Dialogs.kt:45)");
        }
        // The key 313626419 given to mv3.b is the one InfoButtonLabel passes to my3.r0; 805306368
        // and 510 match the values AlertDialogButtons passes to dg2.d.
        dg2.d(this.$onDismiss, null, false, null, null, null, null, null, null, (l99) mv3.b($composer, 313626419, true, new InfoButtonLabel(this.$buttonText)), $composer, 805306368, 510);
        if (my3.b0()) {
            my3.q0();
        }
    }
}
