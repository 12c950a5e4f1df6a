/*
 * Opens the purchases screen for the "tickets" link, handing the home-below choice to the route's
 * shared start helper.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.PurchasesActivity

/** Purchase link op "tickets": The user's tickets and purchases. With [addHomeToStack] the home screen goes below it. */
class TicketsRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("tickets", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        // The uri is never read, so every "tickets" link opens the same screen.
        startWithHome(activity, addHomeToStack, Intent(activity, PurchasesActivity::class.java))
    }
}
