/*
 * Drives the deep-link, password-confirmation, legal-information, feedback and ad-click screens
 * through Robolectric, and checks what each one starts, what result it returns and whether it
 * finishes. deepLink and adClick build an activity from a VIEW intent, run it through setup and
 * read the intents it started from its shadow. confirmedPassword reports a fingerprint sensor with
 * one enrolled fingerprint, then pushes a Success auth state into the screen's view model so the
 * fingerprint offer appears. The don't-ask-again choice is stored through FingerprintAuthSettings,
 * so a choice made in one confirmation decides whether the next one shows the offer at all.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.dialog.FingerprintAuthReqDialog
import com.brabelio.material.viewmodel.PasswordConfirmationViewModel
import com.brabelio.ui.activities.MovieDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowLooper
import unnamed.AuthUiState
import unnamed.FingerprintAuthSettings

/**
 * The deep-link screen, the fingerprint offer after the password check, the legal information
 * and the feedback form.
 */
@RunWith(RobolectricTestRunner::class)
class ActaScreensTest {

    /**
     * Returns the routing screen together with the class names of every activity it started, in
     * start order. generateSequence stops at the first null, so a screen that starts nothing gives
     * an empty list.
     */
    private fun deepLink(link: String): Pair<DeepLinkActivity, List<String>> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        // setup runs create, start and resume, so any routing done in those callbacks has already
        // happened when get returns.
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        // Each read takes one intent off the queue of started activities, which is why the
        // sequence ends.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .map { it.component!!.className }.toList()
        return activity to started
    }

    @Test
    fun deepLinkOpensTheScreenOfItsOpOverHomeAndCloses() {
        val (activity, started) = deepLink("movieapp://deeplink.movies.example?op=myaccount")
        // The lists are compared as sets, so this fixes which two screens open but not their
        // order.
        assertEquals(setOf(HomeActivity::class.java.name, AccountActivity::class.java.name), started.toSet())
        // The routing screen only dispatches: it finishes once it has started the screens.
        assertTrue(activity.isFinishing)

        // A movie link opens the movie list with the movie's details on top
        val (_, movie) = deepLink("movieapp://deeplink.movies.example?op=moviedetail&mid=12345")
        // Only the classes of the started screens are checked here, not the mid value handed to
        // the details screen.
        assertEquals(setOf(MoviesActivity::class.java.name, MovieDetailsActivity::class.java.name), movie.toSet())
    }

    @Test
    fun deepLinkWithAnOpNoScreenTakesOpensNothingAndCloses() {
        // An op that matches no screen still has to close the routing screen rather than leave it
        // blank.
        val (activity, started) = deepLink("movieapp://deeplink.movies.example?op=nosuchscreen")
        assertTrue(started.isEmpty())
        assertTrue(activity.isFinishing)

        // An opaque link with no host and no query has no op to read; the screen still starts
        // nothing and finishes.
        val (plain, none) = deepLink("movieapp:nothing")
        assertTrue(none.isEmpty())
        assertTrue(plain.isFinishing)
    }

    /**
     * Builds the password screen on a device with a sensor and an enrolled fingerprint, and marks
     * the password as accepted.
     */
    private fun confirmedPassword(): PasswordConfirmationActivity {
        // A device with a fingerprint sensor and an enrolled fingerprint
        Shadow.extract<ShadowFingerprintManager>(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager::class.java)).apply {
            // With hardware reported and one fingerprint enrolled, the screen has reason to offer
            // fingerprint sign-in.
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        val activity = Robolectric.buildActivity(PasswordConfirmationActivity::class.java).setup().get()
        // ViewModelProvider(activity) returns the activity's own instance, so this Success is the
        // state the screen reacts to.
        ViewModelProvider(activity)[PasswordConfirmationViewModel::class.java].authState.value = AuthUiState.Success
        // The screen's reaction to the new state and the dialog's fragment transaction run on the
        // main looper, so nothing shows until the looper is idled.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun rightPasswordOffersTheFingerprintAndTheAnswerReturnsTheConfirmation() {
        val activity = confirmedPassword()
        // The cast fails the test if the tag is missing or belongs to a fragment of another type.
        val dialog = activity.supportFragmentManager.findFragmentByTag("FingerprintAuthReqDialog") as FingerprintAuthReqDialog
        // While the offer is up, the confirmation has not returned yet.
        assertFalse(activity.isFinishing)

        dialog.requireView().findViewById<TextView>(R.id.dialog_turn_on)!!.performClick()
        ShadowLooper.idleMainLooper()

        // Accepting the offer finishes the screen with RESULT_OK and removes the dialog.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNull(activity.supportFragmentManager.findFragmentByTag("FingerprintAuthReqDialog"))
    }

    @Test
    fun dontAskAgainGreysTurnOnAndTheNextConfirmationClosesWithoutTheOffer() {
        val first = confirmedPassword()
        val view = (first.supportFragmentManager.findFragmentByTag("FingerprintAuthReqDialog") as FingerprintAuthReqDialog).requireView()
        // The checkbox writes the setting at once, before the dialog closes, as the assertion on
        // shouldAskForFingerprint shows.
        view.findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        val turnOn = view.findViewById<TextView>(R.id.dialog_turn_on)!!
        // Once don't-ask-again is ticked, Turn on can no longer be clicked, so only Cancel is
        // left.
        assertFalse(turnOn.isClickable)
        assertFalse(FingerprintAuthSettings(first).shouldAskForFingerprint())

        // Cancelling the offer still returns RESULT_OK: declining the fingerprint does not undo
        // the password confirmation.
        view.findViewById<TextView>(R.id.dialog_cancel)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)

        // The stored choice carries over to a new screen in the same test, so it returns RESULT_OK
        // without showing the offer.
        val next = confirmedPassword()
        assertNull(next.supportFragmentManager.findFragmentByTag("FingerprintAuthReqDialog"))
        assertTrue(next.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(next).resultCode)
    }

    @Test
    fun theOfferRestoredAfterRecreationStillSavesDontAskAgain() {
        // Repeats the sensor setup from confirmedPassword because this test needs the controller
        // itself in order to recreate the screen.
        Shadow.extract<ShadowFingerprintManager>(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        val controller = Robolectric.buildActivity(PasswordConfirmationActivity::class.java).setup()
        ViewModelProvider(controller.get())[PasswordConfirmationViewModel::class.java].authState.value = AuthUiState.Success
        ShadowLooper.idleMainLooper()
        // recreate destroys the activity and builds a new one from its saved state, and the
        // fragment manager restores the dialog.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        // The restored dialog is found by type rather than by tag.
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<FingerprintAuthReqDialog>().first()
        restored.requireView().findViewById<CheckBox>(R.id.checkbox)!!.performClick()
        // The restored instance's checkbox must still write the setting, not only the one created
        // before recreation.
        assertFalse(FingerprintAuthSettings(controller.get()).shouldAskForFingerprint())
    }

    @Test
    fun legalInfoShowsTheVersionAndEachLinkOpensItsPage() {
        val activity = Robolectric.buildActivity(LegalInfoActivity::class.java).setup().get()
        // Only the prefix is fixed; the rest of the text comes from the build.
        assertTrue(activity.mAppVersion.text.startsWith("Version "))
        assertEquals("Legal Information", activity.supportActionBar!!.title)

        val text = activity.mLegalLinks.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Exactly three clickable links sit in one TextView.
        assertEquals(3, spans.size)
        assertTrue(text.toString().startsWith("Terms of Use"))
        // The spans are sorted by their start offset, so index 2 is the third link in reading
        // order; the test expects it to be the privacy policy.
        spans.sortedBy { text.getSpanStart(it) }[2].onClick(activity.mLegalLinks)

        val page = shadowOf(activity).nextStartedActivity
        assertEquals(GenericWebViewActivity::class.java.name, page.component!!.className)
        // The page opens in GenericWebViewActivity, with the address passed as the EXTRA_URL
        // extra.
        assertEquals(activity.urls.getPrivacyPolicyUrl(false), page.getStringExtra(GenericWebViewActivity.EXTRA_URL))
    }

    @Test
    fun feedbackFormFollowsTheFormsLinksAndStopsAtItsCloseLink() {
        val activity = Robolectric.buildActivity(FeedBackWebViewActivity::class.java).setup().get()
        assertTrue(activity.url!!.startsWith(activity.urls.getFeedbackUrl()))
        // The loaded address carries a Source parameter that starts with android-.
        assertTrue(activity.url!!.contains("Source=android-"))

        val web = shadowOf(activity.webView)
        val client = web.webViewClient
        assertNotNull(client)
        val step = "https://feedback.example/form?SSID=4"
        // Returning true means the client handles the step itself: it loads the step in the same
        // WebView and sets closeOnBack.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, step))
        assertTrue(activity.closeOnBack)
        assertEquals(step, web.lastLoadedUrl)

        // The form's close link is not loaded: the screen closes
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://feedback.example/form?op=commentcardclose"))
        // The last loaded address is still the earlier step, which shows the close link was never
        // loaded.
        assertEquals(step, web.lastLoadedUrl)
        assertTrue(activity.isFinishing)
    }

    /**
     * Returns the ad screen and the first intent it started, or null if it started none.
     */
    private fun adClick(link: String): Pair<AdDeepLinkActivity, Intent?> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            .setClass(RuntimeEnvironment.getApplication(), AdDeepLinkActivity::class.java)
        val activity = Robolectric.buildActivity(AdDeepLinkActivity::class.java, intent).setup().get()
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun adClickOpensTheMovieOrThePageItNamesAndCloses() {
        // The title is percent-encoded; only the class of the started screen is checked.
        val (activity, details) = adClick("movieapp://ad/moviedetails?mid=4321&ttl=Night%20Train")
        assertEquals(MovieDetailsActivity::class.java.name, details!!.component!!.className)
        assertTrue(activity.isFinishing)

        // urltype 1 opens the address inside the app; the url parameter is percent-encoded and
        // arrives decoded in EXTRA_URL.
        val (_, page) = adClick("movieapp://ad/webpage?urltype=1&url=https%3A%2F%2Fmovieapp.example%2Fpromo")
        assertEquals(GenericWebViewActivity::class.java.name, page!!.component!!.className)
        assertEquals("https://movieapp.example/promo", page.getStringExtra(GenericWebViewActivity.EXTRA_URL))

        // urltype 2: the browser
        val (_, browser) = adClick("movieapp://ad/webpage?urltype=2&url=https%3A%2F%2Fmovieapp.example%2Fpromo")
        // The browser is reached through a plain ACTION_VIEW intent carrying the decoded address
        // as its data.
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        assertEquals(Uri.parse("https://movieapp.example/promo"), browser.data)
    }

    @Test
    fun adClickWithoutAPageAddressOpensNothing() {
        // A webpage link without a url parameter starts nothing, but the screen still finishes.
        val (activity, none) = adClick("movieapp://ad/webpage?urltype=1")
        assertNull(none)
        assertTrue(activity.isFinishing)
    }
}
