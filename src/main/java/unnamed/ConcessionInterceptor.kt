/*
 * Decides whether a link is the concessions checkout and, if it is and names a transaction, starts
 * the concessions purchase for it. Returning true claims the link. Every other case returns false
 * and has no side effects.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.ConcessionsWebViewActivity

/**
 * The "snackscheckout" link (any letter case) opens the concessions purchase for the ticket
 * order of its tguid, with the product of its productid added when there is one. A link without
 * a tguid is left to the web view.
 */
class ConcessionInterceptor(
    private val fullNavigation: Boolean,
    private val navigator: Navigator,
    private val sharedPrefsManager: SharedPrefsManager,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("snackscheckout")) {
            return false
        }
        val transactionId = urlParams["tguid"].orEmpty()
        // A tguid made only of spaces counts as missing, the same as an absent one.
        if (transactionId.isBlank()) {
            return false
        }
        // The launch goes through setupLogic, which by default runs it at once; true is returned
        // even if setupLogic delays the launch.
        setupLogic {
            ConcessionsWebViewActivity.launchPurchase(activity, transactionId, urlParams["productid"].orEmpty())
        }
        return true
    }
}
