/*
 * Draws the WebViewDialog action button's text: invoke casts its three arguments to a poj
 * receiver, an fy3 and an int, and renderLabel passes $buttonText to ycn.c with the style from
 * sxd.a.c(...).e().
 */
package unnamed;

import kotlin.Unit;

public final class ActionButtonLabel extends z7c implements l99 {
    final String $buttonText;

    public ActionButtonLabel(String $buttonText) {
        super(3);
        this.$buttonText = $buttonText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderLabel((poj) obj, (fy3) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void renderLabel(@bsf poj $this$Button, @mxf fy3 $composer, int $changed) {
        tdb.p($this$Button, "$this$Button");
        // The test holds only when bit 0 is clear and the fy3 slot (bits 4 to 6) holds 2 or 6;
        // then, if q() is true, e0() runs instead of drawing.
        if ((($changed & 0x51) == 16) && $composer.q()) {
            $composer.e0();
            return;
        }
        if (my3.b0()) {
            my3.r0(-437641319, $changed, -1, "com.example.ui.compose.common.WebViewDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:217)");
        }
        ycn.c(this.$buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sxd.a.c($composer, sxd.b).e(), $composer, 0, 0, 65534);
        if (my3.b0()) {
            my3.q0();
        }
    }
}
