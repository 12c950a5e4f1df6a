/*
 * Checks the release line and subtitle that MovieHelper builds from a date, the order of a movie
 * among its format variants, and whether the reviews adapter reports a footer tap. The date checks
 * depend on a clock that is shared through the AppSettings instance. fixToday replaces that clock
 * before each test, and restoreClock puts the earlier one back afterward. This keeps the outcome
 * of the date rules the same no matter what the real date is.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.brabelio.model.core.Movie
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the movie tabs and the reviews tabs rest on: the release line of a movie (MovieHelper), a
 * movie with its format variants in release order, and the reviews list's footer link.
 */
@RunWith(RobolectricTestRunner::class)
class MovieListJobsTest {

    private val helper = MovieHelper(OfflineStore())
    /**
     * JUnit builds a new instance for each test method, so this captures whatever clock was in
     * place before fixToday replaced it.
     */
    private val savedClock = AppSettings.getInstance().clock

    @Before
    fun fixToday() {
        // Today is 10 June 2026 for every date rule below.
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 6, 10).atStartOfDay().toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
    }

    @After
    fun restoreClock() {
        AppSettings.getInstance().clock = savedClock
    }

    @Test
    fun releaseLineShowsOnlyComingDates() {
        assertEquals("Opens Jul 4", helper.formatReleaseDate(LocalDate.of(2026, 7, 4)))
        // The optional second argument takes the place of the space between the word and the date,
        // here a line break.
        assertEquals("Opens\nJul 4", helper.formatReleaseDate(LocalDate.of(2026, 7, 4), "\n"))
        // Another year names the year.
        assertEquals("Opens Jan 2, 2027", helper.formatReleaseDate(LocalDate.of(2027, 1, 2)))
        // Out today or before, or no date at all: no line.
        assertEquals("", helper.formatReleaseDate(LocalDate.of(2026, 6, 10)))
        // LocalDate.MIN, the earliest possible date, lies before the fixed today, so it also
        // yields the empty line.
        assertEquals("", helper.formatReleaseDate(LocalDate.MIN))
        // A date already past gives the in-theaters subtitle, while the release line above gives
        // an empty string for such dates.
        assertEquals("In theaters now", helper.formatSubtitle(LocalDate.of(2026, 5, 1)))
    }

    @Test
    fun variantsFollowTheMovieInReleaseOrder() {
        val imax = Movie(id = "m-imax", releaseDate = LocalDate.of(2026, 7, 1)).apply { format = "IMAX" }
        val threeD = Movie(id = "m-3d", releaseDate = LocalDate.of(2026, 6, 20)).apply { format = "Digital 3D" }
        val movie = Movie(id = "m", title = "Skyline", releaseDate = LocalDate.of(2026, 6, 25),
            relatedMovies = listOf(imax, threeD))

        val sorted = helper.getSortedMovies(movie, MovieSorter())

        // Release dates put 3D on 20 June, the movie itself on 25 June and IMAX on 1 July, so the
        // parent ends up between its two variants.
        assertEquals(listOf("m-3d", "m", "m-imax"), sorted.map { it.id })
        // Variants without a title take the movie's, marked with their format.
        assertEquals("Skyline: The IMAX Experience", imax.title)
        // formatVariants returns only the related movies, in the same release order, leaving the
        // movie itself out.
        assertEquals(listOf("m-3d", "m-imax"), helper.formatVariants(movie, MovieSorter()).map { it.id })
        // movieIds keeps the movie first, then its related movies in their given list order rather
        // than by release date.
        assertEquals(listOf("m", "m-imax", "m-3d"), helper.movieIds(movie))
    }

    @Test
    fun footerOpensAllReviewsOnlyWithALink() {
        val context = RuntimeEnvironment.getApplication()
        val actions = mutableListOf<AudienceReviewItem.ReviewItemAction>()
        // Each call builds a new adapter around the given ReviewsData, adds one review and a
        // footer view, then binds and clicks the last position, which holds the footer because it
        // follows the single review.
        fun footerTap(reviews: ReviewsData) {
            val adapter = AudienceReviewsAdapter(true, reviews) { actions.add(it) }
            adapter.setItems(listOf(AudienceReviewItem(name = "Ann", rating = 4f)))
            adapter.setFooterView(View(context))
            val footerPosition = adapter.itemCount - 1
            val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(footerPosition))
            adapter.onBindViewHolder(holder, footerPosition)
            holder.itemView.performClick()
        }

        // With an empty link prefix the footer click records no action.
        footerTap(ReviewsData(linkPrefix = ""))
        assertEquals(emptyList<AudienceReviewItem.ReviewItemAction>(), actions)

        footerTap(ReviewsData(linkPrefix = "https://reviews.example/m/skyline"))
        // actions is shared by both calls, so a list holding exactly one FooterLink shows that the
        // first call added nothing and the second added one.
        assertEquals(listOf(AudienceReviewItem.ReviewItemAction.FooterLink), actions)
    }
}
