package unnamed

import android.os.Looper
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import java.nio.file.Paths
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The data jobs through the app's own repositories as the graph provides them, called the way the
 * screens' view models call them, answered by the backend stand-in from stubs/backend/data.json.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryJobsTest {

    private lateinit var backend: BackendServer
    private lateinit var graph: HiltComponents.SingletonCImpl

    private val day = LocalDate.of(2026, 12, 14)
    private val springfield = BrabelioLocation(39.79, -89.65)

    @Before
    fun startBackend() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        val app = RuntimeEnvironment.getApplication()
        graph = (app as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /** Starts the request and runs the main looper (where answers are delivered) until it answers. */
    private fun <T> await(request: (RepositoryResultsListener<T>) -> Unit): T? {
        val answered = AtomicBoolean()
        var answer: T? = null
        request(RepositoryResultsListener { answer = it; answered.set(true) })
        val deadline = System.currentTimeMillis() + 10_000
        while (!answered.get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("no answer", answered.get())
        return answer
    }

    @Test
    fun movieListsComeBackByListThroughTheMovieRepository() {
        // MoviesViewModel.requestMovies; the weekend and coming-soon tabs read their lists
        val lists = await<CarouselItems> { graph.movieRepositoryProvider.get().getFrdiCarousel(it) }!!
        assertEquals(listOf("Night Shift at the Harbor"), lists.getMovies(ResultType.OpeningThisWeek).map { it.title })
        assertEquals(listOf("1004"), lists.getMovies(ResultType.ComingSoonAll).map { it.id })
    }

    @Test
    fun theatersNearTheLocationComeBackNearestFirst() {
        // TheatersViewModel: the day's start and the current location
        SharedPrefsManager(RuntimeEnvironment.getApplication()).location = springfield
        val location = graph.locationHelperProvider.get().currentLocation()
        val result = await<TheaterListResult> {
            graph.theaterListRepositoryProvider.get().fetchTheaters(day.atStartOfDay(), location, it)
        }!!
        assertEquals(listOf("501", "502"), result.theaters.map { it.id })
        assertEquals("Harborview Cinema 8", result.theaters[0].name)
    }

    @Test
    fun aTheatersShowtimesAreThoseOfTheDayAsked() {
        // TheaterDetailsViewModel: today through the bulk request near the location, other days
        // through the theater's own request
        val repository = graph.showtimeRepositoryProvider.get()
        val theater = Theater(id = "501", name = "Harborview Cinema 8")
        val today = await<PerformanceListResultsModel?> { repository.getShowtimes(day.atStartOfDay(), theater, springfield, it) }!!
        assertEquals(listOf("90001", "90002"), today.getPerformancesBySource(ResultType.PerformanceResults).map { it.id })
        val later = await<PerformanceListResultsModel?> { repository.getPerformances(theater, day.plusDays(1).atStartOfDay(), it) }!!
        assertEquals("Harborview Cinema 8", later.theater?.name)
        assertEquals(listOf("90003"), later.getPerformancesBySource(ResultType.PerformanceResults).map { it.id })
        // GoNowViewModel: every movie's showtimes near the location on the day
        val near = await<PerformanceListResultsModel?> { repository.getPerformances(springfield, day.toString(), it) }!!
        assertEquals(listOf("90001", "90002", "90004"), near.getPerformancesBySource(ResultType.PerformanceResults).map { it.id }.sorted())
    }

    @Test
    fun theMoviesShowingNearALocationAreThoseOfTheDayAsked() {
        // MoviesViewModel.requestMovieOffers: the selected day, then another day at the same place
        val repository = graph.movieRepositoryProvider.get()
        val today = await<CarouselItems> { repository.getShowtimes(day.atStartOfDay(), springfield, it) }!!
        assertEquals(listOf("1001", "1002", "1003"), today.getMovies(ResultType.NearLocation).map { it.id }.sorted())
        val tomorrow = await<CarouselItems> { repository.getShowtimes(day.plusDays(1).atStartOfDay(), springfield, it) }!!
        assertEquals(listOf("1001"), tomorrow.getMovies(ResultType.NearLocation).map { it.id })
    }

    @Test
    fun aBulkMovieLookupAnswersEvenWhenAnIdFindsNoMovie() {
        // SearchViewModel.loadPopularMovies: the featured ids, one of them unknown to the service
        val movies = await<List<Movie>> { graph.movieRepositoryProvider.get().getMovieDetailsInfoBulk(listOf("1001", "9999"), it) }!!
        assertEquals(listOf("1001"), movies.map { it.id })
    }

    @Test
    fun aBulkMovieLookupOfNoIdsAnswersAnEmptyList() {
        // SearchViewModel.loadPopularMovies: a featured list whose entries are all hidden gives no ids
        val movies = await<List<Movie>> { graph.movieRepositoryProvider.get().getMovieDetailsInfoBulk(emptyList(), it) }!!
        assertEquals(emptyList<Movie>(), movies)
    }

    @Test
    fun searchFindsMoviesAndTheatersThroughTheSearchRepository() {
        // SearchViewModel.search
        val response = await<SearchResponse> { graph.searchRepositoryProvider.get().searchAll("harbor", it) }!!
        assertEquals(listOf("1001", "1003"), response.getItems(Movie::class.java).map { it.id })
        assertEquals(listOf("501"), response.getItems(Theater::class.java).map { it.id })
    }

    /** The legacy sign-in (AuthenticationHelper, the account screen): the customer's credentials. */
    private fun signIn(email: String, password: String): FrdiCustomerResponse = await<FrdiCustomerResponse> {
        graph.customerRepositoryProvider.get().loadFrdiCustomer(Customer(password = password).apply { this.email = email }, it)
    }!!

    /** The account screen's order fetch (not reloading). */
    private fun orders(token: String?): OrderHistoryModel = await<OrderHistoryModel> {
        graph.purchaseRepositoryProvider.get().fetchOrderHistory(token, false, Customer(), 1080, 1920, 300, "test", "device", it)
    }!!

    @Test
    fun signInChecksThePasswordAndTheSignedInCustomersOrdersComeBack() {
        val controller = graph.customerControllerProvider.get()

        val refused = signIn("pat@example.com", "wrong")
        assertTrue(refused.hasError())
        assertEquals("PasswordInvalid", refused.error?.code())
        assertEquals("", refused.authToken())

        val signedIn = signIn("pat@example.com", "harbor-2026")
        assertFalse(signedIn.hasError())
        assertTrue(signedIn.authToken().isNotEmpty())
        assertEquals(signedIn.authToken(), signedIn.guid)
        assertFalse(signedIn.isPasswordUpdateRequired())

        // AccountViewModel keeps the answered token and asks for the orders with the customer's token
        controller.saveToken(signedIn.authToken())
        val history = orders(graph.authCodeSwitch().customerToken)
        assertFalse(history.hasError())
        assertEquals(listOf("ORD-1", "ORD-2", "ORD-4"), history.orderHistory.map { it.orderId })
    }

    @Test
    fun theCachedOrderHistoryIsAnsweredOnlyForTheTokenItCameWith() {
        val pat = signIn("pat@example.com", "harbor-2026").authToken()
        val lee = signIn("lee@example.com", "lanterns!").authToken()

        assertEquals(listOf("ORD-1", "ORD-2", "ORD-4"), orders(pat).orderHistory.map { it.orderId })
        // Another user's token is not answered from the first user's cached history
        assertEquals(listOf("ORD-3"), orders(lee).orderHistory.map { it.orderId })
        // A refused token gives the backend's error, which is not cached
        val refused = orders("not-a-token")
        assertEquals("InvalidAccessToken", refused.error()?.code())
        // With the backend gone, the same token (not reloading) is answered from the cache
        backend.stop()
        assertEquals(listOf("ORD-3"), orders(lee).orderHistory.map { it.orderId })
    }
}
