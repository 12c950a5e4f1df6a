/*
 * Pushes three things into the footer view: the activity's navigator, its deep-link tracker and
 * the movie list presenter's offers.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;
import com.brabelio.views.BrabelioFooterView;

import roboguice.RoboGuice;

/** Keeps a list's page footer up to date: its links' navigation and tracking, and the page's offer. */
public final class FooterController {
    private final MoviesListActivity activity;
    private final BrabelioFooterView footer;

    public FooterController(MoviesListActivity activity, BrabelioFooterView footer) {
        this.activity = activity;
        this.footer = footer;
    }

    public void refresh() {
        footer.setNavigationController(activity.getNavigator());
        footer.setAnalyticsManager(activity.getDeepLinkTracker());
        // The presenter is fetched from the RoboGuice injector on every refresh, so the footer
        // receives whatever offers the presenter holds at that moment.
        footer.setOffers(RoboGuice.getInjector(activity).getInstance(MoviesListPresenter.class).getOffers());
    }
}
