/*
 * Handles links whose op parameter is passthrough: it loads the url parameter in the current web
 * screen and returns true. Every other case returns false and loads nothing.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.BaseWebViewActivity

/**
 * The "passthrough" link (any letter case) loads the page of its url in the same web view,
 * without the link itself being loaded. A link without a url, or a screen without a web view,
 * is left to the web view.
 */
class PassThroughInterceptor : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("passthrough")) {
            return false
        }
        val target = urlParams["url"].orEmpty()
        // A screen that is not a BaseWebViewActivity gives null here and is treated like a missing
        // url.
        val webScreen = activity as? BaseWebViewActivity
        if (target.isBlank() || webScreen == null) {
            return false
        }
        webScreen.webView.loadUrl(target)
        return true
    }
}
