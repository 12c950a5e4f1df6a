/*
 * Opens the details screen for a movie link, passing the whole URI on as the intent's data; the
 * setup lambda goes to PurchaseRoute unchanged.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.ui.activities.MovieDetailsActivity

/** Purchase link op "moviedetail": A movie's page (the link names the movie). With [addHomeToStack] the home screen goes below it. */
class MovieRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("moviedetail", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        startWithHome(activity, addHomeToStack, Intent(activity, MovieDetailsActivity::class.java).setData(uri))
    }
}
