/*
 * Handles a link whose op parameter is athome by starting an ACTION_VIEW intent on its url
 * parameter, and reports the link as handled. Any other op is declined with false, so the link
 * stays with whatever handles it next.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity

/**
 * The "athome" link (any letter case) opens its url, the movie on the streaming partner,
 * outside the app: in the partner's app when installed, else in the browser. A link without a
 * url, or one nothing on the device opens, is left to the web view.
 */
class VuduInterceptor : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("athome")) {
            return false
        }
        // A missing url becomes an empty string, and a blank one is declined. The intent is
        // therefore only built from a non-blank string.
        val target = urlParams["url"].orEmpty()
        if (target.isBlank()) {
            return false
        }
        // When no installed app can open the url, startActivity throws ActivityNotFoundException.
        // That case is caught and reported as not handled, instead of escaping to the caller.
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
