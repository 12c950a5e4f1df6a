/*
 * Opens the search screen for purchase links with op "search". A link without q searches "", since
 * queryParam turns a missing parameter into "".
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.brabelio.material.activity.SearchActivity

/** Purchase link op "search": The search screen with the link's query "q". */
class SearchRoute(setupLogic: (() -> Unit) -> Unit) : PurchaseRoute("search", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        SearchActivity.start(activity, query = uri.queryParam("q"))
    }
}
