/*
 * Tests the three join steps against a local BackendServer, then the hub greeting after sign-in,
 * and the biometric setting screen with Robolectric's fingerprint shadow. step reads the fragment
 * currently in the join container, enter types into that step's field and presses join, and
 * fieldError reads that step's TextInputLayout error. waitFor pumps the main looper while the
 * server answers on its own threads. The biometric tests open the setting screen by class name and
 * configure the fingerprint manager's shadow for no sensor, a sensor without fingerprints, or one
 * enrolled fingerprint.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.R
import com.brabelio.material.fragment.JoinEmailFragment
import com.brabelio.material.fragment.JoinNameFragment
import com.brabelio.material.fragment.JoinPasswordFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.nio.file.Paths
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.BuildConfigSource
import unnamed.FingerprintAuthSettings
import unnamed.NavigationHelper

/**
 * The join steps (e-mail, password, name) against the stand-in, the hub greeting the new member
 * by name once signed in, and the biometric sign-in setting on a device without an enrolled
 * fingerprint.
 */
@RunWith(RobolectricTestRunner::class)
class JoinBiometricScreensTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * The fragment currently in the container; null before the first step is committed.
     */
    private fun step(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Each round idles the looper first, then checks, then sleeps 50 ms; at most 100 rounds, about
     * 5 s, and a timeout returns silently.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // A button's tap goes to the view inside it that holds the click listener
    private fun clickIn(button: View) {
        // Depth-first: the button itself when it holds a listener, else the first child subtree
        // that has one; !! throws when none does.
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        clickable(button)!!.performClick()
        // Idling after the click runs the work the click posted, such as a step change.
        ShadowLooper.idleMainLooper()
    }

    private fun clickJoin(activity: Activity) = clickIn(activity.findViewById(R.id.join_button)!!)

    /**
     * Typing and pressing join happen together, so every field check goes through the join button.
     */
    private fun enter(activity: FragmentActivity, input: Int, text: String) {
        step(activity)!!.requireView().findViewById<TextInputEditText>(input)!!.setText(text)
        clickJoin(activity)
    }

    /**
     * A null error reads as "", so a field without an error compares equal to an empty string.
     */
    private fun fieldError(activity: FragmentActivity, layout: Int): String =
        step(activity)!!.requireView().findViewById<TextInputLayout>(layout)!!.error?.toString().orEmpty()

    @Test
    fun joinOpensOnItsEmailStep() {
        val activity = Robolectric.buildActivity(JoinActivity::class.java).setup().get()
        // Idling lets the activity commit its first fragment before the step is read.
        ShadowLooper.idleMainLooper()
        assertTrue(step(activity) is JoinEmailFragment)
        assertEquals(activity.getString(R.string.join_email_header),
            step(activity)!!.requireView().findViewById<TextView>(R.id.join_email_header)!!.text.toString())
    }

    @Test
    fun eachJoinStepChecksItsFieldAndTheLastMakesTheAccount() {
        val activity = Robolectric.buildActivity(JoinActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // Not an address: the step's own message, and nothing is asked of the service
        enter(activity, R.id.join_email_input, "pat")
        // No wait is needed: a malformed address is rejected before any request, so the error is
        // there right after the click.
        assertEquals(activity.getString(R.string.join_error_email_invalid), fieldError(activity, R.id.join_email_layout))
        // An address the stand-in already has an account for
        enter(activity, R.id.join_email_input, "pat@example.com")
        // The in-use answer comes from the server, so the test waits for the error to appear.
        waitFor { fieldError(activity, R.id.join_email_layout).isNotEmpty() }
        assertEquals(activity.getString(R.string.lbl_error_account_email_alreadyexists), fieldError(activity, R.id.join_email_layout))
        // A taken address keeps the flow on the e-mail step.
        assertTrue(step(activity) is JoinEmailFragment)

        // A free address goes on to the password, which the rules check
        enter(activity, R.id.join_email_input, "join.new@example.com")
        // A free address moves the flow to the password step once the server answers.
        waitFor { step(activity) is JoinPasswordFragment }
        enter(activity, R.id.join_password_input, "lanterns!")
        // "lanterns!" lacks only a digit, yet all three rule lines are expected, joined with
        // newlines.
        assertEquals("At least 8 characters\nAt least one letter\nAt least one number", fieldError(activity, R.id.join_password_layout))
        enter(activity, R.id.join_password_input, "popcorn2026")
        waitFor { step(activity) is JoinNameFragment }
        assertTrue(step(activity) is JoinNameFragment)

        // No name: the step's message; a name makes the account at the stand-in and hands RESULT_OK back
        enter(activity, R.id.join_name_input, "")
        // An empty name is rejected on the step itself.
        assertEquals(activity.getString(R.string.join_error_name_invalid), fieldError(activity, R.id.join_name_layout))
        enter(activity, R.id.join_name_input, "Jo Newman")
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The join activity finishes with RESULT_OK after the account is created.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Later, on another device (the app holds none of the join's customer), the new member signs
        // in as the hub opens sign-in; the hub greets them by the name they joined with
        val customers = ((RuntimeEnvironment.getApplication() as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl)
            .customerControllerProvider.get()
        // Clearing the customer means the hub can only learn the name from the coming sign-in.
        customers.setCustomer(null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SignInActivity.launchForResult(host, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo)
        // Sign-in is opened as the account page opens it, with the intent recorded on the host.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        signIn.findViewById<TextInputEditText>(R.id.sign_in_email)!!.setText("join.new@example.com")
        signIn.findViewById<TextInputEditText>(R.id.sign_in_password)!!.setText("popcorn2026")
        clickIn(signIn.findViewById(R.id.sign_in_button)!!)
        waitFor { signIn.isFinishing }
        waitFor { customers.customer.firstName.isNotEmpty() } // the details come from the sign-in's sync
        val toolbar = Robolectric.buildActivity(AccountActivity::class.java).setup().get().findViewById<MaterialToolbar>(R.id.toolbar)!!
        // The greeting uses the first word of the name given at join.
        assertEquals("Welcome back, Jo!", toolbar.title.toString())
    }

    /**
     * Loaded by name through reflection; Class.forName throws ClassNotFoundException when the
     * class is absent, and the cast trusts it to be a FragmentActivity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun biometricSetting(): FragmentActivity {
        // Opened by name: nothing in the program routes to it
        val screen = Class.forName("com.brabelio.material.activity.BiometricSettingActivity") as Class<FragmentActivity>
        return Robolectric.buildActivity(screen).setup().get()
    }

    @Test
    fun biometricSettingShowsItsSwitchAndStaysOffWithoutAFingerprint() {
        val activity = biometricSetting()
        val switch = activity.findViewById<SwitchCompat>(R.id.biometric_switch)!!
        // The switch starts off.
        assertFalse(switch.isChecked)

        // This device has no sensor
        switch.performClick()
        // Idling lets the switch's click handling finish before its state is read.
        ShadowLooper.idleMainLooper()
        // With no sensor detected, the switch flips back off after the tap.
        assertFalse(switch.isChecked)
        // ShadowToast gives the text of the most recent toast, here the no-hardware message.
        assertEquals(activity.getString(R.string.biometric_error_no_hardware), ShadowToast.getTextOfLatestToast())

        // A sensor, but no fingerprint enrolled
        Shadow.extract<ShadowFingerprintManager>(activity.getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        switch.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(switch.isChecked)
        assertEquals(activity.getString(R.string.biometric_error_none_enrolled), ShadowToast.getTextOfLatestToast())
        // The saved setting stays off after both refused taps.
        assertFalse(FingerprintAuthSettings(RuntimeEnvironment.getApplication()).isBiometricEnabled())
    }

    @Test
    fun biometricSettingCancelledAtTheFingerprintDialogTurnsTheSwitchBackOff() {
        val activity = biometricSetting()
        val switch = activity.findViewById<SwitchCompat>(R.id.biometric_switch)!!
        // A detected sensor with one enrolled fingerprint lets the switch go on and the
        // fingerprint dialog open.
        Shadow.extract<ShadowFingerprintManager>(activity.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        switch.performClick()
        ShadowLooper.idleMainLooper()
        // The switch shows on while the fingerprint dialog is still open.
        assertTrue(switch.isChecked)

        // The dialog is found by its tag in the activity's fragment manager; !! fails when it was
        // not shown.
        val dialog = activity.supportFragmentManager.findFragmentByTag("FingerprintDialog")!!
        clickIn(dialog.requireView().findViewById<View>(R.id.dialog_cancel)!!)
        // Cancelling the dialog turns the switch back off, and the saved setting stays off.
        assertFalse(switch.isChecked)
        assertFalse(FingerprintAuthSettings(RuntimeEnvironment.getApplication()).isBiometricEnabled())
    }
}
