/*
 * Opens SignInActivity for the purchase link through startWithHome, with the addHomeToStack flag
 * given at construction. The link's uri is not read, and setupLogic goes to PurchaseRoute.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.SignInActivity

/** Purchase link op "signin": the sign-in screen. */
class SignInRoute(
    private val navigator: Navigator,
    private val addHomeToStack: Boolean,
    setupLogic: (() -> Unit) -> Unit
) : PurchaseRoute("signin", setupLogic) {
    override fun open(activity: Activity, uri: Uri) {
        startWithHome(activity, addHomeToStack, Intent(activity, SignInActivity::class.java))
    }
}
