/*
 * Holds the page's state across its lifecycle. initialize picks the theater and saveState stores
 * it again. loadShowtimes sends the request whose callback stores the answer here through
 * setResponse. getShowtimeLines then joins that answer with the movies given through setMovies.
 * The favourite flag is flipped in memory by toggleFavorite, stored through updateFavorite and
 * reread from the account manager in resume.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.brabelio.activities.TheaterDetailsListActivity;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;
import com.google.inject.Inject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * The older theater page's presenter: the theater (from the intent or the saved state), its
 * showtimes of the screen's day, the favourite mark and the lines the page shares.
 */
public class TheaterPresenter {
    /**
     * Key under which saveState stores the theater and initialize reads it back.
     */
    private static final String STATE_THEATER = "theater";
    /**
     * Same pattern as the list adapter's, so shared lines and list rows show times alike.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    private final ApiClient apiClient;
    private final InboxManager accountManager;
    private final NavigationController navigator;
    private final AnalyticsManager analytics;

    /**
     * Set by initialize; until then loadShowtimes, resume and onMovieClicked do nothing.
     */
    private TheaterDetailsListActivity view;
    private Theater theater;
    /**
     * Starts empty so getShowtimeLines works before any movies are set.
     */
    private List<Movie> movies = new ArrayList<>();
    private ShowtimesResponse response;
    private String pageTitle;

    @Inject
    public TheaterPresenter(ApiClient apiClient, InboxManager accountManager, NavigationController navigator, AnalyticsManager analytics) {
        this.apiClient = apiClient;
        this.accountManager = accountManager;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /** The theater comes from the saved state, else from the intent that opened the page. */
    public void initialize(TheaterDetailsListActivity view, Bundle savedState, Intent intent) {
        this.view = view;
        // Anything under either key that is not a Theater is ignored, and theater keeps its
        // earlier value, which is null on a new presenter.
        Object saved = savedState == null ? null : savedState.getSerializable(STATE_THEATER);
        if (saved instanceof Theater) {
            theater = (Theater) saved;
        } else if (intent != null && intent.getSerializableExtra(NavigationController.EXTRA_THEATER) instanceof Theater) {
            theater = (Theater) intent.getSerializableExtra(NavigationController.EXTRA_THEATER);
        }
    }

    public Theater getTheater() {
        return theater;
    }

    public boolean hasTheater() {
        return theater != null;
    }

    /** Back on the page: the favourite mark may have changed elsewhere. */
    public void resume() {
        if (view != null && theater != null) {
            // The flag follows whether the account manager still holds a favourite under this id,
            // and then the page redraws its icon.
            theater.setFavorite(accountManager.getFavorite(theater.getId()) != null);
            view.updateFavoriteIcon();
        }
    }

    public void saveState(Bundle outState) {
        if (theater != null) {
            // Nothing is stored without a theater, so a later restore falls back to the intent.
            outState.putSerializable(STATE_THEATER, theater);
        }
    }

    /** Asks the backend for the theater's showtimes of the screen's day; the page gets them. */
    public void loadShowtimes() {
        // With no view or no theater, no request is made and the page gets no callback.
        if (view == null || theater == null) {
            return;
        }
        // The day is the one selected for this page's identifier; the answer arrives in
        // TheaterLoadCallback, which stores it here and then hands it to the page.
        apiClient.createShowtimesRequest(ApiEndpoints.getSelectedDate(TheaterDetailsListActivity.getActivityIdentifier(view)),
                theater, null, null, "Theater", null, false)
                .execute(new TheaterLoadCallback(view));
    }

    public void setMovies(List<Movie> movies) {
        // A null gives a new empty list; otherwise the given list is kept rather than copied, so
        // later changes to it show up in getShowtimeLines.
        this.movies = movies == null ? new ArrayList<Movie>() : movies;
    }

    /** The day's showtimes, by movie id, of the answer the page shows. */
    public Map<String, List<Performance>> getShowtimeData() {
        // Before any answer has been set, or after a null one, no movie has showtimes.
        return response == null ? Collections.<String, List<Performance>>emptyMap() : response.getShowtimesByMovie();
    }

    /** Keeps the answer the page shows (its showtimes are shared and listed). */
    public void setResponse(ShowtimesResponse response) {
        this.response = response;
    }

    /** One line per movie: its title and its showtimes, for sharing the day's schedule. */
    public Vector<String> getShowtimeLines() {
        Vector<String> lines = new Vector<>();
        Map<String, List<Performance>> showtimes = getShowtimeData();
        for (Movie movie : movies) {
            // The bold title comes first, then the times: a movie "Up" at 13:00 and 16:15 gives
            // "<b>Up</b> 1:00 PM, 4:15 PM", and a movie with no showtimes gets its title alone.
            StringBuilder line = new StringBuilder("<b>").append(movie.getTitle()).append("</b>");
            List<Performance> performances = showtimes.get(movie.getId());
            if (performances != null) {
                for (int i = 0; i < performances.size(); i++) {
                    // A space goes before the first time and a comma before each later one.
                    line.append(i == 0 ? " " : ", ").append(TIME.format(performances.get(i).getTime()));
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }

    public void toggleFavorite() {
        if (theater != null) {
            // Flips only the flag in memory; updateFavorite is what records the choice with the
            // account manager.
            theater.setFavorite(!theater.isFavorite());
        }
    }

    /** Keeps the theater among the favourites when entry names it, else takes it out. */
    public void updateFavorite(String entry) {
        if (theater != null) {
            // Only a null entry removes the favourite; the entry's text itself is not stored.
            accountManager.setFavorite(theater.getId(), entry != null);
        }
    }

    public void onMovieClicked(Movie movie) {
        if (view != null) {
            // Opening a movie needs the page, so a click that comes before initialize is dropped.
            navigator.openMovie(view, movie);
        }
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        // Every title that is set is also tracked as a page event under that title.
        analytics.trackEvent("page", pageTitle);
    }

    /** What the page's footer shows: the offer of the theater page (none is known here). */
    public Offer getFooterContent() {
        return null;
    }
}
