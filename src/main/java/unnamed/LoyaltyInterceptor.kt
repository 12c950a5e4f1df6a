/*
 * Decides from a link's op parameter whether to open the loyalty ledger screen. The navigation
 * runs through a setupLogic hook, which by default runs it at once.
 */
package unnamed

import android.content.Intent
import com.brabelio.material.activity.AccountActivity
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.LoyaltyLedgerWebViewActivity

/**
 * The "vipledger" link (any letter case) opens the loyalty ledger, over home and account when
 * it comes from a deep link (fullNavigation).
 */
class LoyaltyInterceptor(
    private val fullNavigation: Boolean,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("vipledger")) {
            return false
        }
        setupLogic {
            if (fullNavigation) {
                // startActivities stacks the three screens, so the ledger shows on top and Back
                // returns to account, then home.
                activity.startActivities(arrayOf(Intent(activity, HomeActivity::class.java), Intent(activity, AccountActivity::class.java), Intent(activity, LoyaltyLedgerWebViewActivity::class.java)))
            } else {
                LoyaltyLedgerWebViewActivity.launch(activity)
            }
        }
        // True is returned as soon as op matches, even when setupLogic defers the block.
        return true
    }
}
