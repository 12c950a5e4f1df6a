/*
 * Finds the link text in the view's current text and wraps a copy in a SpannableString. A click
 * span and a colour span go over the same range, and the result is set back on the view with
 * LinkMovementMethod.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the first place a link text stands in a text view's text a link in that colour; links
 * added before stay (a text can hold several).
 */
public final class ClickableSpanHelper {
    private ClickableSpanHelper() {
    }

    public static void addLink(TextView textView, String linkText, int color, View.OnClickListener listener) {
        CharSequence current = textView.getText();
        // Only the first occurrence is linked: "Terms" in "Terms and Terms" covers indexes 0 to 5.
        int start = current.toString().indexOf(linkText);
        if (linkText.isEmpty() || start < 0) {
            return;
        }
        // Copying the current CharSequence carries over any spans already on it, which is how
        // earlier links survive.
        SpannableString text = new SpannableString(current);
        int end = start + linkText.length();
        text.setSpan(new ClickListenerSpan(listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        // Without this movement method, the text view does not deliver taps to ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
