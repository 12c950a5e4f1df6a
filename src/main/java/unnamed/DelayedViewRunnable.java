/*
 * Runnable that sets a given view to GONE, which also removes it from layout, as long as the
 * owning movie list activity is not finishing when it runs.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.MoviesListActivity;

/** A view the movie screen showed for a while is dismissed, unless the screen is closing. */
public final class DelayedViewRunnable implements Runnable {
    private final MoviesListActivity activity;
    private final View view;

    public DelayedViewRunnable(MoviesListActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            view.setVisibility(View.GONE);
        }
    }
}
