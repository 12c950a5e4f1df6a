/*
 * Hands a link to its interceptors in order until one returns true. For each interceptor it builds
 * a fresh parameter map from the link's query and lets the interceptor add to it from the link,
 * then from the intent. It then asks intercept.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity

/**
 * Routes a link that a web page opens to the first of its interceptors that takes it, asked in
 * the order given. Each interceptor gets the link's query parameters (after its own
 * prepareParams) and a map it may share data through with the interceptors after it.
 */
class UrlRouter(private vararg val interceptors: UrlInterceptor) {

    /** True when an interceptor took the link; the web view then does not load it. */
    fun handle(activity: BaseMaterialActivity, uri: Uri, intent: Intent? = null): Boolean {
        val url = uri.toString()
        // One map per handled link, so data an interceptor stores reaches only those asked after
        // it for this link.
        val interceptorData = HashMap<String, Any>()
        for (interceptor in interceptors) {
            // Built anew for every interceptor, so one handler's additions never leak into the
            // next one's parameters.
            val params = HashMap<String, String>()
            // Hierarchical links only (the caller checks): each query parameter once, by its
            // first value.
            for (name in uri.queryParameterNames) {
                params[name] = uri.getQueryParameter(name).orEmpty()
            }
            interceptor.extractParams(params, uri)
            // A deep link's intent adds what its extras hold
            intent?.let { interceptor.extractParams(params, it) }
            if (interceptor.intercept(url, params, activity, interceptorData)) {
                return true
            }
        }
        return false
    }

    /** The link an intent carries as its data (a deep link into the app); false without one. */
    fun handle(activity: BaseMaterialActivity, intent: Intent?): Boolean {
        val uri = intent?.data ?: return false
        // Opaque links are refused here, since reading their query parameter names throws.
        return uri.isHierarchical && handle(activity, uri, intent)
    }
}
