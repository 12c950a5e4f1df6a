/*
 * A URL interceptor that claims only links whose op parameter is "offers", then opens partner
 * rewards, with home beneath it when fullNavigation is set.
 */
package unnamed

import android.content.Intent
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.PartnerRewardsActivity

/**
 * The "offers" link (any letter case) opens the partner rewards and offers, over home when it
 * comes from a deep link (fullNavigation).
 */
class OfferInterceptor(
    private val fullNavigation: Boolean,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("offers")) {
            // Returning false leaves the link unhandled here.
            return false
        }
        // setupLogic decides when the navigation runs, and by default it runs at once; the link
        // counts as handled either way.
        setupLogic {
            if (fullNavigation) {
                // startActivities stacks the intents in order, so partner rewards shows with home
                // behind it for Back.
                activity.startActivities(arrayOf(Intent(activity, HomeActivity::class.java), Intent(activity, PartnerRewardsActivity::class.java)))
            } else {
                PartnerRewardsActivity.launch(activity)
            }
        }
        return true
    }
}
