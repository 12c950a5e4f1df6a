/*
 * Runnable that reruns the search of a SearchListActivity through its static refreshSearch, and
 * skips it if the activity is finishing when it runs.
 */
package unnamed;

import com.brabelio.activities.SearchListActivity;

/** Posted after the disclaimer is dismissed: the search runs again. */
public final class DelayedRetryRunnable implements Runnable {
    private final SearchListActivity activity;

    public DelayedRetryRunnable(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            SearchListActivity.refreshSearch(activity);
        }
    }
}
