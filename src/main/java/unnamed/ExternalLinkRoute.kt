/*
 * The PurchaseRoute for op "externallink"; open passes the activity and URI straight to
 * openInBrowser.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/**
 * Purchase link op "externallink": opens the link's "url" in the browser, the purchase staying
 * open below it.
 */
class ExternalLinkRoute(
    private val values: ConfigBase,
    private val navigator: Navigator
) : PurchaseRoute("externallink") {
    override fun open(activity: Activity, uri: Uri) {
        openInBrowser(activity, uri)
    }
}
