/*
 * Draws AlertDialog's secondary button text in upper case: renderSecondaryLabel converts
 * $secondaryButtonText and passes it to ycn.c with the style from ekn.a.b(...).z(), as the primary
 * label does.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

public final class SecondaryButtonLabel extends z7c implements l99 {
    final String $secondaryButtonText;

    public SecondaryButtonLabel(String $secondaryButtonText) {
        super(3);
        this.$secondaryButtonText = $secondaryButtonText;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderSecondaryLabel((poj) obj, (fy3) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void renderSecondaryLabel(@bsf poj $this$TextButton, @mxf fy3 $composer, int $changed) {
        tdb.p($this$TextButton, "$this$TextButton");
        if ((($changed & 0x51) == 16) && $composer.q()) {
            $composer.e0();
            return;
        }
        if (my3.b0()) {
            my3.r0(623834392, $changed, -1, "com.example.ui.compose.common.AlertDialog.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:81)");
        }
        // Same Locale.ROOT conversion as the primary label, so both AlertDialog buttons are cased
        // alike; when secondaryButtonText was omitted, the text converted here is the platform
        // Cancel string AlertDialog resolved.
        String upperCase = this.$secondaryButtonText.toUpperCase(Locale.ROOT);
        tdb.o(upperCase, "toUpperCase(...)");
        ycn.c(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ekn.a.b($composer, 6).z(), $composer, 0, 0, 65534);
        if (my3.b0()) {
            my3.q0();
        }
    }
}
