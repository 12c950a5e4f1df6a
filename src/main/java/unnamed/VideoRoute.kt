/*
 * Routes a purchase link with the videos op to the home screen by handing the whole link to
 * openInHome.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/** Purchase link op "videos": A video, which the home screen opens from the link. With [addHomeToStack] the home screen goes below it. */
class VideoRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("videos", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        openInHome(activity, uri)
    }
}
