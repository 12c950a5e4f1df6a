/*
 * Each click first records a tickets event, with the purchase type given at construction, through
 * the activity's deep-link tracker. It then asks the activity's navigator to open the account
 * screen.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.NewMovieDetailsListActivity;

/** The tickets prompt's button: the user's account, where the tickets bought in the app are. */
public final class TicketButtonClickListener implements View.OnClickListener {
    private final NewMovieDetailsListActivity activity;
    private final String purchaseType;

    public TicketButtonClickListener(NewMovieDetailsListActivity activity, String purchaseType) {
        this.activity = activity;
        this.purchaseType = purchaseType;
    }

    @Override
    public void onClick(View view) {
        activity.getDeepLinkTracker().trackEvent("tickets", purchaseType);
        activity.getNavigator().openAccount(activity);
    }
}
