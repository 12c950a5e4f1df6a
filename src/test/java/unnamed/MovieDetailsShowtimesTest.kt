/*
 * Fixes the app clock at noon on one day in the system zone and stores a location in preferences
 * before each test, then opens the details screen against a BackendServer and checks the showtimes
 * components. PerformancesSection's children and ShowDateCalendar are composed anew in a host
 * activity on every poll, since a first drawing is not redrawn, and texts and clicks come from the
 * unmerged semantics tree. Picking a day is traced through the list and through the business date
 * controller read by a Hilt entry point. The last test feeds hand-built results straight to the
 * model builder, with no screen.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.brabelio.domain.viewmodels.MovieDetailsViewModel
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.ui.activities.MovieDetailsActivity
import dagger.hilt.android.EntryPointAccessors
import java.nio.file.Paths
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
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

/**
 * The movie details' showtimes (the coordinator, the date picker and the list, built from the
 * screen's config): the stand-in's showtimes near the set location for the movie and the day.
 */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsShowtimesTest {

    private lateinit var backend: BackendServer
    /**
     * Read when the test instance is built, before setUp swaps the clock; tearDown puts it back
     * because the AppSettings instance is shared by every test.
     */
    private val savedClock = AppSettings.getInstance().clock

    @Before
    fun setUp() {
        ComposeFrames.clearDroppedFrameRequest()
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        val app = RuntimeEnvironment.getApplication()
        // The date picker's placeholders fade for ever
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Noon on the stand-in's first show day, near the Springfield theaters
        val zone = ZoneId.systemDefault()
        // A fixed clock makes the app's today the same day on every run, whatever the real date.
        AppSettings.getInstance().clock = Clock.fixed(LocalDateTime.of(2026, 12, 14, 12, 0).atZone(zone).toInstant(), zone)
        // The screen looks for theaters near this stored location.
        SharedPrefsManager(app).location = BrabelioLocation(39.79, -89.65)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = savedClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Each of up to 200 rounds advances the looper 50 ms and sleeps 25 ms; returns the first
     * non-null check result or fails naming what it waited for.
     */
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Opens the screen for a movie id and polls its view model until the component list is
     * non-empty.
     */
    private fun openScreen(movieId: String): List<FooterComposable> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java).putExtra("movie_id", movieId)
        val screen = Robolectric.buildActivity(MovieDetailsActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(screen)[MovieDetailsViewModel::class.java]
        return await("the components") { viewModel.componentList.takeIf { it.isNotEmpty() } }
    }

    /**
     * Depth-first search for the Compose host view; null when there is none.
     */
    private fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Walks the unmerged tree in pre-order; the !! throws when the view holds no Compose content.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        walk(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun texts(view: View): List<String> =
        nodes(view).flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /** Draws entries alone, as the screen's list draws them (composed anew: a first drawing is not redrawn). */
    private fun showAlone(entries: List<ComponentContainer>): View {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { entries.forEach { it.Content() } }
        shadowOf(Looper.getMainLooper()).idle()
        return host.window.decorView
    }

    /**
     * Climbs from the text node to its nearest ancestor with OnClick, since a label sits below its
     * clickable cell; the idle runs the click's effects.
     */
    private fun tapText(view: View, text: String) {
        val node = nodes(view).first { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        generateSequence(node) { it.parent }.mapNotNull { it.config.getOrElseNullable(SemanticsActions.OnClick) { null } }
            .first().action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list's rows as drawn, once they hold the text looked for. */
    private fun listShowing(section: PerformancesSection, text: String): List<String> =
        await("the showtimes with $text") { texts(showAlone(section.getChildren())).takeIf { text in it } }

    @Test
    fun movieDetailsShowTheMoviesShowtimesNearTheLocationForTheDay() {
        val components = openScreen("1001")
        val section = components.filterIsInstance<PerformancesSection>().single()
        // Today (the 14th) The Long Harbor plays once, at Harborview Cinema 8; Capitol Screens
        // near by has no showing of it
        val shown = listShowing(section, "7:30 PM")
        assertTrue(shown.toString(), "Harborview Cinema 8" in shown)
        assertTrue(shown.toString(), "Capitol Screens" !in shown)
        // The date picker offers the movie's show days, today's named so
        val calendar = components.filterIsInstance<ShowDateCalendar>().single()
        // The next day's label marks that the picker has loaded its days.
        val days = await("the days") { texts(showAlone(listOf(calendar))).takeIf { "15" in it } }
        assertTrue(days.toString(), listOf("TODAY", "14", "TUE", "15", "DEC").all { it in days })
    }

    @Test
    fun pickingADayListsThatDaysShowtimesAndTheBusinessDateFollows() {
        val components = openScreen("1001")
        val section = components.filterIsInstance<PerformancesSection>().single()
        // The first day's list is loaded before a day is picked, so the change below comes from
        // the pick.
        listShowing(section, "7:30 PM")
        val calendar = components.filterIsInstance<ShowDateCalendar>().single()
        val picker = await("the days") { showAlone(listOf(calendar)).takeIf { "15" in texts(it) } }
        tapText(picker, "15")
        // After the pick the list shows the next day's showing, and the first day's time is gone.
        val shown = listShowing(section, "8:15 PM")
        assertTrue(shown.toString(), "7:30 PM" !in shown)
        // The controller is read through the application's Hilt entry point rather than from the
        // screen.
        val dates = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PerformancesComponent::class.java).businessDateController
        assertEquals(LocalDate.of(2026, 12, 15), await("the business date") { dates.getBusinessDate().takeIf { it.dayOfMonth == 15 } })
        // Cleared, so the picked day does not stay set after the test.
        dates.setBusinessDate(null)
    }

    /**
     * Builds results for one ticketing theater with one performance per format argument; calling
     * it with no arguments leaves the day without performances, and an empty format string is a
     * showing with no format.
     */
    private fun results(vararg formats: String): PerformanceListResultsModel {
        val theater = Theater().apply { id = "501"; name = "Harborview Cinema 8"; isTicketingEnabled = true }
        val results = PerformanceListResultsModel(movie = Movie(id = "1001"))
        // Performance i starts at 19 + i hours and 30 minutes: index 0 at 19:30 and index 1 at
        // 20:30, shown later as 7:30 PM and 8:30 PM.
        val performances = formats.mapIndexed { i, format ->
            Performance(id = "p$i", date = LocalDate.of(2026, 12, 14), time = LocalTime.of(19 + i, 30), theater = theater,
                movie = Movie(id = "1001").apply { this.format = format })
        }
        results.setPerformancesBySource(ResultType.PerformanceResults, performances)
        // Called after the performances are set, so the index covers all of them.
        results.indexPerformances()
        return results
    }

    /**
     * Flattens theaters, then format groups, then amenity groups, into display times; the cast
     * throws for any result other than a performance list.
     */
    private fun times(model: PerformancesListUiModel): List<String> =
        (model.results as PerformancesListUiModel.ShowtimesResult.PerformancesResult).performances
            .flatMap { it.performancesByFormatGroups }.flatMap { it.performancesByAmenityGroups }.flatMap { it.performances }.map { it.time }

    @Test
    fun theListKeepsTheChosenFormatsShowsAnEmptyDayEmptyAndOffersTheFirstShowDayOfAMovieNotYetPlaying() {
        val builder = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), PerformancesComponent::class.java).modelBuilder
        // The second argument is the message a future-release result carries, as the last
        // assertion checks.
        val info = PerformancesCoordinator.MessagingInfo("tomorrow", "future", "retry", "internet", "connecting", "location", "past %s", "see %s", "tomorrow %s")
        val imax = FilmFormat("IMAX", "imax", listOf(FormatOption("IMAX", "imax")))
        // The formats list is the filter; an empty list keeps every format.
        fun build(results: PerformanceListResultsModel, formats: List<FilmFormat>) =
            builder.build(PerformanceListMode.MOVIE_DETAILS_MODE, results, " • ", info, null, false, formats, emptyList())
        // All formats, then only the IMAX showing
        assertEquals(listOf("7:30 PM", "8:30 PM"), times(build(results("IMAX", ""), emptyList())))
        // Only index 0, the IMAX showing at 7:30 PM, passes the IMAX filter; the unformatted 8:30
        // PM showing is dropped.
        assertEquals(listOf("7:30 PM"), times(build(results("IMAX", ""), listOf(imax))))
        // A format no showing has: the filter is why nothing shows
        val none = build(results(""), listOf(imax)).results as PerformancesListUiModel.ShowtimesResult.NoShowtimesCauseResult
        assertEquals(PerformancesListUiModel.NoShowtimesCause.PerformanceFilter, none.cause)
        // A day without showings lists no theater
        assertEquals(emptyList<String>(), times(build(results(), emptyList())))
        // A movie whose showtimes start later: the alternate dates offer its first day
        val later = results().apply {
            businessDateStart = LocalDate.of(2026, 12, 18)
            // The error names businessDateStart, so that field is assigned before the error is
            // added.
            addError(ValidationError("ERROR_HAS_SHOWTIMES_FUTURE_RELEASE", businessDateStart))
        }
        val offer = build(later, emptyList()).results as PerformancesListUiModel.ShowtimesResult.DateRangeErrorResult
        assertEquals(LocalDate.of(2026, 12, 18), offer.businessStartDate)
        // The offer's start date equals the results' businessDateStart, and its exception message
        // is the MessagingInfo's future text.
        assertEquals("future", offer.exception.message)
    }
}
