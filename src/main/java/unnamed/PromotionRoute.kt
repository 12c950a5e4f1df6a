/*
 * Registers the "promotion" purchase-link op; open always passes the activity and the link to
 * PurchaseRoute's openInHome, and setupLogic goes straight to PurchaseRoute.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/** Purchase link op "promotion": A promotion, which the home screen opens from the link. With [addHomeToStack] the home screen goes below it. */
class PromotionRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("promotion", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        openInHome(activity, uri)
    }
}
