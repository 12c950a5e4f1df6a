/*
 * Drives NewMovieDetailsListActivity. initialize picks the movie, and loadMovie refreshes its
 * details and then draws the header. loadShowtimes asks for theaters on the selected date and
 * keeps the answer so getShowtimes can filter it per theater. The selected date is always read
 * fresh from ApiEndpoints, and loadedDate remembers the date the last request used, so resume can
 * reload when it changes. initialize must run first, since most methods use view and movie without
 * checks.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.brabelio.activities.NewMovieDetailsListActivity;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;
import com.google.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import roboguice.inject.ContextSingleton;

/**
 * The older movie page's presenter (one per page, so its listeners reach the same one): the
 * movie (from the intent or the saved state), its header, and the theaters near the user's
 * location that show it on the page's day.
 */
@ContextSingleton
public class MovieDetailsPresenter {
    /**
     * The key under which saveState stores the movie and initialize reads it back.
     */
    private static final String STATE_MOVIE = "movie";

    private final ApiClient apiClient;
    private final InboxManager accountManager;
    private final LocationManager2 locationManager;
    private final NavigationController navigator;
    private final AnalyticsManager analytics;

    private NewMovieDetailsListActivity view;
    private Movie movie;
    /**
     * Set by onActivityResult or setRefreshRequired, and consumed and cleared by resume.
     */
    private boolean refreshRequired;
    /**
     * The date of the last showtimes request. It is null before the first one, so until then
     * resume reloads only when refreshRequired is set.
     */
    private Date loadedDate;
    /**
     * Changed only by setFavorite; loadHeader turns it into the selection state.
     */
    private boolean favorite;
    /**
     * Set only when an answer yields at least one matching theater; an empty answer leaves the
     * earlier one in place for getShowtimes.
     */
    private ShowtimesResponse response;

