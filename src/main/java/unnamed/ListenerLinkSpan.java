/*
 * A tap hands the stored URL, null if it was never set, to the listener instead of opening it.
 */
package unnamed;

import android.view.View;

/** A link in a text whose tap goes to a listener with the link's URL, instead of a browser. */
public final class ListenerLinkSpan extends LinkSpan {
    private final LinkClickListener listener;

    public ListenerLinkSpan(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onLinkClick(getUrl());
    }
}
