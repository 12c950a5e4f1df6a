/*
 * Picks the page for a purchase link from its "id" parameter: the theater's details when it is
 * present, otherwise the full theater list.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.brabelio.material.activity.TheaterDetailsActivity
import com.brabelio.material.activity.TheatersActivity

/** Purchase link op "theaterdetail": A theater's page (link parameter "id"), else the theaters. */
class TheaterRoute(setupLogic: (() -> Unit) -> Unit) : PurchaseRoute("theaterdetail", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        val id = uri.queryParam("id")
        // An empty id falls back to the whole list.
        if (id.isNotEmpty()) TheaterDetailsActivity.launch(activity, id) else TheatersActivity.launch(activity)
    }
}
