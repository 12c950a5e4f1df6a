/*
 * Opens the store page for the app id carried in a purchase link's "id" parameter.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Purchase link op "appstore": the store page of the app named by the link's "id". */
class AppStoreRoute(
    private val values: ConfigBase,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("appstore", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        val appId = uri.queryParam("id")
        // A missing or empty id opens nothing, and the id is placed into the URI without encoding.
        if (appId.isNotEmpty()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
        }
    }
}
