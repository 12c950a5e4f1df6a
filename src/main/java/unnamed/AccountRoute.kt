/*
 * Registers under op account with the given setupLogic. Opening first records an account icon
 * click on the tracker, then hands the account screen intent to startWithHome together with
 * addHomeToStack.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.AccountActivity

/** Purchase link op "account": the account screen, counted as an account click. */
class AccountRoute(
    private val addHomeToStack: Boolean,
    private val analyticsTracker: AnalyticsTracker,
    private val navigator: Navigator,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("account", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        analyticsTracker.trackAccountIconClick()
        startWithHome(activity, addHomeToStack, Intent(activity, AccountActivity::class.java))
    }
}
