/*
 * Claims a URL only when its op parameter matches mytickets; for any other op it returns false and
 * launches nothing. A claimed URL leads to one of three launches, run through setupLogic.
 */
package unnamed

import android.content.Intent
import com.brabelio.material.activity.AccountActivity
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.PurchaseDetailsActivity
import com.brabelio.material.activity.PurchasesActivity

/**
 * The "mytickets" link (any letter case) opens the user's tickets; with a tguid, the purchase
 * of that (encrypted) transaction. From a deep link (fullNavigation) the tickets open over home
 * and account.
 */
class TicketInterceptor(
    private val fullNavigation: Boolean,
    private val navigator: Navigator,
    private val navHelper: NavigationHelper,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("mytickets")) {
            return false
        }
        // A missing tguid becomes an empty string, and a blank one counts as absent.
        val transactionId = urlParams["tguid"].orEmpty()
        // The default setupLogic runs the block at once. A caller can supply one that defers it,
        // but intercept returns true either way.
        setupLogic {
            if (transactionId.isNotBlank()) {
                PurchaseDetailsActivity.launchForEncryptedTransaction(activity, transactionId)
            } else if (fullNavigation) {
                // startActivities builds a back stack, so leaving the tickets screen returns to
                // account and then to home.
                activity.startActivities(arrayOf(Intent(activity, HomeActivity::class.java), Intent(activity, AccountActivity::class.java), Intent(activity, PurchasesActivity::class.java)))
            } else {
                navHelper.startActivityWithTransition(activity, Intent(activity, PurchasesActivity::class.java))
            }
        }
        return true
    }
}
