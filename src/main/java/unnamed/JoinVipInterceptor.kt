package unnamed

import android.content.Intent
import com.brabelio.material.activity.AccountActivity
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.CreateAccountActivity
import com.brabelio.material.activity.HomeActivity

/**
 * Url interceptor for the joinvip operation.
 */
class JoinVipInterceptor(private val loggedIn: Boolean, private val setupLogic: (()->Unit)->Unit = RunSetupBlock) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        // only the joinvip operation is handled here
        if (urlParams["op"].equalsIgnoreCaseNonNull("joinvip")) {
            // The block is handed to setupLogic, which decides when it runs; the default
            // RunSetupBlock runs it at once.
            setupLogic {
                if (loggedIn) {
                    // open create account on top of the home and account screens
                    val ac = arrayOf(Intent(activity, HomeActivity::class.java),
                            Intent(activity, AccountActivity::class.java),
                            Intent(activity, CreateAccountActivity::class.java))
                    // The intents form a back stack with the last one on top, so back returns to
                    // account, then home.
                    activity.startActivities(ac)
                } else {
                    // not logged in, launch create account screen
                    CreateAccountActivity.startForResult(activity, 1234, 0, true, null)
                }
            }
            // Returns true even if setupLogic never runs the block, so the url is treated as
            // handled once the op matches.
            return true
        }
        // Any other op, or a missing one, is left for other interceptors.
        return false
    }

}
