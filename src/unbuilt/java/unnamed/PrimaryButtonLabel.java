/*
 * Draws AlertDialog's primary button text in upper case: renderPrimaryLabel converts
 * $primaryButtonText and passes the result to ycn.c with the style from ekn.a.b(...).z(), the same
 * style InfoButtonLabel uses.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

public final class PrimaryButtonLabel extends z7c implements l99 {
    final String $primaryButtonText;

    public PrimaryButtonLabel(String $primaryButtonText) {
        super(3);
        this.$primaryButtonText = $primaryButtonText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderPrimaryLabel((poj) obj, (fy3) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void renderPrimaryLabel(@bsf poj $this$TextButton, @mxf fy3 $composer, int $changed) {
        tdb.p($this$TextButton, "$this$TextButton");
        if ((($changed & 0x51) == 16) && $composer.q()) {
            $composer.e0();
            return;
        }
        if (my3.b0()) {
            my3.r0(-1170251263, $changed, -1, "com.example.ui.compose.common.AlertDialog.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:90)");
        }
        // Locale.ROOT makes the result the same under any device locale; under a Turkish default
        // locale, "info" would otherwise become "İNFO" with a dotted capital I.
        String upperCase = this.$primaryButtonText.toUpperCase(Locale.ROOT);
        tdb.o(upperCase, "toUpperCase(...)");
        ycn.c(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ekn.a.b($composer, 6).z(), $composer, 0, 0, 65534);
        if (my3.b0()) {
            my3.q0();
        }
    }
}
