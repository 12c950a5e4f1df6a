/*
 * Runs on every scroll and enables the swipe-refresh layout only while the first item is visible
 * with its top edge not above the list; otherwise a downward drag scrolls the list.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.brabelio.R;
import com.brabelio.activities.GoNowActivity;

/** Pull-to-refresh works only with the Go Now list at its top. */
public final class GoNowScrollListener implements AbsListView.OnScrollListener {
    private final GoNowActivity activity;

    public GoNowScrollListener(GoNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View refresh = activity.findViewById(R.id.gonow_swipe_refresh);
        if (refresh != null) {
            View first = view.getChildAt(0);
            // An empty list has no child, which counts as being at the top.
            refresh.setEnabled(firstVisibleItem == 0 && (first == null || first.getTop() >= 0));
        }
    }
}
