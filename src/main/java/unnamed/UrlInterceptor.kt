/*
 * Defines the contract each link handler implements for UrlRouter. Two extraction hooks fill a
 * parameter map, then intercept decides from that map and may store data in interceptorData for
 * the handlers asked after it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity

/**
 * One handler of the URLs a web screen or a deep link hands the app (the UrlRouter asks each in
 * turn). extractParams reads the query parameters the handler looks at into urlParams; intercept
 * then claims the URL (true) and starts what it opens, or leaves it to the next one (false).
 */
interface UrlInterceptor {

    fun intercept(
        url: String,
        urlParams: HashMap<String, String>,
        activity: BaseMaterialActivity,
        interceptorData: HashMap<String, Any>
    ): Boolean

    /** The shared extraction: every handler reads the operation, "op" (empty when missing). */
    fun extractParams(params: HashMap<String, String>, uri: Uri) {
        // Overwrites any "op" the router already copied, so a handler always sees the key, empty
        // when the link has none.
        params["op"] = uri.getQueryParamOrEmpty("op")
    }

    /**
     * The extraction from the intent that carried a deep link (its extras, after the link's own
     * parameters); a handler that reads no extra adds nothing.
     */
    fun extractParams(params: HashMap<String, String>, intent: Intent) {}
}
