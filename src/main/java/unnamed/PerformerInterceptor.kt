/*
 * Answers whether it took the link. The launch runs inside setupLogic, which by default runs it
 * straight away but lets a caller wrap or defer it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.PerformerDetailsActivity

/**
 * The "performerdetail" link (any letter case, ApiUrls.getPerformerUriFormat: the search
 * suggestions' people) opens the performer's page on the link, whose "pid" the page reads; a link
 * without a pid is left to the others.
 */
class PerformerInterceptor(
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        // Both checks read the parsed query parameters. A missing op, or an empty or missing pid,
        // returns false so that other interceptors can try.
        if (!urlParams["op"].equalsIgnoreCaseNonNull("performerdetail") || urlParams["pid"].isNullOrEmpty()) {
            return false
        }
        setupLogic {
            activity.startActivity(Intent(activity, PerformerDetailsActivity::class.java).setData(Uri.parse(url)))
        }
        return true
    }
}
