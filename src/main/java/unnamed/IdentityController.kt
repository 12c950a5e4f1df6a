/*
 * Appends the stored device UUID to outgoing web URLs as a visitorId query parameter, once
 * initialize() has copied that UUID from the shared preferences manager.
 */
package unnamed

import android.net.Uri
import javax.inject.Inject

/**
 * Ties the web pages the app opens (ticket purchase, gift cards) to this install: once initialized
 * with the device's id it adds that id to each URL it is handed, so the site's visit and the app's
 * session are counted as one visitor. Before initialize() the URLs pass unchanged.
 */
class IdentityController @Inject constructor(
    private val sharedPrefsManager: SharedPrefsManager
) {
    private var visitorId: String? = null

    /** Reads the install's id; the screens call it as they start. */
    fun initialize() {
        visitorId = sharedPrefsManager.deviceUuid
    }

    /** The URL with the visitor id added as a query parameter (kept if the URL has one). */
    fun buildUrl(url: String): String {
        val id = visitorId
        // With no id (initialize not yet called, or an empty stored UUID) or with a blank URL, the
        // input comes back as given.
        if (id.isNullOrEmpty() || url.isBlank()) {
            return url
        }
        val uri = Uri.parse(url)
        // Opaque URIs have no query to extend, and a URL that already carries visitorId keeps its
        // own value instead of gaining a second one.
        if (!uri.isHierarchical || uri.getQueryParameter(VISITOR_ID_KEY) != null) {
            return url
        }
        // For example, with id u1 a path of /buy becomes /buy?visitorId=u1, and a URL that already
        // has a query gains &visitorId=u1.
        return uri.buildUpon().appendQueryParameter(VISITOR_ID_KEY, id).build().toString()
    }

    /** The purchase page's URL, carrying the visitor id as buildUrl adds it. */
    fun signedUrl(url: String): String = buildUrl(url)

    companion object {
        const val VISITOR_ID_KEY = "visitorId"
    }
}
