/*
 * Matches a custom-scheme link against one route's op, then passes the navigation through a
 * wrapper the caller supplies. Subclasses supply open and may use the three helpers to start
 * screens. handle checks the scheme and the op before anything runs. Only then does it hand open
 * to setupLogic, which by default calls it at once.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.HomeActivity

/**
 * One place the purchase web page can send the user to: a "brabelio:" link whose "op" parameter
 * names it. The route answers only its own op; it hands the navigation to [setupLogic], which the
 * purchase screen uses to release the held seats and close before the next screen opens.
 */
abstract class PurchaseRoute(
    private val op: String,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) {
    /** Opens the route's screen for [uri] when the link names its op; false leaves the link to others. */
    open fun handle(activity: Activity, uri: Uri): Boolean {
        // Scheme and op are both compared ignoring case, so "BRABELIO:" matches; a link with no
        // scheme is refused.
        if (!uri.scheme.equals("brabelio", true)) return false
        if (!uri.queryParam("op").equals(op, true)) return false
        // True is returned even when setupLogic postpones open, so the link counts as taken before
        // the screen starts.
        setupLogic { open(activity, uri) }
        return true
    }

    /** Opens the screen (after the purchase was left). */
    protected abstract fun open(activity: Activity, uri: Uri)

    /** Starts [intent], with the home screen below it when [addHomeToStack]. */
    protected fun startWithHome(activity: Activity, addHomeToStack: Boolean, intent: Intent) {
        if (addHomeToStack) {
            // startActivities builds a two-screen back stack, so Back from the new screen lands on
            // home.
            activity.startActivities(arrayOf(Intent(activity, HomeActivity::class.java), intent))
        } else {
            activity.startActivity(intent)
        }
    }

    /** Hands the whole link to the home screen, which opens deep links itself. */
    protected fun openInHome(activity: Activity, uri: Uri) {
        HomeActivity.start(activity, uri.toString())
    }

    /** Opens the link's "url" parameter in the browser; a link without one does nothing. */
    protected fun openInBrowser(activity: Activity, uri: Uri) {
        val url = uri.queryParam("url")
        if (url.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
