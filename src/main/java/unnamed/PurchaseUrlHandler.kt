/*
 * Offers a link to a fixed list of routes in the order given.
 */
package unnamed

import android.app.Activity
import android.net.Uri

/**
 * The routes the purchase web page may leave through, asked in order; the first that takes a link
 * handles it.
 */
class PurchaseUrlHandler(vararg routes: PurchaseRoute) {
    /**
     * any stops at the first route that returns true, so earlier routes take precedence over later
     * ones.
     */
    private val routes: List<PurchaseRoute> = routes.toList()

    /** True when a route took [uri] (the web view then does not load it). */
    fun handle(activity: Activity, uri: Uri): Boolean = routes.any { it.handle(activity, uri) }
}
