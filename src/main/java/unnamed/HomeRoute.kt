/*
 * Starts the home activity from the given activity; the link's uri is not read.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.brabelio.material.activity.HomeActivity

/** Purchase link op "home": The home screen. */
class HomeRoute(setupLogic: (() -> Unit) -> Unit) : PurchaseRoute("home", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        HomeActivity.launch(activity)
    }
}
