package com.brabelio.material.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BuildConfigSource
import unnamed.FeatureFlags
import unnamed.NavigationHelper

/**
 * The sign-in screen as the account screen opens it, signing in through its view model and the
 * legacy sign-in (AuthenticationHelper) against the backend stand-in's account.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {

    private lateinit var backend: BackendServer
    private val built = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        built.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /** Runs the main looper (and lets the stand-in answer) until [done] holds or about 10 s pass. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Taps the view, or the first view inside it that listens for taps (the progress button's container). */
    private fun tap(view: View): Boolean =
        if (view.hasOnClickListeners()) view.performClick()
        else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }

    @Test
    fun theStandInsAccountSignsInAndAWrongPasswordOrAnEmptyFieldDoNotAndTheHubNamesTheUser() {
        val app = RuntimeEnvironment.getApplication()
        val controller = ((app as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl)
            .customerControllerProvider.get()
        val host = Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get()
        // As the account screen (AccountViewModel) opens it
        SignInActivity.launchForResult(host, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo)
        val screen = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .also { built.add(it) }.setup().get()
        val email = screen.findViewById<EditText>(R.id.sign_in_email)!!
        val password = screen.findViewById<EditText>(R.id.sign_in_password)!!
        val error = screen.findViewById<TextView>(R.id.sign_in_error)!!
        val button = screen.findViewById<View>(R.id.sign_in_button)!!

        // Empty fields: the view model's check stops it before any request, the button is off and
        // each field tells what is missing; the credentials are not taken
        val emailLayout = screen.findViewById<TextInputLayout>(R.id.sign_in_email_layout)!!
        val passwordLayout = screen.findViewById<TextInputLayout>(R.id.sign_in_password_layout)!!
        assertTrue(tap(button))
        settleUntil { true }
        assertEquals(View.GONE, error.visibility)
        assertEquals(screen.getString(R.string.auth_error_invalid_email), emailLayout.error.toString())
        assertEquals(screen.getString(R.string.common_enter_password), passwordLayout.error.toString())
        assertEquals("", controller.customer.email)
        assertFalse(controller.isSignedIn)
        assertFalse(button.isEnabled)
        // As the fields are filled their messages go, and the button comes back with the password
        email.setText("pat@example.com")
        assertEquals(null, emailLayout.error)
        assertFalse(button.isEnabled)

        // A wrong password: the stand-in refuses it and the screen shows the sign-in's message
        password.setText("wrong")
        assertEquals(null, passwordLayout.error)
        assertTrue(button.isEnabled)
        tap(button)
        settleUntil { error.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.auth_error_invalid_creds), error.text.toString())
        assertFalse(controller.isSignedIn)
        assertFalse(screen.isFinishing)
        assertTrue(button.isEnabled) // the user can try again

        // The stand-in's password: signed in, the customer's details loaded, the screen closes with RESULT_OK
        password.setText("harbor-2026")
        tap(button)
        settleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(controller.isSignedIn)
        // the customer's details come after, from the sign-in's sync of the user data
        settleUntil { controller.customer.firstName.isNotEmpty() }
        assertEquals("Pat", controller.customer.firstName)

        // The sign-in hands over to the account hub (its next destination), which names the
        // signed-in user, with the e-mail under the name
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.any { it.component?.className == AccountActivity::class.java.name })
        val hub = Robolectric.buildActivity(AccountActivity::class.java).also { built.add(it) }.setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val toolbar = hub.findViewById<MaterialToolbar>(R.id.toolbar)!!
        assertEquals("Welcome back, Pat!", toolbar.title.toString())
        assertEquals("pat@example.com", toolbar.subtitle.toString())
        // and stays the one hub (its sign-in state does not open the hub again)
        assertFalse(generateSequence { shadowOf(hub).nextStartedActivity }.any { it.component?.className == AccountActivity::class.java.name })
    }

    @Test
    fun aScreenThatStaysOpenAfterSigningInStillHandsOkToTheCallerWhenLeft() {
        val graph = (RuntimeEnvironment.getApplication() as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl
        // the legacy sign-in, where Lee's password must be updated: signed in, the screen stays
        graph.configMapProvider.get().setOverride(FeatureFlags.COGNITO_AUTH_KEY, "false")
        val host = Robolectric.buildActivity(Activity::class.java).also { built.add(it) }.setup().get()
        // As the tickets screen opens it (finish on success off)
        SignInActivity.launchForResult(host, 1234, 0, false, NavigationHelper.SourcePage.AccountPurchaseHistory)
        val screen = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .also { built.add(it) }.setup().get()
        screen.findViewById<EditText>(R.id.sign_in_email)!!.setText("lee@example.com")
        screen.findViewById<EditText>(R.id.sign_in_password)!!.setText("lanterns!")
        tap(screen.findViewById(R.id.sign_in_button)!!)
        val header = screen.findViewById<TextView>(R.id.sign_in_header)!!
        settleUntil { header.text.toString() == screen.getString(R.string.sign_in_signed_in) }
        assertEquals(screen.getString(R.string.sign_in_signed_in), header.text.toString())
        assertTrue(graph.customerControllerProvider.get().isSignedIn)
        assertFalse(screen.isFinishing)

        // The user leaves the screen: the caller learns of the sign-in
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
