/*
 * Looks up the presenter from the activity's RoboGuice injector on each pull. As a context
 * singleton, it is the same instance the screen attached, so its loading guard applies here too.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabelio.activities.GoNowActivity;

import roboguice.RoboGuice;

/** Pulling the Go Now list down loads the showtimes anew (through the screen's presenter). */
public final class GoNowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final GoNowActivity activity;

    public GoNowRefreshListener(GoNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        RoboGuice.getInjector(activity).getInstance(GoNowPresenter.class).refresh();
    }
}
