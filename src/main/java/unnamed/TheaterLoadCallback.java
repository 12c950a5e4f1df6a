/*
 * Runs when the showtimes request answers. On success it parses the XML into a response and gives
 * that to the presenter and then to the page. On error it swaps the list footers for the reload
 * footer. A page that is already finishing is left untouched.
 */
package unnamed;

import com.brabelio.activities.TheaterDetailsListActivity;

/** The theater's showtimes of the chosen day, read from the backend's answer and handed to the page. */
public final class TheaterLoadCallback implements ApiCallback<String> {
    private final TheaterDetailsListActivity activity;

    public TheaterLoadCallback(TheaterDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String xml) {
        // A page that is closing gets no update, since its views are going away.
        if (!activity.isFinishing()) {
            ShowtimesResponse response = new ShowtimesResponse(xml);
            // The presenter stores the answer before the page is told, so anything the page asks
            // the presenter during onShowtimesLoaded already sees the new showtimes.
            TheaterDetailsListActivity.getPresenter(activity).setResponse(response);
            activity.onShowtimesLoaded(response);
        }
    }

    @Override
    public void onError(ApiError error) {
        if (!activity.isFinishing()) {
            // The footer that offers to load again
            activity.removeFooters();
            activity.showReloadFooter();
        }
    }
}
