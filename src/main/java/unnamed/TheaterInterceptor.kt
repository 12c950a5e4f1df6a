/*
 * Handles an in-app link by its op parameter. When op is theaterdetail it launches the theater
 * page or the theaters list through setupLogic and reports the link as handled; any other link is
 * left to the next interceptor.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.TheaterDetailsActivity
import com.brabelio.material.activity.TheatersActivity

/**
 * The "theaterdetail" link (any letter case) opens the theater named by its tid; without a tid,
 * the theater list.
 */
class TheaterInterceptor(
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        // Any other op returns false so another interceptor can take the link.
        if (!urlParams["op"].equalsIgnoreCaseNonNull("theaterdetail")) {
            return false
        }
        // A missing tid becomes an empty string, which counts as blank and opens the theater list.
        val theaterId = urlParams["tid"].orEmpty()
        // The default setupLogic runs the launch at once; a caller can pass one that runs it later
        // or around other setup, but the method returns true in either case.
        setupLogic {
            if (theaterId.isBlank()) {
                TheatersActivity.launch(activity)
            } else {
                TheaterDetailsActivity.launch(activity, theaterId)
            }
        }
        return true
    }
}
