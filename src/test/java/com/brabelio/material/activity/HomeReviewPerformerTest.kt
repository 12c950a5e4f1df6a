/*
 * Tests the home screen, posting a review and the performer page against a local BackendServer,
 * with the app's clock and location fixed. Every screen is opened through open, recorded in
 * screens and closed in reverse order at teardown, after which the clock is restored and the
 * server stopped. Screens reached by a route come from started, which runs the route on a host and
 * opens whatever it asked to start. Text is read from both classic TextViews and Compose semantics
 * trees, after a forced layout so lazy lists compose their items. shown waits on that text, and
 * tapItem clicks Compose items by their title.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import com.brabelio.R
import com.brabelio.model.core.BrabelioLocation
import java.net.URL
import java.nio.file.Paths
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import unnamed.ComposeFrames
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
import unnamed.AppSettings
import unnamed.BuildConfigSource
import unnamed.NavigationHelper
import unnamed.Person
import unnamed.SharedPrefsManager

/**
 * Home (offers once, an offer opens its page, the account's tickets and snacks, the concessions
 * tooltip), a review written and posted (an empty one refused) and the performer page (filmography,
 * the biography and photos pages, videos), each on the stand-in as its route opens it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeReviewPerformerTest {

    private lateinit var backend: BackendServer
    /**
     * Read when the test instance is constructed, before setUp replaces it, so tearDown can
     * restore the real clock.
     */
    private val appClock = AppSettings.getInstance().clock
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opened screens in order of opening; tearDown walks them backwards.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Starts a screen, to be closed after the test (a screen left open keeps Compose busy for later tests). */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    @Before
    fun setUp() {
        // Cleared before each test so nothing set up by an earlier test carries over.
        ComposeFrames.clearDroppedFrameRequest()
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // No later than the stand-in's first show day, so its shows are still to come
        val day = minOf(LocalDate.now(), LocalDate.of(2026, 12, 14))
        // A fixed clock at 09:00 UTC does not move during the test, so date-dependent sections
        // stay stable.
        AppSettings.getInstance().clock = Clock.fixed(day.atTime(9, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        // An animator scale of 0 makes animations end at once, so waits do not depend on them.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The location is stored before any screen starts, so screens that read it find it already
        // set.
        SharedPrefsManager(app).location = BrabelioLocation(39.79, -89.65)
    }

    @After
    fun tearDown() {
        // Reversed, so screens opened from earlier hosts close before those hosts; runCatching
        // lets teardown continue past one that fails.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        AppSettings.getInstance().clock = appClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /** The screen a route starts from a plain host screen. */
    private fun <T : Activity> started(route: (Activity) -> Unit): T {
        val host = open(Activity::class.java)
        route(host)
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return open(type, intent)
    }

    private fun signInPat() {
        // Sign-in is opened the way the account page opens it, then filled with the fixture
        // account.
        val signIn = started<SignInActivity> { SignInActivity.launchForResult(it, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo) }
        signIn.findViewById<EditText>(R.id.sign_in_email)!!.setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.sign_in_password)!!.setText("harbor-2026")
        // Depth-first, clicking the first view that holds a listener, since the button's listener
        // may sit on a child.
        fun tap(view: View): Boolean =
            if (view.hasOnClickListeners()) view.performClick()
            else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }
        tap(signIn.findViewById(R.id.sign_in_button)!!)
        // The screen finishing marks the sign-in's answer as handled.
        settle { signIn.isFinishing }
    }

    /** Runs the main looper (the stand-in answers on its own threads) until [done], at most 10 s. */
    private fun settle(done: () -> Boolean) {
        // Each round checks first, then sleeps 50 ms and advances the looper by 100 ms; the check
        // runs once before any waiting.
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * The RootForTest case comes before ViewGroup, so a Compose root is returned itself rather
     * than searched as an ordinary group.
     */
    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text a screen shows: its text views and its Compose text. */
    private fun texts(view: View): List<String> = when {
        // A hidden view contributes nothing, nor do its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // The unmerged tree gives each Text node's own strings, instead of texts merged into their
        // clickable parent.
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * getOrElseNullable gives null when a node has no Text, orEmpty turns that into no strings,
     * and children follow their parent in pre-order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Lays the screen out again, so its lists and pages measure (and compose) their items. */
    private fun layOut(activity: Activity) {
        val decor = activity.window.decorView
        // An exact 480 by 6000 pixel measure gives lazy lists enough height to compose many items,
        // which they skip while unmeasured.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 6000)
    }

    /** Lays the screen out and waits until its text holds every one of [expected]. */
    private fun shown(activity: Activity, vararg expected: String): List<String> {
        var text = emptyList<String>()
        settle {
            layOut(activity)
            text = texts(activity.window.decorView)
            // This match is by substring, while the tests' later checks use whole strings with in.
            expected.all { e -> text.any { it.contains(e) } }
        }
        return text
    }

    /** Taps the Compose item whose merged text is [title]. */
    private fun tapItem(activity: Activity, title: String) {
        // A node matches only when it has an OnClick action and a Text entry equal to title; the
        // search is depth-first.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick) &&
                node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == title }) node
            else node.children.firstNotNullOfOrNull { find(it) }
        // The merged root tree is searched here, so a clickable item carries its children's text;
        // firstNotNullOf throws when no item matches.
        val node = composeRoots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.rootSemanticsNode) }
        // The click action is invoked directly, without a touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun homeShowsEachOfferOnceOpensItAndTheAccountsTickets() {
        // Signing in first gives home an account with tickets and an order.
        signInPat()
        val home = open(HomeActivity::class.java)
        // Waits until the tickets, snacks and offer sections have all appeared.
        val text = shown(home, "Your tickets", "Order snacks", "Free Popcorn Weekend")
        assertTrue(text.toString(), "Your tickets" in text && "The Long Harbor" in text && "Order snacks" in text)
        // The global offers once each (the event's offers are those that target it: none here)
        assertEquals(text.toString(), 1, text.count { it == "Free Popcorn Weekend" })
        assertEquals(text.toString(), 1, text.count { it == "\$5 Tuesdays" })
        // The account has a show to come: no concessions tooltip
        assertFalse(text.toString(), text.any { it.startsWith("Order popcorn, candy, soda") })
        // An offer opens its page, which the stand-in serves
        tapItem(home, "Free Popcorn Weekend")
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The offer opens as a VIEW intent for a page on the local server, built from its port.
        assertEquals("http://localhost:${backend.port()}/offers/900", opened.dataString)
        // The page is fetched on the test thread to check the server actually serves its text.
        assertTrue(URL(opened.dataString).readText().contains("One per ticket, while supplies last."))
        // Order snacks opens the food and drinks of the account's order
        tapItem(home, "Skip the line")
        val snacks = shadowOf(home).nextStartedActivity
        assertEquals(ConcessionsWebViewActivity::class.java.name, snacks.component!!.className)
        // The snacks screen must receive the account's order id under this extra key.
        assertEquals("ORD-1", snacks.getStringExtra("transaction_id_key"))
    }

    @Test
    fun homeShowsTheConcessionsTooltipToAUserWithoutUpcomingTickets() {
        // With no sign-in there are no upcoming tickets, so the tooltip is expected.
        val home = open(HomeActivity::class.java)
        val text = shown(home, "Order popcorn, candy, soda")
        assertTrue(text.toString(), text.any { it.startsWith("Order popcorn, candy, soda") })
    }

    @Test
    fun aReviewWithStarsIsPostedAndAnEmptyOneIsRefused() {
        signInPat()
        // The fans' tab of a movie without fan reviews offers to rate it, as the movie page opens it
        val reviews: ReviewsActivity = started {
            // The extras are those the movie page passes: a movie id and the audience review type.
            it.startActivity(Intent(it, ReviewsActivity::class.java).putExtra("movie_id", "1003")
                .putExtra(ReviewsActivity.KEY_REVIEW_TYPE, "AUDIENCE"))
        }
        // The fragment is searched on each call, since it may not be attached yet; rate() gives
        // null until both it and its view exist.
        fun rate(): View? = reviews.supportFragmentManager.fragments
            .firstOrNull { it is com.brabelio.material.fragment.AudienceReviewsFragment }?.view?.findViewById(R.id.button_rate_this_film)
        // isShown needs the button and all its ancestors to be visible, not just the button
        // itself.
        settle { layOut(reviews); rate()?.isShown == true }
        rate()!!.performClick()
        // The form is opened with the intent the reviews screen started for a result.
        val form = open(SubmitReviewActivity::class.java, shadowOf(reviews).nextStartedActivityForResult.intent)
        // Waiting for the name field to fill shows the form has finished loading the account.
        settle { form.findViewById<EditText>(R.id.name_input)!!.text.isNotEmpty() }
        assertFalse(form.isFinishing)
        val submit = form.findViewById<Button>(R.id.submit_button)!!
        // No stars: nothing to post
        assertEquals("Post review", submit.text.toString())
        // With no stars set, the post button starts disabled.
        assertFalse(submit.isEnabled)
        form.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 4f
        form.findViewById<EditText>(R.id.body_input)!!.setText("Tense from the first shot to the last.")
        // A rating of 4 with a body is enough to enable posting.
        assertTrue(submit.isEnabled)
        submit.performClick()
        settle { form.isFinishing }
        // The form's result code is read from its shadow once it finishes.
        assertEquals(2754, shadowOf(form).resultCode)
        // Reads back the movie's reviews from the local server, so the post is checked at the
        // server and not in the app.
        val posted = URL("http://localhost:${backend.port()}/movies/v1/1003/reviews").readText()
        // The rating is expected serialized as a float, 4.0, not 4.
        assertTrue(posted, posted.contains("Tense from the first shot to the last.") && posted.contains("\"rating\":4.0"))
    }

    @Test
    fun performerPageShowsFilmographyBiographyPhotosAndVideos() {
        // The performer page is reached through its own start helper with a Person carrying an id
        // and a name.
        val page = started<PerformerDetailsActivity> { PerformerDetailsActivity.start(it, Person(id = "7001", name = "Mara Quill")) }
        val text = shown(page, "The Long Harbor", "Stage and screen actor.", "Trailer")
        // These checks use whole strings, so each item must be shown as its own text.
        assertTrue(text.toString(), "Filmography" in text && "2026" in text && "Watch at home" in text)
        // Exact strings "photos" and "videos" must not appear as whole texts on the page.
        assertFalse(text.toString(), "photos" in text || "videos" in text)
        // The biography and the photos are the fragments' pages
        val bio = page.supportFragmentManager.findFragmentById(R.id.performer_bio)!!
        // The biography fragment's own view must hold the biography text.
        assertTrue(bio is unnamed.PerformerDetailsBioFragment && texts(bio.requireView()).contains("Stage and screen actor."))
        val photos = page.supportFragmentManager.findFragmentById(R.id.performer_photos)!!
        assertTrue(photos is unnamed.PerformerDetailsPhotosFragment)
        // The photos carousel state must hold two photos.
        assertEquals(2, page.viewModel.photosCarousel.value.photos.size)
        // A photo opens the gallery at that photo
        page.viewModel.photosCarousel.value.onClick(unnamed.PerformerDetailsEvent.PhotoClick(1))
        // The click event must start the photo gallery screen.
        assertEquals(PhotoGalleryActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
