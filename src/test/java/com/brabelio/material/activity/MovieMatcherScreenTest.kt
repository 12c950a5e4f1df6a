/*
 * Plays the movie matcher screen through Robolectric against a local backend server, with the app
 * clock and the stored location both fixed, and also tests its view model on its own. setUp starts
 * the server, publishes its port in a system property and fixes the clock, all before the test
 * builds anything. tearDown destroys the activity, drains the main looper, then restores the clock
 * and stops the server. The helpers read the message and the choice rows, and tap a row and then
 * the confirm button, idling the looper after each tap. The first test plays a whole game; the
 * second builds the view model from the Hilt graph to check the error state and confirmSelection.
 */
package com.brabelio.material.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.R
import com.brabelio.material.viewmodel.MovieMatcherViewModel
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import java.nio.file.Paths
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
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
import org.robolectric.android.controller.ActivityController
import unnamed.AppSettings
import unnamed.BuildConfigSource
import unnamed.MovieMatcherState
import unnamed.SharedPrefsManager

/** The Movie Matcher game, opened by name, on the stand-in's rated movies near Springfield. */
@RunWith(RobolectricTestRunner::class)
class MovieMatcherScreenTest {

    private lateinit var backend: BackendServer
    /**
     * JUnit builds a new instance for each test, so this holds the shared singleton's clock from
     * before the test. tearDown puts it back so the fixed clock does not leak into later tests in
     * the same process.
     */
    private val savedClock = AppSettings.getInstance().clock
    private var screen: ActivityController<MovieMatcherActivity>? = null

    @Before
    fun setUp() {
        // Port 0 lets the server take any free port; the port it actually got is read back through
        // port() on the next lines.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // Today is the stand-in's showtime day
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDateTime.of(2026, 12, 14, 9, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
    }

    @After
    fun tearDown() {
        // The second test never builds an activity, so screen stays null and this is skipped
        // there. runCatching keeps a lifecycle step that throws from stopping the rest of the
        // teardown.
        screen?.let { runCatching { it.pause().stop().destroy() } }
        // Ten 50 ms idles give the main looper 500 ms of its own time to run callbacks posted
        // during destroy, before the clock is restored and the server goes away.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        AppSettings.getInstance().clock = savedClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Each of up to 200 rounds advances the main looper 50 ms, checks done, then sleeps 50 ms of
     * real time so background threads waiting on the server can progress. On timeout it returns
     * quietly, and the next assertion reports the failure.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Returns the text of every child of the choices list in child order; a child that is not a
     * TextView makes the cast throw.
     */
    private fun MovieMatcherActivity.rows(): List<String> = findViewById<ViewGroup>(R.id.movie_matcher_choices)!!.let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    private fun MovieMatcherActivity.message() = findViewById<TextView>(R.id.movie_matcher_message)!!.text.toString()

    /** Taps the row [row] (none for no choice), then the button. */
    private fun MovieMatcherActivity.pick(row: String?) {
        val list = findViewById<ViewGroup>(R.id.movie_matcher_choices)!!
        // first throws NoSuchElementException when no row has exactly that text, so a wrong name
        // fails the test at the tap.
        if (row != null) (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == row }.performClick()
        findViewById<View>(R.id.movie_matcher_confirm)!!.performClick()
        // Runs the main-looper tasks already due without advancing its clock, so whatever the
        // click posts is shown before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theGameMatchesEachRatedMovieNearbyToItsCriticsScore() {
        val app = RuntimeEnvironment.getApplication()
        SharedPrefsManager(app).location = BrabelioLocation(39.79, -89.65)
        screen = Robolectric.buildActivity(MovieMatcherActivity::class.java,
            Intent().setClassName(app, "com.brabelio.material.activity.MovieMatcherActivity")).setup()
        val activity = screen!!.get()
        // A visible confirm button is taken as the sign that loading finished and the opening
        // message is in place.
        settleUntil { activity.findViewById<View>(R.id.movie_matcher_confirm)!!.visibility == View.VISIBLE }
        // The two movies with critic reviews; The Long Harbor has none and stays out
        assertEquals("Rated movies playing near you: 2. Match each one to its critics' score.", activity.message())
        // Confirming with no row chosen moves from the opening message to the list of movies to
        // match.
        activity.pick(null)
        assertEquals(setOf("Comet Runners", "Night Shift at the Harbor"), activity.rows().toSet())
        // A second confirm with nothing chosen must record nothing, which the empty picks below
        // show.
        activity.pick(null)
        assertEquals(emptyList<String>(), activity.viewModels().picks())

        activity.pick("Comet Runners")
        assertEquals("Which critics' score is the one of Comet Runners?", activity.message())
        assertEquals(setOf("50% Rotten", "100% Fresh"), activity.rows().toSet())
        // A wrong score keeps the same movie in play and only changes the message.
        activity.pick("100% Fresh")
        assertEquals("That is not the score of Comet Runners. Try again.", activity.message())
        activity.pick("50% Rotten")
        // Each matched movie leaves the list; with two movies, one is left after the first match.
        assertEquals(listOf("Night Shift at the Harbor"), activity.rows())
        activity.pick("Night Shift at the Harbor")
        assertEquals(listOf("100% Fresh"), activity.rows())
        activity.pick("100% Fresh")
        assertEquals("All 2 matched:", activity.message())
        assertEquals(setOf("Comet Runners: 50% Rotten", "Night Shift at the Harbor: 100% Fresh"), activity.rows().toSet())
        // The picks are movie ids, stored in the order the movies were matched.
        assertEquals(listOf("1002", "1003"), activity.viewModels().picks())
    }

    /**
     * Keyed on the activity, so this returns the instance the activity already uses rather than a
     * separate one; picks read here are the screen's own.
     */
    private fun MovieMatcherActivity.viewModels() =
        androidx.lifecycle.ViewModelProvider(this)[MovieMatcherViewModel::class.java]

    private fun MovieMatcherViewModel.picks() = selection.picks.value

    @Test
    fun noMoviesNearbyIsAnErrorAndOnlyAChosenMovieIsPicked() {
        val app = RuntimeEnvironment.getApplication()
        // The generated singleton component holds the same providers the app uses, so the view
        // model gets the real repository and location helper without any activity.
        val graph = (app as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl
        // Far from every stand-in theater
        SharedPrefsManager(app).location = BrabelioLocation(10.0, 10.0)
        // Built directly, this view model is tied to no lifecycle, so fetchMovies has to be called
        // by hand.
        val viewModel = MovieMatcherViewModel(graph.movieRepositoryProvider.get(), graph.locationHelperProvider.get())
        viewModel.fetchMovies()
        // state stays null until the fetch finishes, either with movies or with an error.
        settleUntil { viewModel.state.value != null }
        assertEquals(MovieMatcherViewModel.errorNoMovies, (viewModel.state.value as MovieMatcherState.Error).error)

        // With no selectedMovie set, confirming adds nothing.
        viewModel.confirmSelection()
        assertEquals(emptyList<String>(), viewModel.picks())
        viewModel.selection.selectedMovie = Movie(id = "1002", title = "Comet Runners")
        viewModel.confirmSelection()
        // Confirming a set movie appends its id to picks and clears selectedMovie, as the next
        // assertion shows.
        assertEquals(listOf("1002"), viewModel.picks())
        assertTrue(viewModel.selection.selectedMovie == null)
    }
}
