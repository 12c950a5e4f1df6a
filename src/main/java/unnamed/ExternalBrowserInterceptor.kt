/*
 * true means the link went to an outside app. false means it is not marked external, or no app
 * could open it, and the URL is left to further handling.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity

/**
 * Links marked "external=true" (any letter case) open in the browser instead of the web view.
 */
class ExternalBrowserInterceptor : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["external"].equalsIgnoreCaseNonNull("true")) {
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
