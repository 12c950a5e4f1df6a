/*
 * A purchase route keyed by its op. Opening ignores the uri and starts the reviews screen, leaving
 * the choice of putting home below it, and the start itself, to startWithHome.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.ReviewsActivity

/** Purchase link op "reviews": The reviews. With [addHomeToStack] the home screen goes below it. */
class ReviewRoute(
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("reviews", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        startWithHome(activity, addHomeToStack, Intent(activity, ReviewsActivity::class.java))
    }
}
