/*
 * On each click, asks the activity's navigator to open the address that ApiUrls.getVipTermsUrl
 * answers at that moment, so the address is looked up per click rather than stored.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** The VIP terms link of the insider perks screen: opens the program's terms. */
public class VipClickListener implements View.OnClickListener {
    private final BaseBrabelioActivity activity;

    public VipClickListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getNavigator().navigateToUrl(activity, ApiUrls.getVipTermsUrl());
    }
}
