/*
 * Runs the account screens end to end against a BackendServer built for each test from a JSON data
 * file. It drives real activities under Robolectric the way a user would, with taps, typed text
 * and dialog buttons. Shared helpers open and record activities, click through nested views, sign
 * in through the real sign-in screen, and read an account back through the app's own customer
 * repository. The server answers on other threads, so every wait goes through settleUntil, which
 * alternates main looper time with real sleeps until a condition holds. Each test checks both what
 * the screens show and what the server then returns.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.R
import com.brabelio.material.customview.ProgressButton
import com.google.android.material.textfield.TextInputLayout
import com.sailthru.mobile.sdk.MessageActivity
import com.sailthru.mobile.sdk.MessageStream
import com.sailthru.mobile.sdk.model.Message
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import unnamed.Customer
import unnamed.FeatureFlags
import unnamed.InAppMessaging
import unnamed.NavigationHelper

/**
 * The account's jobs on the backend stand-in, as a user does them: the signed-out hub's Sign In
 * and Join, the forced password update after signing in, the in-app messages over the account
 * screen, and the settings' changes (name, birthday, genres, e-mail, password), each saved at the
 * stand-in and shown again after reopening.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * A new server is built from the data file in setUp and stopped in tearDown, so no test reuses
     * another's server.
     */
    private lateinit var backend: BackendServer
    /**
     * Every controller opened through open(), kept so tearDown can take each through pause, stop
     * and destroy.
     */
    private val built = ArrayList<ActivityController<*>>()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's Hilt singleton component, cast to its generated class to reach the same
     * repositories, controllers and config the screens use.
     */
    private val graph get() = (app as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl

    @Before
    fun setUp() {
        // Port 0 is passed and the port in use is read back with port() after start, then
        // published under the BuildConfigSource property; tearDown clears it again.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // An animator duration scale of 0 makes animations end at once, so views reach their final
        // state without waiting.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun tearDown() {
        // runCatching lets teardown continue past a controller whose lifecycle step throws. The
        // ten 50 ms idles then drain posted work before the server stops.
        built.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    private fun settleUntil(done: () -> Boolean) {
        // Each of up to 200 rounds advances the main looper clock 50 ms and runs what is due,
        // checks done, then sleeps 50 ms of real time so background threads talking to the server
        // can progress. After roughly 10 seconds it returns without failing, so callers assert
        // afterwards.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Clicks the view if it has a listener. Otherwise it tries children depth-first, stops at the
     * first that takes the click, and returns false when none does, so a row whose listener sits
     * on an inner child still responds.
     */
    private fun tap(view: View): Boolean =
        if (view.hasOnClickListeners()) view.performClick()
        else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()

    /** Signs in on the sign-in screen as the account screen opens it; the screen that asked for it is returned. */
    private fun signIn(email: String, password: String): Activity {
        // A plain Activity makes the request, so the launch intent can be read from its shadow and
        // used to build the real sign-in screen.
        val host = open(Activity::class.java, Intent())
        SignInActivity.launchForResult(host, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo)
        val screen = open(SignInActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
        screen.findViewById<EditText>(R.id.sign_in_email)!!.setText(email)
        screen.findViewById<EditText>(R.id.sign_in_password)!!.setText(password)
        tap(screen.findViewById(R.id.sign_in_button)!!)
        // The sign-in screen finishing marks a completed sign-in; the assert fails the test if the
        // wait ran out first.
        settleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // the account's details come after, from the sign-in's sync of the user data
        settleUntil { graph.customerControllerProvider.get().customer.firstName.isNotEmpty() }
        return host
    }

    /** The stand-in's account as a new sign-in looks it up (the legacy sign-in's credential check, then the details). */
    private fun storedAccount(email: String, password: String): Customer? {
        // Both are written from the repository callbacks and read by settleUntil's condition; done
        // also ends the wait when the login fails.
        var found: Customer? = null
        var done = false
        val repo = graph.customerRepositoryProvider.get()
        repo.loadFrdiCustomer(Customer().also { it.email = email; it.password = password }, unnamed.Callback2 { login ->
            if (login == null || login.hasError()) { done = true; return@Callback2 }
            repo.lookupBrabelio(login.guid, Customer(), unnamed.Callback2 { found = it?.customer; done = true })
        })
        settleUntil { done }
        return found
    }

    @Test
    fun theSignedOutHubOffersSignInAndJoinAndSignInOpensTheSignInScreen() {
        val hub = open(AccountActivity::class.java, Intent())
        val signIn = hub.findViewById<TextView>(R.id.signInButton)!!
        settleUntil { signIn.isShown }
        assertTrue(signIn.isShown && hub.findViewById<View>(R.id.signUpButton)!!.isShown)
        tap(signIn)
        // generateSequence drains the host's started intents until nextStartedActivity returns
        // null, so the sign-in screen is found whatever else started first.
        assertTrue(generateSequence { shadowOf(hub).nextStartedActivity }.any { it.component?.className == SignInActivity::class.java.name })
    }

    @Test
    fun leeIsLedToUpdateThePasswordAndARuleBreakingOneIsRefused() {
        signIn("lee@example.com", "lanterns!")
        // The next screen that starts opens the update
        val hub = open(AccountActivity::class.java, Intent())
        val update = generateSequence { shadowOf(hub).nextStartedActivity }
            .first { it.component?.className == UpdatePasswordActivity::class.java.name }
        val screen = open(UpdatePasswordActivity::class.java, update)
        settleUntil { screen.findViewById<View>(R.id.editTextNewPassword) != null }
        val newLayout = screen.findViewById<TextInputLayout>(R.id.textNewPassword)!!
        screen.findViewById<EditText>(R.id.editTextCurrentPsw)!!.setText("lanterns!")

        // No number: refused with the rules
        screen.findViewById<EditText>(R.id.editTextNewPassword)!!.setText("lanterns!!")
        tap(screen.findViewById(R.id.saveButton)!!)
        settleUntil { newLayout.error != null }
        // The error lists every rule, joined by newlines, not just the one broken.
        assertEquals("At least 8 characters\nAt least one letter\nAt least one number", newLayout.error.toString())
        assertFalse(screen.isFinishing)

        // A good one: saved, the screen closes, and it signs in (the forced update is over)
        screen.findViewById<EditText>(R.id.editTextNewPassword)!!.setText("lanterns42")
        tap(screen.findViewById(R.id.saveButton)!!)
        settleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // Looked up through the repository: the old password no longer finds the account, while
        // the new one returns its first name.
        assertEquals(null, storedAccount("lee@example.com", "lanterns!"))
        assertEquals("Lee", storedAccount("lee@example.com", "lanterns42")?.firstName)
    }

    @Test
    fun theInAppMessagesShowOneAfterAnotherAndTheActionOpensOne() {
        // The stream's own messages count as read, so the screen shows just these two
        MessageStream().getMessages(object : MessageStream.MessagesHandler {
            // Marking every stream message read keeps them off the card; this takes effect only if
            // onSuccess runs.
            override fun onSuccess(messages: ArrayList<Message>) = messages.forEach { it.isRead = true }
            override fun onFailure(error: Error) = Unit
        })
        // Emptied before the screen opens, so only the two messages offered below queue for
        // display.
        InAppMessaging.manager.clear()
        val hub = open(AccountActivity::class.java, Intent())
        InAppMessaging.manager.offer(listOf(
            Message("IAM-1", "Double points", "On every ticket this week.", "", "", null, emptyMap()),
            Message("IAM-2", "Comet Runners opens", "See it first.", "http://localhost/movies/1002", "", null, emptyMap())))
        // The latest attached window whose views include a message title; this tells the message
        // card apart from the activity window.
        fun card() = WindowManagerGlobal.getInstance().windowViews.lastOrNull { it.isAttachedToWindow && it.findViewById<View>(R.id.message_title) != null }
        // Texts of the title, body and action views that are visible, in that order; a hidden
        // action is absent from the list.
        fun shown() = listOf(R.id.message_title, R.id.message_text, R.id.message_action).map { card()!!.findViewById<TextView>(it)!! }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

        settleUntil { card() != null }
        // The first message has an empty fourth argument and shows no action; the second carries a
        // URL there and shows View.
        assertEquals(listOf("Double points", "On every ticket this week."), shown())
        tap(card()!!.findViewById(R.id.message_close)!!)
        settleUntil { card() != null }
        assertEquals(listOf("Comet Runners opens", "See it first.", "View"), shown())
        tap(card()!!.findViewById(R.id.message_action)!!)
        // Tapping the action removes the card at once, with no settling.
        assertEquals(null, card())
        val opened = generateSequence { shadowOf(hub).nextStartedActivity }
            .first { it.component?.className == MessageActivity::class.java.name }
        assertEquals("IAM-2", opened.getStringExtra("com.sailthru.mobile.sdk.MESSAGE_ID"))
        // A resolved activity shows the manifest declares the message screen that the intent
        // targets.
        assertNotNull(app.packageManager.resolveActivity(opened, 0))
    }

    @Test
    fun settingsChangesAreSavedAndShownAfterReopening() {
        signIn("pat@example.com", "harbor-2026")
        var settings = open(SettingsActivity::class.java, Intent())
        // Fetches a shown dialog by its fragment tag; each step waits for the tag before calling
        // it.
        fun dialog(tag: String) = settings.supportFragmentManager.findFragmentByTag(tag) as DialogFragment

        // Name
        tap(settings.findViewById(R.id.name_row)!!)
        settleUntil { settings.supportFragmentManager.findFragmentByTag("ChangeNameDialog") != null }
        val name = dialog("ChangeNameDialog").dialog as AlertDialog
        name.findViewById<EditText>(R.id.first_name)!!.setText("Patricia")
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only the first name changed, so the row shows it together with the unchanged last name.
        settleUntil { settings.findViewById<TextView>(R.id.name_text)!!.text.toString() == "Patricia Rivers" }

        // Birthday: March 5
        tap(settings.findViewById(R.id.birthday_row)!!)
        settleUntil { settings.supportFragmentManager.findFragmentByTag("BirthdayPickerDialog") != null }
        val birthday = dialog("BirthdayPickerDialog").dialog as AlertDialog
        // The month value is 1-based here: 3 is March, as the stored monthValue of 3 checked at
        // the end confirms.
        birthday.findViewById<NumberPicker>(R.id.month_picker)!!.value = 3
        birthday.findViewById<NumberPicker>(R.id.day_picker)!!.value = 5
        birthday.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleUntil { settings.findViewById<TextView>(R.id.birthday_text)!!.text.toString() == "Mar 05" }

        // Genres: Comedy and Drama
        tap(settings.findViewById(R.id.genres_row)!!)
        // The genre list is a plain dialog, not a tagged fragment, so it is taken as the latest
        // dialog shown; positions 2 and 4 are the two genres the label then lists.
        val genres = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
        genres.listView.performItemClick(genres.listView, 2, 2)
        genres.listView.performItemClick(genres.listView, 4, 4)
        genres.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleUntil { settings.findViewById<TextView>(R.id.genre_text)!!.text.toString() == "Comedy, Drama" }

        // E-mail: a wrong password refused, then the right one
        tap(settings.findViewById(R.id.email_row)!!)
        settleUntil { settings.supportFragmentManager.findFragmentByTag("ChangeEmailDialog")?.view != null }
        val email = dialog("ChangeEmailDialog").requireView()
        email.findViewById<EditText>(R.id.email_input)!!.setText("patricia@example.com")
        email.findViewById<EditText>(R.id.password_input)!!.setText("wrong")
        tap(email.findViewById(R.id.submit_button)!!)
        val passwordLayout = email.findViewById<TextInputLayout>(R.id.password_layout)!!
        settleUntil { passwordLayout.error?.isNotEmpty() == true }
        // A wrong password keeps the dialog open and puts the invalid-user message on the password
        // field.
        assertEquals(settings.getString(R.string.account_password_invalid_user), passwordLayout.error.toString())
        email.findViewById<EditText>(R.id.password_input)!!.setText("harbor-2026")
        tap(email.findViewById(R.id.submit_button)!!)
        // The dialog's fragment going away shows the change was accepted.
        settleUntil { settings.supportFragmentManager.findFragmentByTag("ChangeEmailDialog") == null }

        // Password: a wrong current one refused, then the right one
        tap(settings.findViewById(R.id.password_row)!!)
        settleUntil { settings.supportFragmentManager.findFragmentByTag("ChangePasswordFragment")?.view != null }
        val password = dialog("ChangePasswordFragment").requireView()
        val currentLayout = password.findViewById<TextInputLayout>(R.id.textCurrentPsw)!!
        password.findViewById<EditText>(R.id.editTextCurrentPsw)!!.setText("harbor-2025")
        password.findViewById<EditText>(R.id.editTextNewPassword)!!.setText("harbor-2027")
        tap(password.findViewById(R.id.saveButton)!!)
        settleUntil { currentLayout.error?.isNotEmpty() == true }
        assertEquals(settings.getString(R.string.error_old_password_mismatch), currentLayout.error.toString())
        password.findViewById<EditText>(R.id.editTextCurrentPsw)!!.setText("harbor-2026")
        tap(password.findViewById(R.id.saveButton)!!)
        settleUntil { settings.supportFragmentManager.findFragmentByTag("ChangePasswordFragment") == null }

        // Reopened, the settings show the new values; the stand-in holds them for the next sign-in
        settings = open(SettingsActivity::class.java, Intent())
        // The condition is already true, so this runs exactly one 50 ms round.
        settleUntil { true }
        assertEquals("Patricia Rivers", settings.findViewById<TextView>(R.id.name_text)!!.text.toString())
        assertEquals("patricia@example.com", settings.findViewById<TextView>(R.id.email_text)!!.text.toString())
        assertEquals("Mar 05", settings.findViewById<TextView>(R.id.birthday_text)!!.text.toString())
        assertEquals("Comedy, Drama", settings.findViewById<TextView>(R.id.genre_text)!!.text.toString())
        // A lookup with the new e-mail and the new password together proves both changes reached
        // the server.
        val stored = storedAccount("patricia@example.com", "harbor-2027")!!
        assertEquals("Patricia", stored.firstName)
        assertEquals(3, stored.birthDate?.monthValue)
        assertEquals(listOf("Comedy", "Drama"), stored.favoriteGenres)
    }

    @Test
    fun aWrongCurrentPasswordInTheLegacyFlowEndsTheProgress() {
        signIn("pat@example.com", "harbor-2026")
        // Turns this feature flag off through the config override after sign-in, so the password
        // change takes the legacy path.
        graph.configMapProvider.get().setOverride(FeatureFlags.COGNITO_AUTH_KEY, "false")
        val settings = open(SettingsActivity::class.java, Intent())
        tap(settings.findViewById(R.id.password_row)!!)
        settleUntil { settings.supportFragmentManager.findFragmentByTag("ChangePasswordFragment")?.view != null }
        val password = (settings.supportFragmentManager.findFragmentByTag("ChangePasswordFragment") as DialogFragment).requireView()
        val currentLayout = password.findViewById<TextInputLayout>(R.id.textCurrentPsw)!!
        password.findViewById<EditText>(R.id.editTextCurrentPsw)!!.setText("harbor-2025")
        password.findViewById<EditText>(R.id.editTextNewPassword)!!.setText("harbor-2027")
        tap(password.findViewById(R.id.saveButton)!!)
        settleUntil { currentLayout.error?.isNotEmpty() == true }
        assertEquals(settings.getString(R.string.ptc_transaction_profile_change_error), currentLayout.error.toString())
        // The save button's progress indicator must be hidden again after the failure, so the
        // button does not stay in its loading state.
        assertEquals(View.GONE, password.findViewById<ProgressButton>(R.id.saveButton)!!.binding.progress.visibility)
    }
}
