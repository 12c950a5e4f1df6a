package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brabelio.R
import com.brabelio.activities.MyAccountActivity
import com.google.android.material.textfield.TextInputLayout
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.BuildConfigSource
import unnamed.NavigationHelper

/**
 * The account hub's payment jobs as pat (signed in on the backend stand-in) does them: the saved
 * card's checks and the payment stand-in's decline, partner reward cards and the partner account,
 * the inbox of the push-marketing stand-in, and the version the pages show.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsJobsTest {

    private lateinit var backend: BackendServer
    private val built = ArrayList<ActivityController<*>>()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun tearDown() {
        built.forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { built.add(it) }.setup().get()

    /** Runs the main looper (and lets the stand-ins answer) until [done] holds or about 10 s pass. */
    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun tap(view: View): Boolean =
        if (view.hasOnClickListeners()) view.performClick()
        else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view showing [text] under [root], for a tap. */
    private fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    private fun tapText(root: View, text: String) {
        var view: View? = withText(root, text)!!
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** The list's rows as its adapter binds them (a list in a test lays out only what fits). */
    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map { i ->
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(i))
        list.adapter!!.bindViewHolder(holder, i)
        holder.itemView
    }

    /** pat signs in as the hub opens sign-in; then the hub shows and [label]'s card is tapped: the screen it opens. */
    private fun openFromHub(label: String): Activity {
        val host = open(Activity::class.java, Intent(app, Activity::class.java))
        SignInActivity.launchForResult(host, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo, false)
        val signIn = open(SignInActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
        signIn.findViewById<EditText>(R.id.sign_in_email)!!.setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.sign_in_password)!!.setText("harbor-2026")
        tap(signIn.findViewById(R.id.sign_in_button)!!)
        settleUntil { signIn.isFinishing }
        val hub = open(AccountActivity::class.java, AccountActivity.launch(host, null as AccountActivity.AutoNavigateTarget?))
        settleUntil { withText(hub.window.decorView, label) != null }
        tapText(hub.window.decorView, label)
        val opened = shadowOf(hub).nextStartedActivity ?: shadowOf(hub).nextStartedActivityForResult.intent
        val screen = open(Class.forName(opened.component!!.className).asSubclass(Activity::class.java), opened)
        settleUntil { texts(screen.window.decorView).size > 1 }
        return screen
    }

    @Test
    fun theSavedCardsErrorsShowUnderTheirOwnFieldsAndTheDeclineIsSaid() {
        val card = openFromHub(app.getString(R.string.account_card_credit_card))
        val number = card.findViewById<EditText>(R.id.card_number)!!
        val expires = card.findViewById<EditText>(R.id.expires)!!
        val zip = card.findViewById<EditText>(R.id.zip_code)!!
        val code = card.findViewById<EditText>(R.id.security_code)!!
        fun error(layout: Int) = card.findViewById<TextInputLayout>(layout)!!.error?.toString()

        // A wrong number and a bad month, checked as each field is left; a short code
        for ((field, text) in listOf(number to "4111 1111 1111 1112", expires to "13/30", zip to "62701", code to "12")) {
            field.requestFocus()
            field.setText(text)
        }
        assertEquals("Enter a valid card number.", error(R.id.card_number_layout))
        assertEquals("Enter a valid expiration date.", error(R.id.expires_layout))
        // With the number and month right, saving stops at the short code, said under the code
        number.setText("4111111111111111")
        expires.setText("12/30")
        tap(card.findViewById(R.id.credit_card_save)!!)
        assertEquals("Enter a valid security code.", error(R.id.security_code_layout))
        assertNull(error(R.id.card_number_layout))
        assertNull(error(R.id.expires_layout))

        // A good card goes to the payment stand-in, which declines it: the dialog says so
        code.setText("123")
        tap(card.findViewById(R.id.credit_card_save)!!)
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your card was declined"))
    }

    @Test
    fun removingTheSavedCardEmptiesTheFormAndSaysNoError() {
        val card = openFromHub(app.getString(R.string.account_card_credit_card)) as CreditCardActivity
        // The card's remove link asks first; yes removes it
        card.showDiscardDialog()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        // The card goes: the form is empty, the button offers to save a card, and nothing says it failed
        settleUntil { texts(card.window.decorView).contains("Save Card") }
        val shown = texts(card.window.decorView)
        assertTrue(shown.toString(), shown.contains("Save Card"))
        assertTrue(shown.toString(), shown.none { it.startsWith("Something went wrong") })
    }

    @Test
    fun aPartnerCardIsAddedOnlyWithAValidNumberRedeemedAndThePartnerAccountUnlinked() {
        val screen = openFromHub(app.getString(R.string.account_card_partner_rewards)) as PartnerRewardsActivity
        val list = screen.findViewById<RecyclerView>(R.id.rewards_list)!!
        settleUntil { rows(list).size == 2 } // the linked partner account and pat's Snack Club card

        // A program picked from the add button's list; a number its program refuses, then a good one
        tap(screen.findViewById(R.id.rewards_button)!!)
        val programs = ShadowDialog.getLatestDialog().window!!.decorView
        settleUntil { withText(programs, "Film Fans") != null }
        tapText(programs, "Film Fans")
        val entry = screen.findViewById<EditText>(R.id.edit_text)!!
        entry.setText("12AB")
        tap(screen.findViewById(R.id.add_reward_button)!!)
        val label = screen.findViewById<TextInputLayout>(R.id.number_label)!!
        settleUntil { label.error != null }
        assertEquals("This is not a valid FILM number.", label.error.toString())
        entry.setText("123456789")
        tap(screen.findViewById(R.id.add_reward_button)!!)
        settleUntil { rows(list).any { texts(it).contains("Film Fans") } }
        assertTrue(texts(rows(list)[2]).containsAll(listOf("Film Fans", "123456789")))

        // The partner account's manage button opens the unlink screen, whose unlink the stand-in takes
        rows(list)[0].findViewById<View>(R.id.reward_manage)!!.performClick()
        val unlink = open(DisneyMovieRewardsUnlinkActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent)
        tap(unlink.findViewById(R.id.unlink_button)!!)
        settleUntil { unlink.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(unlink).resultCode)

        // Opened again: the stand-in keeps pat's Film Fans card, and the partner account is gone
        val again = open(PartnerRewardsActivity::class.java, Intent(app, PartnerRewardsActivity::class.java))
        val newList = again.findViewById<RecyclerView>(R.id.rewards_list)!!
        settleUntil { rows(newList).any { texts(it).contains("Film Fans") } }
        assertEquals(listOf("Snack Club", "Film Fans"), rows(newList).map { texts(it)[0] })
        // Its manage button opens it with its number, and redeems it
        rows(newList)[1].findViewById<View>(R.id.reward_manage)!!.performClick()
        tap(again.findViewById(R.id.add_reward_button)!!)
        settleUntil { texts(again.window.decorView).contains("Film Fans redeemed") }
        assertTrue(texts(again.window.decorView).contains("Film Fans redeemed"))
    }

    @Test
    fun removingAPartnerCardSavesNoneOfTheCataloguesOtherCards() {
        val screen = openFromHub(app.getString(R.string.account_card_partner_rewards)) as PartnerRewardsActivity
        settleUntil { rows(screen.findViewById(R.id.rewards_list)!!).size == 2 }
        screen.viewModel.removeReward(screen.viewModel.rewardsLiveData.value!!.single { it.programName == "Snack Club" })
        settleUntil { false }

        val again = open(PartnerRewardsActivity::class.java, Intent(app, PartnerRewardsActivity::class.java))
        val list = again.findViewById<RecyclerView>(R.id.rewards_list)!!
        settleUntil { rows(list).size >= 2 }
        val shown = rows(list).flatMap { texts(it) }
        assertTrue(shown.toString(), shown.none { it == "Seat Rewards" || it == "Film Fans" })
    }

    @Test
    fun theInboxListsTheStreamsMessagesOpensOneAndDeletesOne() {
        val inbox = openFromHub(app.getString(R.string.account_card_messages))
        val list = inbox.findViewById<RecyclerView>(R.id.inboxList)!!
        settleUntil { list.adapter!!.itemCount == 2 }
        // Newest first
        assertEquals(listOf("Holiday double points", "Comet Runners opens this week"), rows(list).map { texts(it)[0] })

        // A message opens with its page
        tapText(inbox.window.decorView, "Comet Runners opens this week")
        val details = open(InboxDetailsActivity::class.java, shadowOf(inbox).nextStartedActivity)
        settleUntil { shadowOf(details.findViewById<android.webkit.WebView>(R.id.web_view)!!).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(details.findViewById<android.webkit.WebView>(R.id.web_view)!!).lastLoadDataWithBaseURL.data.contains("See it first at Harborview Cinema 8."))

        // A swipe deletes the first; it is gone when the inbox is opened again
        val row = list.getChildAt(0)
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val (x, y) = at[0] + 20f to at[1] + row.height / 2f
        val start = SystemClock.uptimeMillis()
        val root = list.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + step * 30, y, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + 300, y, 0))
        settleUntil { texts(inbox.window.decorView).contains("Message deleted") }
        built.first { it.get() === inbox }.pause()
        val reopened = open(InboxListActivity::class.java, Intent(app, InboxListActivity::class.java))
        val newList = reopened.findViewById<RecyclerView>(R.id.inboxList)!!
        settleUntil { newList.adapter!!.itemCount > 0 }
        assertEquals(listOf("Comet Runners opens this week"), rows(newList).map { texts(it)[0] })
    }

    @Test
    fun theLegalPageAndTheOlderAccountPageShowTheVersion() {
        val legal = open(LegalInfoActivity::class.java, Intent(app, LegalInfoActivity::class.java))
        assertTrue(texts(legal.window.decorView).containsAll(listOf("Version 1.0", "Build 1")))
        val account = open(MyAccountActivity::class.java, Intent(app, MyAccountActivity::class.java))
        assertTrue(texts(account.window.decorView).contains("v1.0"))
    }
}
