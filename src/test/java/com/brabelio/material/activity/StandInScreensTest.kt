/*
 * Opens screens through their own launch helpers and checks that text served by a local backend
 * server appears: the movie tabs, a theater's showtimes, settings, trailers, Go Now at two times
 * of day, and a signed-in account's orders and reward cards. setUp fixes the app's clock through
 * AppSettings so showtime windows are predictable, and tearDown restores the clock saved when the
 * instance was made. routed captures the intent a helper starts, and shows builds that screen and
 * polls its visible text, from TextViews and Compose semantics alike, until every expected
 * fragment appears or the attempts run out. The Go Now tests read rows through the adapter so that
 * off-screen rows count.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brabelio.R
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import unnamed.ComposeFrames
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
import unnamed.AppSettings
import unnamed.BuildConfigSource
import unnamed.NavigationHelper
import unnamed.SharedPrefsManager
import unnamed.TrailerCardAdapter

/**
 * Screens opened as their routes open them, near Springfield on the stand-in's day, showing the
 * stand-in's data where their code puts it: the movie tabs (the movies playing near the location,
 * a coming-soon movie's opening date), a theater's showtimes, Go Now's showtimes of the next 90
 * minutes, the trailers, the settings' privacy
 * link, and for a signed-in account its orders and reward cards.
 */
@RunWith(RobolectricTestRunner::class)
class StandInScreensTest {

