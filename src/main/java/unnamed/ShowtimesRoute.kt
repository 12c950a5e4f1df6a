/*
 * Handles the purchase-link op "showtimes" by opening the theaters screen.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.brabelio.material.activity.TheatersActivity

/** Purchase link op "showtimes": The theaters and their showtimes. */
class ShowtimesRoute(setupLogic: (() -> Unit) -> Unit) : PurchaseRoute("showtimes", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        // The link's uri is not read.
        TheatersActivity.launch(activity)
    }
}
