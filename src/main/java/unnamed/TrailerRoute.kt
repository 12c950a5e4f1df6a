/*
 * Opens the trailers tab for the "trailers" link through the route's shared start helper, with
 * home below it when asked.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.TrailersTabActivity

/** Purchase link op "trailers": The trailers. With [addHomeToStack] the home screen goes below it. */
class TrailerRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("trailers", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        // The uri is never read, so every "trailers" link opens the same tab.
        startWithHome(activity, addHomeToStack, Intent(activity, TrailersTabActivity::class.java))
    }
}
