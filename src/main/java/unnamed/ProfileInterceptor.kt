/*
 * Claims a link whose op parameter is accountsettings, ignoring case, and reports whether it took
 * it. The navigation is wrapped in setupLogic, which runs it at once by default; a caller may pass
 * one that prepares or defers it.
 */
package unnamed

import android.content.Intent
import com.brabelio.material.activity.AccountActivity
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.HomeActivity

/**
 * The "accountsettings" link (any letter case) opens the account settings (which ask for the
 * password again after the sign-in timeout). From a deep link (fullNavigation) the account
 * screen opens first and goes on to its settings.
 */
class ProfileInterceptor(
    private val fullNavigation: Boolean,
    private val setupLogic: (() -> Unit) -> Unit = { it() }
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        // Any other op returns false without doing anything.
        if (!urlParams["op"].equalsIgnoreCaseNonNull("accountsettings")) {
            return false
        }
        setupLogic {
            if (fullNavigation) {
                // Home is placed beneath the account screen, so Back from the account screen lands
                // on home rather than leaving the app.
                activity.startActivities(arrayOf(Intent(activity, HomeActivity::class.java), AccountActivity.launch(activity, AccountActivity.AutoNavigateTarget.SETTINGS)))
            } else {
                activity.navHelper.openAccountSettings(activity)
            }
        }
        // True as soon as the work is handed to setupLogic, even if setupLogic runs it later.
        return true
    }
}
