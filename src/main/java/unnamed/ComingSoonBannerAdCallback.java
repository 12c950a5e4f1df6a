/*
 * Reuses the In Theaters ad-request handling for the Coming Soon page and changes only the page
 * name it reports.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;

/** The answer to the Coming Soon page's ad request: as the In Theaters page's. */
public final class ComingSoonBannerAdCallback extends InTheatersBannerAdCallback {
    public ComingSoonBannerAdCallback(MoviesListActivity activity) {
        super(activity);
    }

    @Override
    protected String pageName() {
        return "Coming Soon";
    }
}
