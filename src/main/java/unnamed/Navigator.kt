/*
 * Builds launch requests: to() wraps a destination in a Request, withCustomer optionally attaches
 * the sign-in check, and start chooses at launch time between the destination and the sign-in
 * screen. The sign-in state is read when start runs, not when the request is built, so a request
 * kept for later sees the state current at launch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.brabelio.material.activity.AccountActivity
import com.brabelio.material.activity.GenericWebViewActivity
import com.brabelio.material.activity.SignInActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens screens by request: a request names where to go ([to]); with [Request.withCustomer] a
 * customer who is signed out, or whose sign-in has timed out, is sent to sign in instead.
 * [forCustomer] (also [toDestination]) is the account screen for the current customer.
 */
@Singleton
class Navigator @Inject constructor() {

    /** A screen a request can open. */
    fun interface Destination {
        fun intent(context: Context): Intent
    }

    /**
     * A request is mutable: withCustomer changes this instance and returns it for chaining, so
     * there is no copy.
     */
    class Request internal constructor(private val destination: Destination) {
        private var customerController: CustomerController? = null
        private var isLoginTimedOut: LoginTimeoutChecker? = null

        fun withCustomer(customerController: CustomerController, isLoginTimedOut: LoginTimeoutChecker): Request {
            this.customerController = customerController
            this.isLoginTimedOut = isLoginTimedOut
            return this
        }

        fun start(activity: Activity) {
            val customer = customerController
            // Without withCustomer the customer is null and the destination always opens; with it,
            // a signed-out customer, or a signed-in one whose checker reports a timeout, goes to
            // sign-in.
            val needsSignIn = customer != null &&
                (!customer.isLoggedIn() || isLoginTimedOut?.isTimedOut() == true)
            // The destination builds its intent only when no sign-in is needed.
            val intent = if (needsSignIn) Intent(activity, SignInActivity::class.java) else destination.intent(activity)
            // a screen that asks for itself (the account screen's openAccount on each
            // sign-in state) is already there; starting it again would stack it without end
            if (intent.component?.className == activity.javaClass.name) return
            activity.startActivity(intent)
        }

        fun launchFrom(activity: Activity) = start(activity)
    }

    fun to(destination: Destination): Request = Request(destination)

    /** Opens a web address in the app's web screen; without a screen (an activity) nothing opens. */
    fun openUrl(context: Context?, url: String) {
        (context as? Activity)?.let { GenericWebViewActivity.openUrl(it, url) }
    }

    /**
     * The account screen behind the sign-in check: a signed-out customer started from any screen
     * lands on sign-in instead.
     */
    fun forCustomer(customerController: CustomerController, isLoginTimedOut: LoginTimeoutChecker): Request =
        to(ACCOUNT).withCustomer(customerController, isLoginTimedOut)

    fun toDestination(customerController: CustomerController, isLoginTimedOut: LoginTimeoutChecker): Request =
        forCustomer(customerController, isLoginTimedOut)

    companion object {
        private val ACCOUNT = Destination { Intent(it, AccountActivity::class.java) }
    }
}
