/*
 * Handles the purchase link op "collection" by passing the activity and the whole link to
 * openInHome, so the home screen opens the collection from the link.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/** Purchase link op "collection": A movie collection, which the home screen opens from the link. With [addHomeToStack] the home screen goes below it. */
class CollectionRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("collection", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        openInHome(activity, uri)
    }
}
