/*
 * Handles in-app links whose op is barcode by opening the purchase details for the link's tguid,
 * through an optional setup step.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.PurchaseDetailsActivity

/**
 * The "barcode" link (any letter case) opens the purchase of its (encrypted) tguid, where the
 * ticket's barcode is shown. A link without a tguid is left to the web view.
 */
class BarcodeInterceptor(
    private val fullNavigation: Boolean,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("barcode")) {
            return false
        }
        val transactionId = urlParams["tguid"].orEmpty()
        // A missing tguid becomes empty through orEmpty and, like a blank one, leaves the link
        // unhandled.
        if (transactionId.isBlank()) {
            return false
        }
        // By default setupLogic just runs the launch; a caller may pass one that does its own work
        // first and then runs it.
        setupLogic {
            PurchaseDetailsActivity.launchForEncryptedTransaction(activity, transactionId)
        }
        return true
    }
}
