/*
 * The page builds one listener for itself, and the bus delivers every theater event to it. Only
 * events that name this page's identifier raise an HTML alert on that page, and all others are
 * ignored.
 */
package unnamed;

import com.brabelio.activities.TheaterDetailsListActivity;

/** Shows the messages posted for this theater page. */
public final class TheaterEventListener implements EventBusListener<TheaterEvent> {
    private final TheaterDetailsListActivity activity;

    public TheaterEventListener(TheaterDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(TheaterEvent event) {
        if (event.isFor(TheaterDetailsListActivity.getActivityIdentifier(activity))) {
            TheaterDetailsListActivity.showHtmlAlert(activity, event.getMessage());
        }
    }
}
