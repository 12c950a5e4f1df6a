/*
 * The whole label is underlined and coloured. The listener sits on the view itself, so a tap
 * anywhere on it counts; a null view does nothing.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

/** The older screens' text links: an underlined label in the link colour that the listener answers. */
public final class LinkTextUtils {
    private LinkTextUtils() {
    }

    public static void setLinkText(TextView view, String label, int color, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        SpannableString text = new SpannableString(label);
        text.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        view.setTextColor(color);
        // This replaces any click listener the view already had.
        view.setOnClickListener(listener);
    }
}
