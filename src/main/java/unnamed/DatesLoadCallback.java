/*
 * Whichever way the request ends, show() first fills the page from the earlier showtimes response.
 * The activity then gets a day list: the days parsed from this reply when it has any, otherwise
 * the earlier response's days, together with that response's showtimes. Nothing happens once the
 * activity is finishing.
 */
package unnamed;

import com.brabelio.activities.TheaterDetailsListActivity;
import com.brabelio.model.core.Movie;

import java.util.List;

/**
 * The days the theater has showtimes on, asked for after the day's showtimes came: the page's
 * list is filled with the day's movies, then the date strip with the days.
 */
public final class DatesLoadCallback implements ApiCallback<String> {
    private final TheaterDetailsListActivity activity;
    private final List<Movie> movies;
    private final ShowtimesResponse response;

    public DatesLoadCallback(TheaterDetailsListActivity activity, List<Movie> movies, ShowtimesResponse response) {
        this.activity = activity;
        this.movies = movies;
        this.response = response;
    }

    @Override
    public void onSuccess(String xml) {
        if (activity.isFinishing()) {
            return;
        }
        show();
        ShowtimesResponse dates = new ShowtimesResponse(xml);
        dates.process();
        // When this reply parses to no days, the days of the earlier response are used instead.
        activity.onDatesLoaded(dates.getDates().isEmpty() ? response.getDates() : dates.getDates(), response.getShowtimes());
    }

    @Override
    public void onError(ApiError error) {
        if (!activity.isFinishing()) {
            show();
            activity.onDatesLoaded(response.getDates(), response.getShowtimes());
        }
    }

    private void show() {
        // Footers are removed first. The presenter gets the movies before the adapter does,
        // because the adapter reads the presenter's showtime data.
        activity.removeFooters();
        TheaterPresenter presenter = TheaterDetailsListActivity.getPresenter(activity);
        presenter.setMovies(movies);
        TheaterDetailsListAdapter adapter = TheaterDetailsListActivity.getAdapter(activity);
        adapter.setResponse(response);
        adapter.setMovies(movies, presenter.getShowtimeData());
    }
}
