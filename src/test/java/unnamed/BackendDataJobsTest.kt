/*
 * Kotlin Robolectric tests that drive the app's URL building, endpoint calls, response parsers,
 * cache and sign-in against a BackendServer serving a JSON data file. Before each test the server
 * starts and its port goes into the system property named by
 * BuildConfigSource.BACKEND_PORT_PROPERTY. A fresh ConfigMap and UrlConfig are then built, so the
 * generated base URLs name that local port; after each test the server stops and the property is
 * cleared. Network tests run through get, fetch or fetchRaw, which parse the body into a DOM
 * Document. Parser tests instead hand-build an OkHttp Response and call a results builder
 * directly.
 */
package unnamed

import backend.BackendServer
import java.nio.file.Paths
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * The data jobs through the app's URL configuration and network calls, answered by the backend
 * stand-in started on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class BackendDataJobsTest {

    private lateinit var backend: BackendServer
    private lateinit var configMap: ConfigMap
    private lateinit var urls: UrlConfig

    @Before
    fun startBackend() {
        // Port 0 is passed and the actual port is read back through port(); the data file path is
        // relative to the test's working directory.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        // Set before the ConfigMap and UrlConfig are built; the first test checks that their base
        // URLs then carry this port.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        configMap = ConfigMap(BuildConfigSource())
        urls = UrlConfig(configMap, ValueConfigs(configMap))
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Parses the whole body stream into a DOM Document and always reports Success; malformed XML
     * throws from parse instead, and body!! throws if the response has no body.
     */
    private val xmlParser = ResponseParser { response: Response ->
        NetworkResult.Success(
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(response.body!!.byteStream())
        )
    }

    /**
     * A timeout of 5 and no main-thread delivery; cache and pinning stay off unless a caller
     * passes them, as the cache and pinning tests do.
     */
    private fun config(cache: NetworkCache? = null, certPinning: CertPinningServiceProvider? = null) =
        NetworkConfiguration(timeout = 5, certPinningService = certPinning, resultsCache = cache, deliverOnMainThread = false)

    /**
     * On failure the assertion message carries the Failure's message; on success the value is cast
     * to Document, which holds only when the call used xmlParser.
     */
    private fun fetch(call: EndpointCall): Document = runBlocking {
        val result = call.executeSuspend()
        assertTrue("call failed: ${(result as? NetworkResult.Failure)?.message}", result is NetworkResult.Success)
        (result as NetworkResult.Success).value as Document
    }

    private fun get(url: String, cacheKey: String = ""): Document =
        fetch(EndpointCall.Builder(url).responseParser(xmlParser).cacheKey(cacheKey).configuration(config()).build())

    /**
     * getElementsByTagName matches descendants at any depth in document order and returns only
     * elements, so each cast holds.
     */
    private fun Document.elements(tag: String): List<Element> =
        getElementsByTagName(tag).let { nodes -> (0 until nodes.length).map { nodes.item(it) as Element } }

    /**
     * Text of the first descendant with that tag, or an empty string when there is none.
     */
    private fun Element.child(tag: String): String = getElementsByTagName(tag).item(0)?.textContent.orEmpty()

    @Test
    fun backendPortSettingPointsTheBaseUrlsAtThisMachine() {
        val base = "http://localhost:${backend.port()}"
        assertEquals("$base/frdi", urls.getApiGatewayBaseFrdiUrl())
        assertTrue(urls.getAuthenticateAccountUrl().startsWith("$base/frdi?op=accountauthenticate"))
        // The build's own URL is the one the build ships (this machine's backend); a remote configuration does not change it
        configMap.put(UrlConfig.baseApiGatewayFrdiUrl, "https://remote.example/frdi")
        // The plain getter now returns the value put into the map, while build = true still gives
        // the local base.
        assertEquals("https://remote.example/frdi", urls.getApiGatewayBaseFrdiUrl())
        assertEquals("$base/frdi", urls.getApiGatewayBaseFrdiUrl(build = true))
    }

    @Test
    fun configuredFullUrlWinsOverPartAndPartGoesAfterThePid() {
        configMap.put("FrdiPerformancesByTheater_part_apig", "&op=performancesbytheatersearch&theaterid=%s")
        // With only the part set, the URL is the base plus /frdi?pid= and ApiKeys.pid, then the
        // part, with the %s placeholder left for the caller.
        assertEquals(
            "http://localhost:${backend.port()}/frdi?pid=${ApiKeys.pid}&op=performancesbytheatersearch&theaterid=%s",
            urls.getPerformancesByTheaterUrl()
        )
        configMap.put("FrdiPerformancesByTheaterUrl_apig", "http://localhost:1/full?theaterid=%s")
        // Once the full-URL key is set, it is returned as is, with no base or pid added.
        assertEquals("http://localhost:1/full?theaterid=%s", urls.getPerformancesByTheaterUrl())
        // A local override wins over the loaded value
        configMap.setOverride("FrdiPerformancesByTheaterUrl_apig", "http://localhost:2/override")
        assertEquals("http://localhost:2/override", urls.getPerformancesByTheaterUrl())
    }

    @Test
    fun movieListsComeBackByListName() {
        val doc = get(urls.getContentCuratedMoviesUrl())
        val lists = doc.elements("lst")
        assertEquals(2, lists.size)
        // OpeningThisWeek, then ComingSoonSearch
        assertEquals("otw", lists[0].firstChild.nodeName)
        assertEquals(listOf("Night Shift at the Harbor"), lists[0].getElementsByTagName("ttl").let { n -> (0 until n.length).map { n.item(it).textContent } })
        assertEquals("css", lists[1].firstChild.nodeName)
        assertEquals("1004", (lists[1].getElementsByTagName("mv").item(0) as Element).getAttribute("id"))
    }

    @Test
    fun aMovieListsMovieWithoutFanBuzzCountsIsStillListed() {
        // OkHttp's Response.Builder needs a request, protocol, code and message; the request URL
        // only satisfies it, and nothing is sent.
        val answer = Response.Builder().request(Request.Builder().url(urls.getContentCuratedMoviesUrl()).build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""<lst><otw/><mv id="1003"><fnbzcnts/></mv></lst>""".toResponseBody()).build()
        // The movie's fnbzcnts element is empty, yet parsing succeeds and keeps the movie in the
        // OpeningThisWeek list named by the otw element.
        val parsed = MovieListTaskResultsBuilder().parse(answer)
        assertTrue(parsed is NetworkResult.Success)
        val lists = (parsed as NetworkResult.Success).value as MovieListTaskResults
        assertEquals(listOf("1003"), lists.getMovies(ResultType.OpeningThisWeek).map { it.id })
    }

    @Test
    fun aMovieListsMovieKeepsItsCrewApartFromItsCast() {
        val answer = Response.Builder().request(Request.Builder().url(urls.getContentCuratedMoviesUrl()).build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""<lst><otw/><mv id="1003"><ct><mb id="c1"><nm>Ann Lead</nm></mb></ct><crw><mb id="d1"><nm>Dee Director</nm></mb></crw></mv></lst>""".toResponseBody()).build()
        // single() throws unless the list holds exactly one movie; the crw members must land in
        // directors and the ct members in cast.
        val movie = ((MovieListTaskResultsBuilder().parse(answer) as NetworkResult.Success).value as MovieListTaskResults)
            .getMovies(ResultType.OpeningThisWeek).single()
        assertEquals(listOf("Dee Director"), movie.directors.map { it.name })
        assertEquals(listOf("Ann Lead"), movie.cast.map { it.name })
    }

    @Test
    fun aShowtimesAnswerWithAVideoWithoutItsRuntimeStillParses() {
        val answer = Response.Builder().request(Request.Builder().url(urls.getContentCuratedMoviesUrl()).build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""<mvs><mv id="1003"><vdos><vdo srcid="v1"/></vdos></mv></mvs>""".toResponseBody()).build()
        assertTrue(PerformanceListResultsBuilder(null, TheaterManager(), AmenityManager()).parse(answer) is NetworkResult.Success)
    }

    @Test
    fun theatersForALocationAreTheNearOnesNearestFirstWithThatDaysShowtimes() {
        // pagesize, lat, lon, radius, date
        val url = String.format(urls.getBulkDataUrl(), 10, 39.79, -89.65, 25, "2026-12-14")
        val theaters = get(url).elements("thtr")
        assertEquals(listOf("501", "502"), theaters.map { it.getAttribute("id") })
        assertEquals("Harborview Cinema 8", theaters[0].child("nm"))
        assertEquals(
            listOf("90001", "90002"),
            theaters[0].getElementsByTagName("prf").let { n -> (0 until n.length).map { (n.item(it) as Element).getAttribute("sid") } }
        )
        val onePerPage = String.format(urls.getBulkDataUrl(), 1, 39.79, -89.65, 25, "2026-12-14")
        assertEquals(listOf("501"), get(onePerPage).elements("thtr").map { it.getAttribute("id") })
    }

    @Test
    fun aTheatersShowtimesAreThoseOfTheDateAsked() {
        // theaterid, date, istms
        val url = String.format(urls.getPerformancesByTheaterUrl(), "501", "2026-12-15", "false")
        val performances = get(url).elements("prf")
        assertEquals(listOf("90003"), performances.map { it.getAttribute("sid") })
        assertEquals("8:15 PM", performances[0].getAttribute("st"))
        val none = String.format(urls.getPerformancesByTheaterUrl(), "501", "2026-12-20", "false")
        assertTrue(get(none).elements("prf").isEmpty())
    }

    @Test
    fun searchFindsMoviesAndTheatersByTheTermIgnoringCase() {
        val doc = get(urls.getUniversalSearchUrl("HARBOR"))
        val movies = (doc.elements("mvs")[0]).getElementsByTagName("mv")
        assertEquals(listOf("1001", "1003"), (0 until movies.length).map { (movies.item(it) as Element).getAttribute("id") })
        assertEquals(listOf("501"), doc.elements("thtr").map { it.getAttribute("id") })
        // A term with a space arrives encoded and whole
        assertEquals(listOf("1001"), get(urls.getUniversalSearchUrl("long harbor")).elements("mv").map { it.getAttribute("id") })
    }

    /**
     * Sends email and password as a form POST body, each passed through urlEncode, to the
     * authenticate URL.
     */
    private fun signIn(email: String, password: String): Document = fetchRaw(
        NetworkCall.Builder(urls.getAuthenticateAccountUrl())
            .setFormPost("email=${email.urlEncode()}&password=${password.urlEncode()}")
            .setConfiguration(config())
            .build()
    )

    /**
     * NetworkCall yields the raw OkHttp Response, which is parsed here with xmlParser; only
     * transport success is asserted, so backend error answers arrive as a Document holding an
     * error element.
     */
    private fun fetchRaw(call: NetworkCall): Document = runBlocking {
        val result = call.executeSuspend()
        assertTrue(result is NetworkResult.Success)
        val response = (result as NetworkResult.Success).value as Response
        xmlParser.parse(response).let { (it as NetworkResult.Success).value as Document }
    }

    @Test
    fun signInChecksThePasswordAndOrdersAreTheSignedInUsers() {
        // A wrong password and an unknown email yield different error ids.
        assertEquals("PasswordInvalid", signIn("pat@example.com", "wrong").elements("error")[0].getAttribute("id"))
        assertEquals("AccountNotFound", signIn("nobody@example.com", "x").elements("error")[0].getAttribute("id"))

        // The email is given in a different case from the calls above and still signs in, yielding
        // the token used for the orders call.
        val account = signIn("PAT@example.com", "harbor-2026").elements("account")[0]
        assertEquals("A-3001", account.getAttribute("id"))
        assertEquals("false", account.child("mustupdatepassword"))
        val token = account.getAttribute("token")

        // A user call carries the user's token; a guest call the guest token (none here)
        val tokens = TokenAuthenticator({ null }, { token })
        val userConfig = NetworkConfiguration(timeout = 5, authenticator = tokens, deliverOnMainThread = false)
        val orders = fetchRaw(NetworkCall.Builder(urls.getPurchaseHistoryUrl()).setConfiguration(userConfig).build())
        assertEquals(listOf("ORD-1", "ORD-2", "ORD-4"), orders.elements("prch").map { it.getAttribute("id") })
        assertEquals("501", orders.elements("prch")[0].getAttribute("thtrid"))

        // Same configuration but marked guest, so the guest provider's null is used and the
        // backend rejects the call.
        val guest = fetchRaw(NetworkCall.Builder(urls.getPurchaseHistoryUrl()).setGuest(true).setConfiguration(userConfig).build())
        assertEquals("InvalidAccessToken", guest.elements("error")[0].getAttribute("id"))
    }

    @Test
    fun endpointCallAnswersFromItsCacheUntilTheEntryExpires() {
        // The cache reads this variable through its clock lambda, so changing now ages every entry
        // without waiting.
        var now = 1_000_000L
        val cache = NetworkCache { now }
        val url = String.format(urls.getPerformancesByTheaterUrl(), "502", "2026-12-14", "false")
        // Each call is built fresh with the same cache key and a lifetime of 600, so hits depend
        // only on the key and the clock.
        fun call(useCache: Boolean = true) = EndpointCall.Builder(url).responseParser(xmlParser).cacheKey("theater-502")
            .useCache(useCache).timeout(600).configuration(config(cache)).build()

        val first = fetch(call())
        backend.stop()
        // The backend is gone: the cached, parsed answer comes back for the same key
        assertTrue(fetch(call()) === first)
        // Without the cache the call goes out and fails, unparsed
        assertTrue(runBlocking { call(useCache = false).executeSuspend() } is NetworkResult.Failure)
        // Past its lifetime the entry is gone and the call goes out again
        now += 600_000L
        assertTrue(runBlocking { call().executeSuspend() } is NetworkResult.Failure)
    }

    @Test
    fun withoutAPinningConfigurationCallsGoOutUnpinned() {
        val provider = CertPinningServiceProvider(RuntimeEnvironment.getApplication())
        val call = EndpointCall.Builder(urls.getUniversalSearchUrl("comet")).responseParser(xmlParser)
            .configuration(config(certPinning = provider)).build()
        assertEquals(listOf("1002"), fetch(call).elements("mv").map { it.getAttribute("id") })
        // The call completes and returns search results, but records that it was neither pinned
        // nor had a pinner retrieved.
        assertFalse(call.certPinned)
        assertFalse(call.metrics.pinnerRetrieved)
        // The error code is set to FetchCause.ERROR_READ_JNI's code even though the fetch
        // succeeded.
        assertEquals(FetchCause.ERROR_READ_JNI.code, call.errorCode)
    }
}
