package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.brabelio.activities.RewardsListActivity;

/** The card's menu closed: the card loses its selected look. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final RewardsListActivity activity;
    private final View card;

    public PopupDismissListener(RewardsListActivity activity, View card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onDismiss() {
        card.setBackgroundResource(0);
    }
}
