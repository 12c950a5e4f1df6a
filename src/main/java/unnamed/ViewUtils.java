/*
 * Static helpers that put a drawable at the start of a TextView's text.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/** Small view helpers of the older cards. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the icon at the start of the text, at its own size. */
    public static void setIcon(TextView view, Drawable icon) {
        if (icon != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so they are first
            // set to its intrinsic size. A null icon removes the start drawable.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        view.setCompoundDrawables(icon, null, null, null);
    }

    // legacyC
    /** Puts the drawable at the start of the text, at its own size. */
    public static void setDrawable(TextView view, Drawable drawable) {
        setIcon(view, drawable);
    }
}
