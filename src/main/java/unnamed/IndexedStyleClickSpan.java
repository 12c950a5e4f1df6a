/*
 * Like IndexedClickSpan, this reports the fixed index it was made with to its listener when its
 * stretch of text is tapped.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Laid over a bold or italic part of a text: the part reports its index when tapped and keeps the
 * look of its style, without a link underline.
 */
public final class IndexedStyleClickSpan extends ClickableSpan {
    private final IndexClickListener listener;
    private final int index;

    public IndexedStyleClickSpan(IndexClickListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View widget) {
        listener.onIndexClick(index);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // ClickableSpan's own drawing state is applied first, and then the underline it sets is
        // turned off; swapping the two lines would bring the underline back.
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
