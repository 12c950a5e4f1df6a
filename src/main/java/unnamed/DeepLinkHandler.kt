/*
 * Opens a link string as a view intent from any context, and reports whether some activity took
 * it: true once started, false when nothing resolves.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Follows one link from inside the app (a banner's redirect): the link is opened as a view
 * intent, so an app link reaches the screen that handles it and a web link the browser. A link
 * nothing can open is logged and dropped.
 */
class DeepLinkHandler(private val context: Context, private val link: String) {

    fun handle(): Boolean {
        // NEW_TASK lets startActivity work when the context is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            AppLogger.getInstance().log("DeepLinkHandler", "no screen opens $link")
            false
        }
    }
}
