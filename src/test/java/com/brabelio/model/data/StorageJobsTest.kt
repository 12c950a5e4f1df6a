/*
 * Runs TheaterRepository and MovieLocalDataSource against the app's Room database in a Robolectric
 * application and checks that what is saved comes back field by field. Each repository call takes
 * a callback. await turns that into a blocking call by pumping the main looper until the callback
 * fires. Every read therefore waits for the previous write's answer, and the teardown wipes all
 * tables so the next test starts empty.
 */
package com.brabelio.model.data

import android.os.Looper
import com.brabelio.model.core.Address
import com.brabelio.model.core.Amenity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Photo
import com.brabelio.model.core.Theater
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MovieDataSource
import unnamed.MovieLocalDataSource
import unnamed.TheaterRepository

/**
 * The app's Room database as its repositories use it: the favorite theaters and the saved movies
 * written and read back through TheaterRepository and MovieLocalDataSource.
 */
@RunWith(RobolectricTestRunner::class)
class StorageJobsTest {

    /**
     * The repositories and the teardown both reach the same database instance through this
     * context.
     */
    private val context = RuntimeEnvironment.getApplication()

    // The database is one instance per process (AppDatabase.getInstance), so it outlives this
    // test's application: the theaters and movies saved here would be the next tests' favorites.
    // Room refuses the main thread, hence the worker.
    @After
    fun tearDown() {
        Thread { AppDatabase.getInstance(context).clearAllTables() }.apply { start() }.join()
    }

    // The repositories work on a background thread and answer on the main thread
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // NONE means no answer yet, so a callback that delivers null or false still counts as an
        // answer.
        var answer: Any? = NONE
        start { answer = it }
        // Allows ten seconds in total. Each pass sleeps 10 ms to let the worker finish, then idles
        // the main looper so the posted callback can run.
        val deadline = System.currentTimeMillis() + 10_000
        while (answer === NONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If the deadline passes without an answer, the test fails here instead of casting NONE to
        // T.
        assertTrue("no answer", answer !== NONE)
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }

    /**
     * All theaters share the address, amenity and zone. tmsId is derived from the id (501 gives
     * TH501) and order is the id's length, so the read-back checks can predict both.
     */
    private fun theater(id: String, name: String) = Theater(
        id = id, tmsId = "TH$id", chainId = "11", name = name, phoneNumber = "217-555-0101", order = id.length,
        isTicketingEnabled = true, amenities = mutableListOf(Amenity("7", "Reserved seating", "Pick your seat")),
        timeZoneString = "America/Chicago",
        address = Address("1 Harbor St", "Springfield", "IL", "62701", 39.799, -89.644),
    )

    @Test
    fun favoriteTheatersAreStoredAndReadBackWithTheirAddressAndAmenities() {
        val repository: MovieDataSource = TheaterRepository(context)
        assertEquals(true, await<Boolean> { done -> repository.saveTheaters(listOf(theater("501", "Harborview Cinema 8"), theater("502", "Capitol Screens"))) { done(it) } })

        // Sorted by id so the checks do not depend on the order loadTheaters returns.
        val stored = await<List<Theater>> { done -> repository.loadTheaters { done(it) } }.sortedBy { it.id }
        assertEquals(listOf("501", "502"), stored.map { it.id })
        val first = stored[0]
        assertEquals("Harborview Cinema 8", first.name)
        assertEquals("TH501", first.tmsId)
        assertTrue(first.isTicketingEnabled)
        assertEquals("62701", first.address.postalCode)
        // The longitude must come back within 1e-9 of what was saved.
        assertEquals(-89.644, first.address.lon, 1e-9)
        assertEquals(listOf(Amenity("7", "Reserved seating", "Pick your seat")), first.amenities)
    }

    @Test
    fun savingTheatersReplacesTheOnesStoredAndClearingEmptiesTheTable() {
        val repository: MovieDataSource = TheaterRepository(context)
        await<Boolean> { done -> repository.saveTheaters(listOf(theater("501", "A"), theater("502", "B"))) { done(it) } }
        // The second save holds only 503, and only 503 is loaded afterwards, so a save replaces
        // the stored theaters instead of adding to them.
        await<Boolean> { done -> repository.saveTheaters(listOf(theater("503", "C"))) { done(it) } }
        assertEquals(listOf("503"), await<List<Theater>> { done -> repository.loadTheaters { done(it) } }.map { it.id })

        // clearTheaters answers true, and the load that follows finds nothing.
        assertEquals(true, await<Boolean> { done -> repository.clearTheaters { done(it) } })
        assertTrue(await<List<Theater>> { done -> repository.loadTheaters { done(it) } }.isEmpty())
    }

    @Test
    fun savedMoviesKeepTheirReleaseDatePhotosAndPoster() {
        val source: MovieDataSource = MovieLocalDataSource(context)
        val movie = Movie(id = "1001", tmsId = "MV1001", title = "The Long Harbor", releaseDate = LocalDate.of(2026, 11, 20), runtime = 118)
        movie.photos = mutableListOf(Photo("https://img.example/1.jpg", "c", "still"))
        movie.poster = Photo("https://img.example/p.jpg")
        await<Boolean> { done -> source.saveMovies(listOf(movie)) { done(it) } }

        val stored = await<List<Movie>> { done -> source.loadMovies { done(it) } }
        assertEquals(1, stored.size)
        assertEquals("The Long Harbor", stored[0].title)
        assertEquals(LocalDate.of(2026, 11, 20), stored[0].releaseDate)
        assertEquals(118, stored[0].runtime)
        // single fails unless exactly one photo came back.
        assertEquals("still", stored[0].photos.single().caption)
        // poster is nullable, so a poster lost in storage would show up as null here.
        assertEquals("https://img.example/p.jpg", stored[0].poster?.imageUrl)
    }

    private companion object {
        /**
         * A private object that no callback can deliver; await compares against it by identity.
         */
        val NONE = Any()
    }
}
