/*
 * Wraps a color in a ColorDrawable, from either a packed ARGB int or a Color object.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public final class ColorDrawableKt {
    @NonNull
    public static final ColorDrawable toDrawable(@ColorInt int color) {
        return new ColorDrawable(color);
    }

    @SuppressLint({"ClassVerificationFailure"})
    @NonNull
    @RequiresApi(value=26)
    public static final ColorDrawable toDrawable(@NonNull Color color) {
        // toArgb packs the Color into the int the drawable takes; this overload needs API 26.
        return new ColorDrawable(color.toArgb());
    }

}