    @Inject
    public MovieDetailsPresenter(ApiClient apiClient, InboxManager accountManager, LocationManager2 locationManager,
            NavigationController navigator, AnalyticsManager analytics) {
        this.apiClient = apiClient;
        this.accountManager = accountManager;
        this.locationManager = locationManager;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /** The movie comes from the saved state, else from the intent that opened the page. */
    public void initialize(NewMovieDetailsListActivity view, Bundle savedState) {
        this.view = view;
        Object saved = savedState == null ? null : savedState.getSerializable(STATE_MOVIE);
        // The saved state wins over the intent. If neither holds a Movie, movie keeps its current
        // value (null on a new presenter) and isReady stays false.
        if (saved instanceof Movie) {
            movie = (Movie) saved;
        } else if (view.getIntent().getSerializableExtra(NavigationController.EXTRA_MOVIE) instanceof Movie) {
            movie = (Movie) view.getIntent().getSerializableExtra(NavigationController.EXTRA_MOVIE);
        }
    }

    public Movie getMovie() {
        return movie;
    }

    public boolean isReady() {
        return view != null && movie != null;
    }

    /** Asks the backend for the movie's details; the header shows them when they come. */
    public void loadMovie() {
        view.showLoading();
        // The request uses only the movie's id; the answer comes back as XML text.
        apiClient.createMovieRequest(movie.getId()).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String xml) {
                // Only the answer's first movie is used, and only its title, rating, runtime and
                // genre are copied onto the existing movie, which keeps its id and other fields.
                List<Movie> movies = new ShowtimesResponse(xml).getMovies();
                if (!movies.isEmpty()) {
                    Movie loaded = movies.get(0);
                    movie.setTitle(loaded.getTitle());
                    movie.setMpaaRating(loaded.getMpaaRating());
                    movie.setRuntime(loaded.getRuntime());
                    movie.setGenre(loaded.getGenre());
                }
                view.hideLoading();
                // The header is redrawn even when the answer held no movie; on error only the
                // loading indicator is hidden.
                loadHeader();
            }

            @Override
            public void onError(ApiError error) {
                view.hideLoading();
            }
        });
    }

    /** The header: the title, the rating and runtime line, the genre. */
    public void loadHeader() {
        view.setMovieTitle(movie.getTitle());
        String subtitle = subtitle();
        if (subtitle.isEmpty()) {
            view.hideSubtitle();
        } else {
            view.showSubtitle(subtitle);
        }
        view.setGenreVisible(!StringUtils.isBlank(movie.getGenre()));
        view.setSelectionState(favorite ? SelectionState.Selected : SelectionState.Unselected);
        // The weekday, month and day pattern is formatted in US English whatever the device locale
        // is.
        view.setDateButtonText(new SimpleDateFormat("EEE, MMM d", Locale.US).format(selectedDate()));
    }

    private String subtitle() {
        // For example, rating "PG-13" and runtime 125 give "PG-13 | 2 hr 5 min". No rating and
        // runtime 90 give "1 hr 30 min". A runtime of 0 or less adds nothing, and with no rating
        // either the result is "", which hides the subtitle.
        StringBuilder line = new StringBuilder(StringUtils.isBlank(movie.getMpaaRating()) ? "" : movie.getMpaaRating());
        if (movie.getRuntime() > 0) {
            line.append(line.length() == 0 ? "" : " | ")
                    .append(movie.getRuntime() / 60).append(" hr ").append(movie.getRuntime() % 60).append(" min");
        }
        return line.toString();
    }

    /** The page has no offers of its own from this backend: the offer row stays empty. */
    public void loadOffers() {
        view.clearOffers();
        view.setPromoWeight(0);
        view.setRatingAndOffersVisible(true);
    }

    /** Asks for the theaters near the user that show the movie on the page's day. */
    public void loadShowtimes() {
        // The date is recorded before the request, so resume compares against the requested date
        // even when the request fails.
        loadedDate = selectedDate();
        // Old rows are cleared before the new answer arrives.
        view.resetShowtimes();
        // The location comes from the location manager's view of the signed-in account.
        apiClient.createMovieShowtimesRequest(movie.getId(), loadedDate,
                locationManager.forAccount(accountManager).getLocation()).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String xml) {
                showTheaters(new ShowtimesResponse(xml));
            }

            @Override
            public void onError(ApiError error) {
                // An error shows the same no-showtimes message as an empty answer, and the status
                // row reloads when clicked.
                view.clearFooters();
                view.setStatusMessages("", view.getString(com.brabelio.R.string.view_theater_no_showtimes));
                view.addStatusFooter();
            }
        });
    }

    private void showTheaters(ShowtimesResponse response) {
        List<Theater> theaters = new ArrayList<>();
        for (Theater theater : response.getTheaters()) {
            // Theaters missing from the showtimes map are skipped.
            if (response.getShowtimesByTheater().get(theater.getId()) == null) {
                continue;
            }
            for (Performance performance : response.getShowtimesByTheater().get(theater.getId())) {
                // A theater is kept if any of its performances is of this movie, and break adds it
                // only once: performances of X, this movie and this movie add the theater once.
                if (movie.getId().equals(performance.getMovie().getId())) {
                    theaters.add(theater);
                    break;
                }
            }
        }
        view.clearFooters();
        if (theaters.isEmpty()) {
            view.setStatusMessages("", view.getString(com.brabelio.R.string.view_theater_no_showtimes));
            view.addStatusFooter();
        } else {
            // A new, empty price result goes to the view with the theaters.
            ShowtimePriceResult prices = new ShowtimePriceResult();
            this.response = response;
            view.setTheaters(theaters, prices);
        }
        // The dates are set whether or not any theater matched.
        view.setDates(response.getDates());
    }

    /** The movie's showtimes at the theater, of the last answer. */
    public List<Performance> getShowtimes(Theater theater) {
        List<Performance> showtimes = new ArrayList<>();
        // The list is empty before the first answer or when the theater is not in the answer;
        // otherwise it holds only this movie's performances, in answer order.
        if (response != null && response.getShowtimesByTheater().get(theater.getId()) != null) {
            for (Performance performance : response.getShowtimesByTheater().get(theater.getId())) {
                if (movie.getId().equals(performance.getMovie().getId())) {
                    showtimes.add(performance);
                }
            }
        }
        return showtimes;
    }

    public void setRefreshRequired(Boolean refreshRequired) {
        // A null argument counts as false.
        this.refreshRequired = refreshRequired != null && refreshRequired;
    }

    public void setPageTitle(String pageTitle) {
        analytics.trackEvent("page", pageTitle);
    }

    public void trackPageView(String pageTitle) {
        analytics.trackEvent("pageview", pageTitle);
    }

    /** What the footer offers under the list: no offer of its own on this page. */
    public Offer getFooterLinks() {
        // Always null, so callers must handle the absence of a footer offer.
        return null;
    }

    /** Back from signing in: the showtimes are loaded again when the page resumes. */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == NavigationController.SIGN_IN_REQUEST && resultCode == Activity.RESULT_OK) {
            refreshRequired = true;
        }
    }

    /** Loads again when asked to or when the page's day changed while it was away. */
    public void resume() {
        // For example, if showtimes were loaded for one day and the user picked another while
        // away, the dates differ and the list reloads. With the same day and no flag, nothing
        // happens.
        if (isReady() && (refreshRequired || (loadedDate != null && !loadedDate.equals(selectedDate())))) {
            // The flag is cleared before the request, so each resume sends at most one.
            refreshRequired = false;
            loadShowtimes();
        }
    }

    public void saveState(Bundle outState) {
        // Nothing is stored for a null movie, so the next initialize falls back to the intent.
        if (movie != null) {
            outState.putSerializable(STATE_MOVIE, movie);
        }
    }

    public void onOfferClicked(int offer) {
        analytics.trackEvent("movie_details", "offer_" + offer);
    }

    /** The status row (no showtimes, or an error) loads the showtimes again. */
    public void onStatusClicked() {
        loadShowtimes();
    }

    public void onPromoClicked() {
        analytics.trackEvent("movie_details", "promo");
    }

    /** A row with nothing to show: the user picks another day. */
    public void onEmptyItemClicked() {
        navigator.openDatePicker(view);
    }

    /** A showtime chosen: its theater's page opens. */
    public void selectShowtime(Performance showtime) {
        analytics.trackEvent("movie_details", "showtime");
        navigator.openTheater(view, showtime.getTheater());
    }

    /** Marks the movie (thumbs up) or takes the mark back; the page tells the user. */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        view.applyFavoriteState(!favorite);
    }

    public int getSelectedDay() {
        return calendar().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar months are zero-based, so January gives 0.
     */
    public int getSelectedMonth() {
        return calendar().get(Calendar.MONTH);
    }

    public int getSelectedYear() {
        return calendar().get(Calendar.YEAR);
    }

    private Calendar calendar() {
        // Calendar.getInstance uses the device's default time zone and locale, which decide the
        // day, month and year read from the date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate());
        return calendar;
    }

    private Date selectedDate() {
        // The selected date is held outside the presenter, keyed by the activity's identifier, and
        // read again on every call.
        return ApiEndpoints.getSelectedDate(view.getActivityIdentifier());
    }
}
