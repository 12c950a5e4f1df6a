/*
 * Checks each link against a regular expression that is read from the configuration on every call.
 * A match is opened with an ACTION_VIEW intent and returns true, so the caller stops handling the
 * link; false hands it back.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity

/**
 * Payment pages that a split payment sends the user to (links matching the Venmo checkout
 * pattern of the values) open outside the web view, in the payment app or the browser. A link
 * the pattern does not match, or one nothing on the device opens, is left to the web view.
 */
class SplitPayInterceptor(
    private val values: ValueConfigs
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        val pattern = values.getVenmoCheckoutUrlRegex()
        // A blank pattern turns the check off. containsMatchIn accepts a match anywhere, so the
        // pattern "checkout" would take any link with that word in its path or query.
        if (pattern.isBlank() || !Regex(pattern).containsMatchIn(url)) {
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
