/*
 * Opens the search screen for URLs whose op parameter is search. extractParams adds q from the URI
 * to the map that intercept then reads and decodes. The launch is a block handed to setupLogic,
 * which by default calls it at once; intercept returns true even if setupLogic never runs it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.SearchActivity

class SearchUrlHandler(
    private val addHomeToStack: Boolean,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {
    override fun intercept(
        url: String,
        urlParams: HashMap<String, String>,
        activity: BaseMaterialActivity,
        interceptorData: HashMap<String, Any>
    ): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("search")) return false
        val query = urlParams["q"].urlDecode()

        setupLogic.invoke {
            // With home in the back stack, the search screen gets the full URL as its Intent data
            // instead of the decoded query.
            if (addHomeToStack) {
                // put the home screen below the search screen in the back stack
                activity.startActivities(
                    arrayOf(
                        Intent(activity, HomeActivity::class.java),
                        Intent(activity, SearchActivity::class.java).apply { data = Uri.parse(url) }
                    )
                )
            } else {
                SearchActivity.start(activity, query = query)
            }
        }
        return true
    }

    override fun extractParams(params: HashMap<String, String>, uri: Uri) {
        super.extractParams(params, uri)
        params["q"] = uri.getQueryParamOrEmpty("q")
    }
}
