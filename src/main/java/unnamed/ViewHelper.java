/*
 * Holds static view helpers; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

/** Small view chores of the older screens. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Sets the text of the screen's text view with that id from a string resource (no such view: nothing). */
    public static void setTextResource(Activity activity, int viewId, int textResId) {
        TextView view = activity.findViewById(viewId);
        if (view != null) {
            // setText with an int looks the string up in the app's resources rather than showing
            // the number.
            view.setText(textResId);
        }
    }
}
