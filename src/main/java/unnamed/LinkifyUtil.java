/*
 * linkify builds one spannable text from the items, with one ItemSpan per item. Each span draws in
 * the colour given and passes its own item to the handler when tapped.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/** Makes a text view show a list of items, each a link of its own. */
public final class LinkifyUtil {
    private LinkifyUtil() {
    }

    /**
     * Shows the items in the view, one to a paragraph, each a link in the colour given; a tap on
     * one hands that item to the handler.
     */
    public static void linkify(TextView textView, List<CharSequence> items, int color, final LinkHandler handler) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (final CharSequence item : items) {
            // The separator goes before every item except the first. Items A and B give A, two
            // newlines, then B, with spans from 0 to 1 and from 3 to 4; no items give an empty
            // text.
            if (text.length() > 0) {
                text.append("\n\n");
            }
            int start = text.length();
            text.append(item);
            // Exclusive bounds keep each span from growing over the separator that is appended
            // after it.
            text.setSpan(new ItemSpan(item, color, handler), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without link movement, taps would never reach the spans' onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** One item's link: drawn in the colour given, a tap hands the item on. */
    static final class ItemSpan extends ClickableSpan {
        private final CharSequence item;
        private final int color;
        private final LinkHandler handler;

        ItemSpan(CharSequence item, int color, LinkHandler handler) {
            this.item = item;
            this.color = color;
            this.handler = handler;
        }

        @Override
        public void onClick(View widget) {
            // With a null handler, the link does nothing when tapped.
            if (handler != null) {
                handler.onLinkClicked(item);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // The base class applies the link styling, such as the underline; the colour given
            // then replaces the link colour.
            super.updateDrawState(paint);
            paint.setColor(color);
        }
    }
}
