/*
 * Loads and filters Go Now showtimes for one screen and turns taps into navigation. attachView
 * must run before resume or refresh, since both read the view. Each callback clears the loading
 * flag before touching the view. A successful answer is parsed, cut to the coming window and
 * handed to the view's adapter, and then either the offers footer or the no-showtimes message
 * shows. A failed answer empties the adapter and shows the error.
 */
package unnamed;

import android.app.Activity;
import android.location.Location;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;
import com.google.inject.Inject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import roboguice.inject.ContextSingleton;

/**
 * The older Go Now screen's presenter (one per screen, so its listeners reach the same one): the
 * showtimes near the user's location that start within the next 90 minutes, by movie and
 * theater; a tap opens the movie or the theater.
 */
@ContextSingleton
public class GoNowPresenter {
    /** How far ahead Go Now looks. */
    static final int WINDOW_MINUTES = 90;

    private final ApiClient apiClient;
    private final InboxManager accountManager;
    private final LocationManager2 locationManager;
    private final NavigationController navigator;
    private final AnalyticsManager analytics;

    private GoNowView view;
    /**
     * True while a showtimes request is out; only refresh sets it and only its callbacks clear it.
     */
    private boolean loading;

    @Inject
    public GoNowPresenter(ApiClient apiClient, InboxManager accountManager, LocationManager2 locationManager,
            NavigationController navigator, AnalyticsManager analytics) {
        this.apiClient = apiClient;
        this.accountManager = accountManager;
        this.locationManager = locationManager;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    public void attachView(GoNowView view) {
        this.view = view;
        // The view hands its own adapter back to itself, so the presenter and the list share one
        // GoNowMovieAdapter instance.
        view.setAdapter(view.getMovieAdapter());
    }

    /** The showtimes are loaded each time the screen shows. */
    public void resume() {
        refresh();
    }

    /** Asks for the day's showtimes near the location and keeps those starting soon. */
    public void refresh() {
        // A resume or pull-to-refresh during a request is dropped, not queued.
        if (loading) {
            return;
        }
        final Activity activity = view.getActivity();
        // Built before the location check because the no-location path and both callbacks show
        // this same message.
        final String noneNear = activity.getString(R.string.gonow_no_showtimes_near, LocationLabelFormatter.format(activity, accountManager));
        Location location = locationManager.forAccount(accountManager).getLocation();
        // Without a location no request is made and loading stays false, so the next refresh tries
        // again; the adapter keeps the rows it already holds.
        if (location == null) {
            view.removeFooterViews();
            view.handleResponse(null, null, noneNear);
            return;
        }
        loading = true;
        apiClient.createMovieShowtimesRequest(null, today(), location).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String xml) {
                loading = false;
                // The request asks for the whole day, and the window is applied here.
                List<Performance> soon = startingSoon(new ShowtimesResponse(xml).getShowtimes());
                view.getMovieAdapter().setShowtimes(soon);
                view.removeFooterViews();
                if (soon.isEmpty()) {
                    view.handleResponse(null, null, noneNear);
                } else {
                    view.showFooterView();
                }
            }

            @Override
            public void onError(ApiError error) {
                loading = false;
                // Empties the rows so earlier showtimes don't stay above the error message.
                view.getMovieAdapter().setShowtimes(new ArrayList<Performance>());
                view.removeFooterViews();
                view.handleResponse(error, error.getErrorInfo().getMessage(), noneNear);
            }
        });
    }

    /** The app's day (its clock's). */
    private static Date today() {
        // Converts the app's clock time to a Date in the device's default zone.
        return Date.from(AppSettings.getInstance().currentDateTime().atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The showtimes from now to the end of the window, earliest first. */
    static List<Performance> startingSoon(List<Performance> showtimes) {
        LocalDateTime now = AppSettings.getInstance().currentDateTime();
        LocalDateTime end = now.plusMinutes(WINDOW_MINUTES);
        List<Performance> soon = new ArrayList<>();
        for (Performance performance : showtimes) {
            LocalDateTime start = performance.getShowDateTime();
            // Both ends are inclusive. With now at 19:00, showings at 19:00 and 20:30 pass, while
            // 18:59 and 20:31 do not.
            if (!start.isBefore(now) && !start.isAfter(end)) {
                soon.add(performance);
            }
        }
        // Sorted by start only. The adapter groups in this order, so the earliest showtime decides
        // which movie comes first.
        soon.sort((a, b) -> a.getShowDateTime().compareTo(b.getShowDateTime()));
        return soon;
    }

    public void setPageTitle(String pageTitle) {
        analytics.trackEvent("page", pageTitle);
    }

    /** What the footer offers under the list: no offer of its own on this page. */
    public Offer getOffers() {
        return null;
    }

    public void showAllTheaters() {
        navigator.openTheaters(view.getActivity());
    }

    /** A movie opens its page (and is the navigator's current movie); a theater, or a showtime's theater, its page. */
    public void select(Object item) {
        Activity activity = view.getActivity();
        if (item instanceof Movie) {
            navigator.setCurrentMovie((Movie) item);
            navigator.openMovie(activity, (Movie) item);
        } else if (item instanceof Theater) {
            navigator.openTheater(activity, (Theater) item);
        } else if (item instanceof Performance) {
            // A showtime tap is tracked with its id before its theater's page opens; movie and
            // theater taps are not tracked.
            analytics.trackEvent("GoNow", "showtime|" + ((Performance) item).getId());
            navigator.openTheater(activity, ((Performance) item).getTheater());
        }
    }
}
