/*
 * A purchase-link route that opens the settings screen through SettingsActivity.start without
 * reading the link. setupLogic goes unchanged to PurchaseRoute.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.brabelio.material.activity.SettingsActivity

/** Purchase link op "settings": The settings. */
class SettingsRoute(setupLogic: (() -> Unit) -> Unit) : PurchaseRoute("settings", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        SettingsActivity.start(activity)
    }
}
