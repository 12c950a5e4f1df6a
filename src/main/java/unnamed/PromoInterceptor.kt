/*
 * Claims links whose op parameter is promo, ignoring case, and hands the whole URL to
 * HomeActivity.start. The work goes through setupLogic, which runs it at once by default; any
 * other op returns false.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity

/**
 * The "promo" link (any letter case) opens home with the link as its deep link, where the
 * promotion it names is shown. From a web page (no fullNavigation) the web screen closes behind
 * it.
 */
class PromoInterceptor(
    private val fullNavigation: Boolean = true,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("promo")) {
            return false
        }
        setupLogic {
            HomeActivity.start(activity, url)
            if (!fullNavigation) {
                // Finishes only after home has been started, so the web screen closes behind it.
                activity.finish()
            }
        }
        return true
    }
}
