/*
 * Adapts a View.OnClickListener to ClickableSpan and passes the tapped text view on as the click's
 * view.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable part of a text that hands the tap to a view click listener. */
public final class ClickListenerSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public ClickListenerSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }
}
