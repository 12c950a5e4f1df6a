/*
 * The URL is read from the activity when the row is clicked, so the link that opens is whatever is
 * selected at that moment.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MovieCastAndInfoListActivity;

/** The cast page's distributor row: opens its link. */
public class DistributorLinkClickListener implements View.OnClickListener {
    private final MovieCastAndInfoListActivity activity;

    public DistributorLinkClickListener(MovieCastAndInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getNavigator().navigateToUrl(activity, MovieCastAndInfoListActivity.getSelectedUrl(activity));
    }
}
