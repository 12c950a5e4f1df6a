/*
 * Both public methods go through open. A null activity or an empty URL does nothing; otherwise the
 * same web view screen starts.
 */
package unnamed;

import android.app.Activity;

import com.brabelio.material.activity.GenericWebViewActivity;

/** Opens the web pages that the older review lists link to, in the app's web view screen. */
public class LinkNavigator {

    /** One critic's full review. */
    public void openCriticReview(Activity activity, String url) {
        open(activity, url);
    }

    /** The review site's page of all the critics' reviews of the movie. */
    public void openCriticReviewsPage(Activity activity, String url) {
        open(activity, url);
    }

    private static void open(Activity activity, String url) {
        // StringUtils.isEmpty decides what counts as empty; in that case no screen starts and the
        // caller isn't told.
        if (activity == null || StringUtils.isEmpty(url)) {
            return;
        }
        GenericWebViewActivity.start(activity, url);
    }
}
