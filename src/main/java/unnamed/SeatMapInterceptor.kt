/*
 * Handles seat map links by opening the theater details screen with the link's tid, closes the
 * current screen when fullNavigation is off, and claims the link by returning true.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity

/**
 * The "seatmap" link (any letter case) goes back to the theater named by its tid, to pick the
 * showtime and seats again (a link without a tid opens home). From a web page (no
 * fullNavigation) the web screen closes behind it.
 */
class SeatMapInterceptor(
    private val navHelper: NavigationHelper,
    private val fullNavigation: Boolean,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("seatmap")) {
            return false
        }
        val theaterId = urlParams["tid"].orEmpty()
        // setupLogic runs the block at once by default; finishing inside the block keeps the close
        // after the navigation call.
        setupLogic {
            navHelper.openScreenByName(activity, "TheaterDetailsListActivity", theaterId)
            if (!fullNavigation) {
                activity.finish()
            }
        }
        return true
    }
}
