/*
 * Claims only links whose op parameter is snacksreceipt and returns false for others so they pass
 * on. A missing tguid or snackguid becomes an empty string.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.ConcessionsWebViewActivity

/**
 * The "snacksreceipt" link (any letter case) opens the receipt of the concessions order of its
 * snackguid, bought with the ticket order of its tguid.
 */
class SnackInterceptor(
    private val fullNavigation: Boolean,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("snacksreceipt")) {
            return false
        }
        val transactionId = urlParams["tguid"].orEmpty()
        val concessionTransactionId = urlParams["snackguid"].orEmpty()
        // The launch is handed to setupLogic, which by default runs it at once; true is returned
        // either way.
        setupLogic {
            ConcessionsWebViewActivity.launchLookup(activity, transactionId, concessionTransactionId)
        }
        return true
    }
}
