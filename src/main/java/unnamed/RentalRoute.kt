/*
 * A purchase route registered for the op rental; its open always hands the link to the home screen
 * through openInHome.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/** Purchase link op "rental": A rental, which the home screen opens from the link. With [addHomeToStack] the home screen goes below it. */
class RentalRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("rental", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        openInHome(activity, uri)
    }
}
