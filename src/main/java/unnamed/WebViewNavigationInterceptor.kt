/*
 * Intercepts the signin link on behalf of the web screen held in activityRef, which is used
 * instead of the activity passed to intercept. Once op matches, the link is always claimed by
 * returning true, even when the screen is gone, so the web view never navigates to it. Whether the
 * user is signed in is asked of authSwitch, which receives the customer controller's check as a
 * lambda.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.BaseWebViewActivity
import java.lang.ref.WeakReference

/**
 * The "signin" link (any letter case) of a purchase page: a user who is signed in already gets the
 * page again (the page then sees the session); otherwise sign-in opens, from the purchase, and the
 * page is reloaded when it comes back signed in (BaseWebViewActivity's result handling). The web
 * screen is held weakly, so a link that answers after the screen closed does nothing.
 */
class WebViewNavigationInterceptor(
    private val screenSize: Pair<Int, Int>,
    private val activityRef: WeakReference<BaseWebViewActivity>,
    private val customerController: CustomerController,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val authHelper: AuthenticationHelper,
    private val authSwitch: AuthCodeSwitch,
) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        if (!urlParams["op"].equalsIgnoreCaseNonNull("signin")) {
            return false
        }
        // A screen that is already collected, finishing or destroyed still returns true. The link
        // is consumed rather than handed on for loading.
        val webScreen = activityRef.get() ?: return true
        if (webScreen.isFinishing || webScreen.isDestroyed) {
            return true
        }
        val signedIn = authSwitch.isSignedIn { customerController.isSignedIn() }
        if (signedIn) {
            // Reloading lets the page pick up the existing session without opening sign-in.
            webScreen.webView.reload()
        } else {
            authHelper.signInFromActivity(webScreen, NavigationHelper.SourcePage.MobilePurchaseProcess, true)
        }
        return true
    }
}
