/*
 * A purchase route for the news link that always hands the link on to the home screen.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/** Purchase link op "news": The news, which the home screen opens from the link. With [addHomeToStack] the home screen goes below it. */
class NewsRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("news", setupLogic) {
    /**
     * The whole link is passed on unchanged.
     */
    override fun open(activity: Activity, uri: Uri) {
        openInHome(activity, uri)
    }
}
