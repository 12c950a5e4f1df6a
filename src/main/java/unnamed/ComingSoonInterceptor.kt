/*
 * A URL interceptor for the coming-soon deep link: it claims a link whose "op" parameter matches
 * comingsoon and opens the movies screen at that destination. Returning false leaves the link to
 * other interceptors.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.MoviesActivity

/**
 * The "comingsoon" link (any letter case) opens the movies screen on its coming-soon list. The
 * movies screen is a top-level screen, so no back stack is built for a deep link.
 */
class ComingSoonInterceptor(
    private val fullNavigation: Boolean,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("comingsoon")) {
            return false
        }
        // By default setupLogic runs the launch at once; a caller can pass one that runs it after
        // its own setup.
        setupLogic {
            MoviesActivity.launchWithDestination(activity, "comingsoon")
        }
        return true
    }
}
