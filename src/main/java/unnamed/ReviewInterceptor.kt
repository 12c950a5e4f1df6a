/*
 * A URL interceptor that reads only the op and tab values. It claims a link by returning true when
 * op is reviews and returns false for anything else. The reviews screen is started through
 * setupLogic, which by default just runs the start.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.ReviewsActivity

/**
 * The "reviews" link (any letter case) opens the reviews of the movie in view; "tab=audience"
 * opens the audience reviews, any other tab the critics'.
 */
class ReviewInterceptor(
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("reviews")) {
            return false
        }
        val type = if (urlParams["tab"].equalsIgnoreCaseNonNull("audience")) ReviewType.AUDIENCE else ReviewType.CRITICS
        setupLogic {
            ReviewsActivity.start(activity, type)
        }
        return true
    }
}
