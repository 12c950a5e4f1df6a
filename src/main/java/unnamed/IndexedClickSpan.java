/*
 * Forwards a tap on its stretch of text to the listener, with the fixed index it was made with;
 * the link look comes from ClickableSpan unchanged.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable part of a text that reports its index. */
public final class IndexedClickSpan extends ClickableSpan {
    private final IndexClickListener listener;
    private final int index;

    public IndexedClickSpan(IndexClickListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View widget) {
        listener.onIndexClick(index);
    }
}
