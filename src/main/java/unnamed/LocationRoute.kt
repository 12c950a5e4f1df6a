/*
 * Opens LocationActivity for a purchase link, putting the home screen below it when addHomeToStack
 * is set; setupLogic goes to PurchaseRoute unchanged.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.LocationActivity

/** Purchase link op "location": The location picker. With [addHomeToStack] the home screen goes below it. */
class LocationRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("location", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        startWithHome(activity, addHomeToStack, Intent(activity, LocationActivity::class.java))
    }
}
