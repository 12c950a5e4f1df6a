/*
 * Clears the card's background when its popup menu is dismissed; resource 0 means no background at
 * all.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import android.app.Activity;

/** The card's menu closed: the card loses its selected look. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final Activity activity;
    private final View card;

    public PopupDismissListener(Activity activity, View card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onDismiss() {
        card.setBackgroundResource(0);
    }
}
