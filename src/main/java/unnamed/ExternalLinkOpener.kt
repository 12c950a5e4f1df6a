/*
 * Opens through an activity, so no NEW_TASK flag is needed. When no app handles the intent, a
 * warning is logged instead of throwing.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens [url] outside the app (the browser); a blank address or no browser does nothing. */
class ExternalLinkOpener(private val activity: Activity, private val url: String?) {
    fun open() {
        if (url.isNullOrBlank()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.instance.w("ExternalLinkOpener", "no app opens $url")
        }
    }
}
