/*
 * Tests the account-creation form reached through the sign-in screen's Join button, against a
 * local BackendServer serving stubs/backend/data.json. setUp starts the server on a free port and
 * publishes that port through a system property before any activity is built. tearDown stops the
 * server and clears the property. join drives the full route from a bare host activity through
 * SignInActivity to CreateAccountActivity, fills both fields, taps join and pumps the main looper
 * until a caller's condition holds. message reads a message view only while it is visible, so a
 * hidden message compares equal to an empty string.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.R
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.BuildConfigSource
import unnamed.NavigationHelper

/**
 * The join form, as the sign-in screen's Join opens it: good input creates the account at the
 * stand-in, signed in, and hands RESULT_OK back; an e-mail already taken, an empty or blank password, an e-mail that is no address and a password
 * short of the rules each show the form's own message.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountScreenTest {

    private lateinit var backend: BackendServer
    /**
     * The getter fetches the application's Hilt singleton component on every access rather than
     * caching it, so it always reads the component of the application Robolectric built for the
     * current test.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl

    @Before
    fun setUp() {
        // Port 0 lets the server bind any free port; port() then reports the one it chose.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        // Must be set before any activity is built, so the app's backend calls go to this server
        // and not to a fixed address.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clearing the property keeps the next test from reaching a port that is now closed.
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * The default condition never holds, so a call without one always waits all 100 rounds (about
     * 5 s). The activity is returned whether or not the condition was met, and the caller's
     * assertions report the failure.
     */
    private fun join(email: String, password: String, until: (CreateAccountActivity) -> Boolean = { false }): CreateAccountActivity {
        // Opened as the sign-in screen's Join opens it
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starting sign-in from a host and reading the recorded intent back gives SignInActivity
        // the same extras the real route passes.
        SignInActivity.launchForResult(host, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        signIn.findViewById<View>(R.id.sign_in_join)!!.performClick()
        // Join's intent is read from the sign-in screen's own started-for-result queue, so the
        // form gets whatever extras sign-in adds.
        val joinIntent = shadowOf(signIn).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(CreateAccountActivity::class.java, joinIntent).setup().get()
        activity.findViewById<EditText>(R.id.joinEmail)!!.setText(email)
        activity.findViewById<EditText>(R.id.joinPassword)!!.setText(password)
        // Idling after setting the text lets any posted text-change work run before the button is
        // tapped.
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.joinButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Each round checks the condition, then sleeps 50 ms so the server's threads can answer,
        // then idles the looper so the callbacks they posted reach the form.
        for (i in 0 until 100) {
            if (until(activity)) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        return activity
    }

    private fun message(activity: Activity, id: Int): String {
        val view = activity.findViewById<TextView>(id)!!
        return if (view.visibility == View.VISIBLE) view.text.toString() else ""
    }

    @Test
    fun goodInputCreatesTheAccountSignedInAndReturnsOk() {
        // An e-mail an account already has is told
        val taken = join("pat@example.com", "popcorn2026") { message(it, R.id.joinError).isNotEmpty() }
        // The join waits until the error view becomes visible with text, then requires exactly the
        // form's in-use string for an address that already has an account.
        assertEquals(taken.getString(R.string.join_error_in_use), message(taken, R.id.joinError))

        // isFinishing is the wait condition, so the loop ends as soon as the form closes itself
        // after a successful create.
        val activity = join("new.member@example.com", "popcorn2026", CreateAccountActivity::isFinishing)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The new account is signed in at the sign-in service, with a session the backend knows
        assertTrue(graph.authCodeSwitch().isSignedIn { false })
        var lookedUp: String? = null
        // The callback stores the looked-up e-mail, or "" when the customer or e-mail is missing,
        // so lookedUp stays null only while no answer has arrived.
        graph.customerRepositoryProvider.get().loadFrdiAccount(graph.customerControllerProvider.get().cognitoToken, unnamed.Callback2 { lookedUp = it?.customer?.email ?: "" })
        for (i in 0 until 100) { if (lookedUp != null) break; Thread.sleep(50); ShadowLooper.idleMainLooper() }
        // The backend must resolve the session token to the new account's own e-mail.
        assertEquals("new.member@example.com", lookedUp)
    }

    @Test
    fun eachBadFieldShowsItsMessage() {
        // All three bad joins wait on the password message, since each of them is expected to show
        // one.
        val shown = { a: CreateAccountActivity -> message(a, R.id.joinPasswordMessage).isNotEmpty() }
        val empty = join("", "", shown)
        // With both fields empty, each field shows its own message: the empty-password one and the
        // invalid-e-mail one.
        assertEquals(empty.getString(R.string.join_error_password_empty), message(empty, R.id.joinPasswordMessage))
        assertEquals(empty.getString(R.string.join_error_email_invalid), message(empty, R.id.joinEmailMessage))

        val blank = join("pat", "        ", shown)
        // A password of spaces is not empty, so it gets the invalid-password message, not the
        // empty one.
        assertEquals(blank.getString(R.string.join_error_password_invalid), message(blank, R.id.joinPasswordMessage))
        assertEquals(blank.getString(R.string.join_error_email_invalid), message(blank, R.id.joinEmailMessage))

        // Short of the rules (no number): their requirements, as the form lists them
        val weak = join("pat.new@example.com", "lanterns!", shown)
        // "lanterns!" has nine characters and letters but no digit, yet all three requirement
        // lines are expected: the message lists every rule, not only the one that failed.
        assertEquals("At least 8 characters\nAt least one letter\nAt least one number", message(weak, R.id.joinPasswordMessage))
        // The message must match the rules view's text exactly.
        assertEquals(message(weak, R.id.joinPasswordRules), message(weak, R.id.joinPasswordMessage))
        // The address is well formed, so the e-mail message stays hidden and reads as "".
        assertEquals("", message(weak, R.id.joinEmailMessage))
        // A rejected password keeps the form open.
        assertTrue(!weak.isFinishing)
    }
}
