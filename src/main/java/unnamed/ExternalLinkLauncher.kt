/*
 * Opens the URL with an ACTION_VIEW intent. NEW_TASK is added because a context that is not an
 * activity, such as the application, can start an activity only in a new task.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web address outside the app, in the browser the device chooses. */
class ExternalLinkLauncher(private val context: Context?, private val url: String?) {

    /** Opens the address; false when there is no context, no address or nothing to open it. */
    fun launch(): Boolean {
        val context = context ?: return false
        if (url.isNullOrBlank()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
