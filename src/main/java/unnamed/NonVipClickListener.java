/*
 * Opens the join-VIP page through the screen's navigator when the button is tapped; the address is
 * read from ApiUrls on each tap.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** The insider perks screen's "become a VIP" button: opens the page where a member joins. */
public class NonVipClickListener implements View.OnClickListener {
    private final BaseBrabelioActivity activity;

    public NonVipClickListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getNavigator().navigateToUrl(activity, ApiUrls.getJoinVipUrl());
    }
}
