/*
 * A tap first closes the drawer through the activity's static helper, then asks the activity's
 * navigator to open the home screen; the tapped view is ignored.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** A button of the navigation drawer: closes the drawer and opens its section. */
public final class SpotlightDrawerClickListener implements View.OnClickListener {
    private final BaseBrabelioActivity activity;

    public SpotlightDrawerClickListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BaseBrabelioActivity.accessCloseDrawer(activity);
        activity.getNavigator().openHome(activity);
    }
}
