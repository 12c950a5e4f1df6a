/*
 * Draws InfoDialog's button text: invoke casts its three arguments, and renderButtonLabel passes
 * $buttonText, with its case unchanged, to ycn.c with the style from ekn.a.b(...).z().
 */
package unnamed;

import kotlin.Unit;

public final class InfoButtonLabel extends z7c implements l99 {
    final String $buttonText;

    public InfoButtonLabel(String $buttonText) {
        super(3);
        this.$buttonText = $buttonText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderButtonLabel((poj) obj, (fy3) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void renderButtonLabel(@bsf poj $this$TextButton, @mxf fy3 $composer, int $changed) {
        tdb.p($this$TextButton, "$this$TextButton");
        // Only bit 0 and the fy3 slot (bits 4 to 6) are tested; when bit 0 is clear and that slot
        // holds 2 or 6, q() decides whether e0() runs instead of drawing.
        if ((($changed & 0x51) == 16) && $composer.q()) {
            $composer.e0();
            return;
        }
        if (my3.b0()) {
            my3.r0(313626419, $changed, -1, "com.example.ui.compose.common.InfoDialog.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:46)");
        }
        ycn.c(this.$buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ekn.a.b($composer, 6).z(), $composer, 0, 0, 65534);
        if (my3.b0()) {
            my3.q0();
        }
    }
}
