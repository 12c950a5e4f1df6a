/*
 * Claims links whose op parameter is myaccount and opens the account screen through setupLogic,
 * which by default runs the launch at once.
 */
package unnamed

import android.content.Intent
import com.brabelio.material.activity.AccountActivity
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity

/**
 * The "myaccount" link (any letter case) opens the account screen: on its own from a web page,
 * or over home from a deep link (fullNavigation), so back returns home.
 */
class AccountInterceptor(
    private val fullNavigation: Boolean = true,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        // A link with no op gives null here; any other op returns false and leaves the link
        // unhandled.
        if (!urlParams["op"].equalsIgnoreCaseNonNull("myaccount")) {
            return false
        }
        setupLogic {
            if (fullNavigation) {
                // Starting home and account together puts home under account in the back stack.
                activity.startActivities(arrayOf(Intent(activity, HomeActivity::class.java), Intent(activity, AccountActivity::class.java)))
            } else {
                AccountActivity.launch(activity, activity.navHelper)
            }
        }
        // Returns true as soon as the launch is handed to setupLogic, even if setupLogic defers
        // it.
        return true
    }
}