    private lateinit var backend: BackendServer
    /**
     * Saved when the test instance is made, before setUp replaces it, so tearDown can restore the
     * process-wide clock.
     */
    private val appClock = AppSettings.getInstance().clock
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clears ComposeFrames' dropped-frame request before each test, so state from an earlier
        // test is not carried in.
        ComposeFrames.clearDroppedFrameRequest()
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // A fixed UTC clock at noon; the Go Now tests replace it again with their own hour.
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 12, 14).atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        SharedPrefsManager(app).location = BrabelioLocation(39.79, -89.65)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = appClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /** The intent a route starts from a plain host screen. */
    private fun routed(route: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        route(host)
        // Returns only the intent; the caller decides whether and how to build the screen.
        return shadowOf(host).nextStartedActivity
    }

    /** Opens the screen and runs it until its text holds every one of [expected] (or 10 s pass). */
    private fun shows(intent: Intent, vararg expected: String): List<String> {
        // The activity class comes from the intent's component, so one helper can build the screen
        // of any route.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Read once before polling, so a screen that is ready at once needs no wait.
        var text = texts(activity.window.decorView)
        // Up to 100 rounds of a 50 ms sleep and 100 ms of looper time. On timeout the last text
        // read is returned for the assertion message.
        for (i in 0 until 100) {
            if (holds(text, expected)) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            text = texts(activity.window.decorView)
        }
        return text
    }

    /**
     * Each expected string must be a substring of a single text: "2:00 PM" matches a label that
     * reads "2:00 PM" with more around it, but never text split across two views.
     */
    private fun holds(text: List<String>, expected: Array<out String>) = expected.all { e -> text.any { it.contains(e) } }

    /** The text the screen shows: its text views and its Compose text. */
    private fun texts(view: View): List<String> = when {
        // Hidden views and all their children are skipped, so loading or empty-state views left in
        // the tree do not count.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Compose content has no TextViews, so its text is read from the unmerged semantics tree
        // instead.
        view is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's Text property can hold several strings; they come first, then the children's text,
     * depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun assertShows(intent: Intent, vararg expected: String) {
        val text = shows(intent, *expected)
        assertTrue("${expected.toList()} in $text", holds(text, expected))
    }

    @Test
    // a tall screen: the theater page's information and day strip leave its second movie below a phone's fold
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h1400dp")
    fun movieTabsTheaterShowtimesTrailersAndSettingsShowTheStandInsData() {
        // In Theaters: the movies of the showtimes near the location
        assertShows(routed { MoviesActivity.launch(it) }, "Comet Runners")
        // Coming Soon: the release date, read as the movie-list parser reads it
        assertShows(routed { MoviesActivity.launchWithDestination(it, "movielist-comingsoon") }, "Paper Lanterns", "Opens Jan 15, 2027")
        // A theater's page: each movie with the day's showtimes
        assertShows(
            routed { TheaterDetailsActivity.launch(it, Theater(id = "501", name = "Harborview Cinema 8")) },
            "The Long Harbor", "7:30 PM", "Comet Runners", "2:00 PM"
        )
        // The settings' privacy link shows its wording
        assertShows(routed { SettingsActivity.start(it) }, "Your California Privacy Rights")

        // The trailers tab: a card for each trailer of the content service's gallery
        val trailers = Robolectric.buildActivity(TrailersTabActivity::class.java, routed { TrailersTabActivity.launch(it) }).setup().get()
        // Counts only adapter items that have a video, so other kinds of rows in the same adapter
        // are not counted.
        fun cards(view: View): Int = when (view) {
            is RecyclerView -> (view.adapter as? TrailerCardAdapter)?.let { a -> (0 until a.itemCount).count { a.videoAt(it) != null } } ?: 0
            is ViewGroup -> (0 until view.childCount).sumOf { cards(view.getChildAt(it)) }
            else -> 0
        }
        // Plain idle() runs queued work without moving the clock, and the sleep gives the server
        // time to answer.
        for (i in 0 until 100) {
            if (cards(trailers.window.decorView) > 0) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Exactly two once any appear, one per trailer in the gallery.
        assertEquals(2, cards(trailers.window.decorView))
    }

    /** The rows a list's adapter binds (a list in a test lays out only what fits), and the other text. */
    private fun rows(view: View): List<String> = when (view) {
        is RecyclerView -> view.adapter?.let { adapter ->
            (0 until adapter.itemCount).flatMap { i ->
                val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                // Binding through the adapter reaches rows outside the test's window; views
                // outside lists contribute their own text.
                adapter.bindViewHolder(holder, i)
                texts(holder.itemView)
            }
        }.orEmpty()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun goNowAtOnePmListsTheShowtimesOfTheNext90MinutesByTheater() {
        // At one o'clock the 90-minute window runs to 2:30 PM, so the 2:00 PM show falls inside it
        // and the 7:30 PM show falls outside.
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 12, 14).atTime(13, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        val activity = Robolectric.buildActivity(GoNowActivity::class.java, Intent(app, GoNowActivity::class.java)).setup().get()
        var shown = rows(activity.window.decorView)
        for (i in 0 until 100) {
            // Unlike shows, this waits on an exact row text, because contains here is list
            // membership.
            if (shown.contains("2:00 PM")) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shown = rows(activity.window.decorView)
        }
        // Comet Runners at 2 PM at Harborview; the evening showtimes are outside the window
        assertTrue("$shown", shown.containsAll(listOf("Harborview Cinema 8", "Comet Runners", "2:00 PM")))
        // Both the evening time and its movie must be absent, so the window limits the rows shown,
        // not only the times.
        assertTrue("$shown", !shown.contains("7:30 PM") && !shown.contains("The Long Harbor"))
    }

    @Test
    fun goNowAfterTheDaysLastShowSaysNoShowtimesAreNear() {
        // At eleven at night no showtime of the day is left inside the window, so the empty
        // message should appear.
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 12, 14).atTime(23, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        val activity = Robolectric.buildActivity(GoNowActivity::class.java, Intent(app, GoNowActivity::class.java)).setup().get()
        var shown = rows(activity.window.decorView)
        for (i in 0 until 100) {
            // startsWith is used because the message goes on with the place's name.
            if (shown.any { it.startsWith("No showtimes found near") }) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shown = rows(activity.window.decorView)
        }
        assertTrue("$shown", shown.any { it.startsWith("No showtimes found near") })
    }

    @Test
    fun signedInTheOrdersShowTheirMovieAndTheRewardsTheAccountsCard() {
        // Signed in on the sign-in screen, as the account screen opens it
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Signs in through the real screen so the account state read by the later screens is set.
        SignInActivity.launchForResult(host, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        signIn.findViewById<EditText>(R.id.sign_in_email)!!.setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.sign_in_password)!!.setText("harbor-2026")
        // Looks for a clickable view inside the button, whose container may not hold the listener
        // itself.
        fun tap(view: View): Boolean =
            if (view.hasOnClickListeners()) view.performClick()
            else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }
        tap(signIn.findViewById(R.id.sign_in_button)!!)
        // Finishing marks success; on timeout the loop just falls through and the assertions below
        // fail.
        for (i in 0 until 100) {
            if (signIn.isFinishing) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }

        // The orders of the purchases tab, each with its movie's title
        assertShows(routed { PurchasesActivity.start(it) }, "The Long Harbor", "Night Shift at the Harbor")
        // The account's reward card among the partner programs
        assertShows(routed { PartnerRewardsActivity.launch(it) }, "Snack Club")
    }
}
