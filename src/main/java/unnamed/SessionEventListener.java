/*
 * An event-bus listener for SessionEvent and every subclass of it, bound to one rewards activity,
 * which it reloads on each event.
 */
package unnamed;

import com.brabelio.activities.RewardsListActivity;

/** The session changed while the rewards page shows: its cards load again. */
public final class SessionEventListener implements EventBusListener<SessionEvent> {
    private final RewardsListActivity activity;

    public SessionEventListener(RewardsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(SessionEvent event) {
        // A finishing activity is skipped, so no reload starts on a screen that is closing.
        if (!activity.isFinishing()) {
            RewardsListActivity.reloadRewards(activity);
        }
    }
}
