/*
 * Runs a local backend server from a JSON data file, points the configuration at it, and checks
 * the home sections that ConfigurationRepository derives. It covers their classes in the
 * configuration's order, titles and promo fields, and the answer when the server is gone. It also
 * checks how homeSections reads a raw JSON object, dropping unknown or untyped entries and filling
 * in defaults.
 */
package unnamed

import android.os.Looper
import backend.BackendServer
import com.brabelio.compose.home.HomeSection
import com.google.gson.JsonParser
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's sections as the remote configuration (the backend stand-in's) names them. */
@RunWith(RobolectricTestRunner::class)
class HomeConfigurationTest {

    private lateinit var backend: BackendServer
    private lateinit var repo: ConfigurationRepository

    @Before
    fun setUp() {
        // The port property is set before the ConfigMap and repository are built, so the URLs they
        // derive lead to this server.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        val configMap = ConfigMap(BuildConfigSource())
        repo = ConfigurationRepository(configMap, UrlConfig(configMap, ValueConfigs(configMap)))
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clearing the property keeps the next test from reading the port of a server that is
        // already stopped.
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Waits up to 10 seconds for the callback, idling the main looper between 20 ms sleeps so that
     * a result posted to the main thread gets delivered. The flag tells a null answer apart from
     * no answer at all.
     */
    private fun load(): Pair<Boolean, HomeScreenConfigurationResponse?> {
        var answer: HomeScreenConfigurationResponse? = null
        var answered = false
        repo.getHomeScreenConfiguration { result -> answer = result; answered = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return answered to answer
    }

    @Test
    fun theHomeSectionsComeInTheConfigurationsOrderAndNoneWithoutIt() {
        val (answered, response) = load()
        assertTrue(answered)
        val sections = response!!.configuration.sections
        assertEquals(
            listOf(HomeSection.Banner::class, HomeSection.Purchases::class, HomeSection.CarouselSection::class,
                HomeSection.ToggleSection::class, HomeSection.ChainLogosSection::class, HomeSection.GridSection::class,
                HomeSection.Offers::class, HomeSection.Concessions::class, HomeSection.Promo::class),
            sections.map { it::class }
        )
        // Index 1 is the purchases section, and its title comes from the configuration.
        assertEquals("Your tickets", sections[1].title)
        val promo = sections.last() as HomeSection.Promo
        assertEquals("https://www.example.com/giftcards", promo.actionUrl)
        assertEquals("Give the movies", promo.subtitle)

        // No configuration answered: null, so the screen keeps the sections it shows
        backend.stop()
        // The same request with the server stopped must still call back, even though there is
        // nothing to read.
        val (again, none) = load()
        assertTrue(again)
        assertNull(none)
    }

    @Test
    fun sectionsOfUnknownTypesAreLeftOutAndNoListGivesNoSections() {
        val config = JsonParser.parseString(
            """{"homeSections": [{"type": "offers", "title": "A"}, {"type": "weather"}, {"title": "untyped"}, {"type": "promo"}]}"""
        ).asJsonObject
        // homeSections works on a parsed JsonObject directly, with no network call.
        val sections = repo.homeSections(config).sections
        assertEquals(listOf(HomeSection.Offers::class, HomeSection.Promo::class), sections.map { it::class })
        // A promo without an action URL gets an empty one rather than null.
        assertEquals("", (sections[1] as HomeSection.Promo).actionUrl)

        // The lists take their counts, or 10, 20, 5 items and a three-row list when not given
        val lists = repo.homeSections(JsonParser.parseString(
            """{"homeSections": [{"type": "featured_movies_list"}, {"type": "coming_soon_movies_list"},
                {"type": "theaters_list", "max_count": 2}, {"type": "today_show_times"},
                {"type": "today_show_times", "show_slider": true, "max_rows": 6}]}"""
        ).asJsonObject).sections
        assertEquals(10, (lists[0] as HomeSection.CarouselSection).columns)
        assertEquals(20, (lists[1] as HomeSection.GridSection).columns)
        assertEquals(2, (lists[2] as HomeSection.ChainLogosSection).count)
        // show_slider and max_rows override the defaults of today's showtimes, turning the toggle
        // on and setting its rows to 6.
        assertEquals(listOf(false to 3, true to 6), lists.drop(3).map { (it as HomeSection.ToggleSection).let { s -> s.enabled to s.index } })
        // Without a homeSections array, the result is an empty list rather than an error.
        assertTrue(repo.homeSections(JsonParser.parseString("""{"minimumVersion": "1.0"}""").asJsonObject).sections.isEmpty())
    }
}
