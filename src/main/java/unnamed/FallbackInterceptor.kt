/*
 * Decides, for each URL about to load, whether another app takes it: true means the link was
 * handed to an app, false leaves loading to the caller.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity

/**
 * Links that are no web page (a scheme other than http and https: an app store, maps, the app's
 * own links) go to the app that opens them. A web link, or one nothing on the device opens, is
 * left to the web view.
 */
class FallbackInterceptor : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        // A URL without a scheme gives an empty string, which matches neither web scheme, so it is
        // offered to other apps too.
        val scheme = Uri.parse(url).scheme.orEmpty()
        if (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) {
            return false
        }
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
