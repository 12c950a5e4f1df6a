/*
 * Only finishes the activity; the uri is not read, and setupLogic goes straight to PurchaseRoute.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/** Purchase link op "close": Leaves the purchase and goes back to the screen below it. */
class CloseRoute(setupLogic: (() -> Unit) -> Unit) : PurchaseRoute("close", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        activity.finish()
    }
}
