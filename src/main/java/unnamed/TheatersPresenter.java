/*
 * Loads the theaters near the account's location and splits them into favorites and the rest for
 * the view. Each load asks for the whole list grown by one page rather than for the next page
 * alone, and the answer replaces what was held. A view must be attached before start or
 * loadTheaters, since both call it. Two flags guard against overlapping requests and repeated
 * error messages.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.AdapterView;

import com.brabelio.activities.LocationUtilityActivity;
import com.brabelio.model.core.Theater;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContextSingleton;

/**
 * The older theater list's presenter: the theaters near the user's location, the favorites among
 * them in their own section; each load-more asks for a longer list.
 */
@ContextSingleton
public class TheatersPresenter {
    /**
     * The growth per load: the first request asks for 10 theaters, the second for 20, and so on.
     */
    static final int PAGE_SIZE = 10;
    /** The request code of the location screen opened from the list's header. */
    static final int LOCATION_REQUEST = 121;

    private final ApiClient apiClient;
    private final InboxManager accountManager;
    private final LocationManager2 locationManager;
    private final NavigationController navigator;
    private final AnalyticsManager analytics;

    private TheatersView view;
    private final List<Theater> near = new ArrayList<>();
    /**
     * Counts successful loads only; a failure leaves it unchanged, so a retry asks for the same
     * size.
     */
    private int pages;
    /**
     * True while a request is out; start and loadTheaters do nothing during that time.
     */
    private boolean loading;
    /**
     * Stops a run of failures from showing the message more than once, until hideError clears it.
     */
    private boolean errorShown;

    @Inject
    public TheatersPresenter(ApiClient apiClient, InboxManager accountManager, LocationManager2 locationManager,
            NavigationController navigator, AnalyticsManager analytics) {
        this.apiClient = apiClient;
        this.accountManager = accountManager;
        this.locationManager = locationManager;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    public void attach(TheatersView view, Intent intent) {
        this.view = view;
    }

    /** The first load, when the list has none yet. */
    public void start() {
        // Runs only when no load has succeeded yet and none is running.
        if (pages == 0 && !loading) {
            loadTheaters();
        }
    }

    /** Back on the list: favorites changed elsewhere are shown anew. */
    public void resume() {
        // The flags are read again from the account, so favorites changed on another screen move
        // to the right section.
        if (!near.isEmpty()) {
            showTheaters();
        }
    }

    /** The next failure tells the user again. */
    public void hideError() {
        errorShown = false;
    }

    /** Asks for one page more of the theaters near the location. */
    public void loadTheaters() {
        if (loading) {
            return;
        }
        Location location = locationManager.forAccount(accountManager).getLocation();
        // Without a location the view gets an empty list: no request is made, no loading indicator
        // shows, and the page count stays the same.
        if (location == null) {
            view.setTheaters(new ArrayList<Theater>());
            return;
        }
        loading = true;
        view.showLoading();
        // For example, after two successful loads pages is 2 and the request asks for 30 theaters.
        apiClient.createTheatersRequest(location, PAGE_SIZE * (pages + 1)).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String xml) {
                loading = false;
                pages++;
                // The new answer replaces the old list rather than adding to it.
                near.clear();
                near.addAll(new ShowtimesResponse(xml).getTheaters());
                view.hideLoading();
                showTheaters();
            }

            @Override
            public void onError(ApiError error) {
                loading = false;
                view.hideLoading();
                if (!errorShown) {
                    errorShown = true;
                    view.showErrorMessage();
                }
            }
        });
    }

    private void showTheaters() {
        List<Theater> favorites = new ArrayList<>();
        List<Theater> others = new ArrayList<>();
        for (Theater theater : near) {
            // The favorite flag comes from the account each time, overwriting whatever the answer
            // set.
            theater.setFavorite(accountManager.getFavorite(theater.getId()) != null);
            (theater.isFavorite() ? favorites : others).add(theater);
        }
        view.setFavoriteTheaters(favorites);
        view.setTheaters(others);
    }

    public void selectTheater(Theater theater) {
        navigator.selectTheater(theater);
        // The navigator receives even a null theater; only non-null ones are tracked, as "select|"
        // followed by the name.
        if (theater != null) {
            analytics.trackEvent("Theaters", "select|" + theater.getName());
        }
    }

    /** The older location screen, for a result. */
    public void openLocationPicker(Activity activity) {
        activity.startActivityForResult(new Intent(activity, LocationUtilityActivity.class), LOCATION_REQUEST);
    }

    public void setPageTitle(String pageTitle) {
        analytics.trackEvent("page", pageTitle);
    }

    /** What the footer offers under the list: no offer of its own on this page. */
    public Offer getOffers() {
        return null;
    }

    /** A theater's row opens its page. */
    public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        // Asks the parent for the item, so list headers count in the position; titles and loading
        // rows aren't theaters and are ignored.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Theater) {
            selectTheater((Theater) item);
            navigator.openTheater(view.getActivity(), (Theater) item);
        }
    }
}
