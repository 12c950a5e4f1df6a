/*
 * Claims URLs whose op is refund and, through setupLogic, launches either a concessions refund or
 * the ticket refund screen.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.ConcessionsWebViewActivity
import com.brabelio.material.activity.WebRefundActivity

/**
 * The "refund" link (any letter case) opens the refund of a purchase: with a snackguid the
 * refund of that concessions order (bought with the ticket order of its tguid), else the ticket
 * refund screen.
 */
class RefundInterceptor(
    private val fullNavigation: Boolean,
    private val navigator: Navigator,
    private val sharedPrefsManager: SharedPrefsManager,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("refund")) {
            return false
        }
        // Both ids are read now, so a deferred launch uses the values from this URL; a missing id
        // becomes "".
        val transactionId = urlParams["tguid"].orEmpty()
        val concessionTransactionId = urlParams["snackguid"].orEmpty()
        setupLogic {
            // Only snackguid decides the branch: a blank one, such as "  ", leads to the ticket
            // refund even when tguid is set.
            if (concessionTransactionId.isNotBlank()) {
                ConcessionsWebViewActivity.launchRefund(activity, transactionId, concessionTransactionId)
            } else {
                WebRefundActivity.launchForResult(activity)
            }
        }
        // True is returned at once, even when setupLogic runs the launch later.
        return true
    }
}
