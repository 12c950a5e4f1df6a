/*
 * Opens the whole incoming link with openInBrowser, passing setupLogic on to PurchaseRoute
 * unchanged.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/** Purchase link op "help": The help page (link parameter "url") in the browser. */
class HelpRoute(setupLogic: (() -> Unit) -> Unit) : PurchaseRoute("help", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        openInBrowser(activity, uri)
    }
}
