/*
 * Runs a local backend server and a fixed application clock, then checks the shared data.
 * BusinessDateController's per-screen dates are measured against that clock. It also checks
 * AppValues' app name and escaped checkout path, a tracking POST through EndpointCall with its
 * saved records, and ConfigurationRepository.fetch storing the latest version and judging which
 * app versions must update. The clock and the port system property are global, so setUp installs
 * them and tearDown restores them.
 */
package unnamed

import backend.BackendServer
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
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
import android.os.Looper
import org.junit.Assert.assertNull

/**
 * The shared data: the business date the showtime screens share, the app values the web
 * purchase sends, the remote configuration and the VPR tracking answer as the backend stand-in
 * gives them.
 */
@RunWith(RobolectricTestRunner::class)
class KnotDataTest {

    private lateinit var backend: BackendServer
    private lateinit var configMap: ConfigMap
    private lateinit var urls: UrlConfig
    /**
     * The clock in place before the test, captured when the test instance is built so tearDown can
     * put it back on the shared AppSettings instance. setUp swaps in a fixed UTC clock so that
     * today is the same on every run, which each date check relies on.
     */
    private val appClock = AppSettings.getInstance().clock

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        configMap = ConfigMap(BuildConfigSource())
        urls = UrlConfig(configMap, ValueConfigs(configMap))
        // 2026-12-14 at noon
        AppSettings.getInstance().clock = Clock.fixed(LocalDate.of(2026, 12, 14).atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = appClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    @Test
    fun screensFollowTheApplicationDateUnlessTheyPickedTheirOwnAndNoDateIsPast() {
        val dates = BusinessDateController()
        val today = LocalDate.of(2026, 12, 14)
        // currentDate is taken from the fixed clock, not from the system time.
        assertEquals(today, dates.currentDate())
        // A date that has passed reads as today
        dates.setApplicationDate(today.minusDays(2))
        // Traced: two days before today is in the past, so the business date falls back to today.
        assertEquals(today, dates.getBusinessDate())

        dates.setApplicationDate(today.plusDays(1))
        dates.setActivityDate(today.plusDays(3), "theater")
        // The theater screen picked its own date three days ahead, so that date wins over the
        // application date of tomorrow. The movie screen picked none and gets tomorrow.
        assertEquals(today.plusDays(3), dates.getDateForActivity("theater"))
        assertEquals(today.plusDays(1), dates.getDateForActivity("movie"))
        // The screen that changes the application date drops its own and follows the new one
        dates.recordDateChangeSource("theater")
        dates.changeBusinessDate(today.plusDays(5))
        // Because theater was recorded as the source of the change, its own date is dropped, and
        // it now reads the new application date five days ahead.
        assertEquals(today.plusDays(5), dates.parseBusinessDate("theater"))
        // No date goes back to today
        dates.changeBusinessDate(null)
        assertEquals(today, dates.getBusinessDate("theater"))
    }

    @Test
    fun appNameIsTheConfiguredOneElseTheAppsLabelAndTheEscapedCheckoutPathMatchesLiterally() {
        val values = AppValues(RuntimeEnvironment.getApplication(), ValueConfigs(configMap), configMap)
        assertEquals("MovieApp Android Phone", values.appName())
        // An empty override counts as none, so the name falls back to the application's label.
        configMap.put(ValueConfigs.APP_NAME_OVERRIDE_KEY, "")
        assertEquals("Brabelio", values.appName())

        configMap.put(AppValues.VENMO_CHECKOUT_PATH_KEY, "/pay.checkout")
        // The path is escaped for use as a regular expression, so its dot matches only a literal
        // dot and /payXcheckout is rejected.
        val path = Regex(values.venmoCheckoutPath(true))
        assertTrue(path.matches("/pay.checkout"))
        assertFalse(path.matches("/payXcheckout"))
    }

    private fun postTracking(form: String): TrackingResult = runBlocking {
        // A form POST to the tracking URL, parsed by TrackingResult.Builder. deliverOnMainThread
        // is false because runBlocking holds the test thread and the main looper is never idled
        // here.
        val call = EndpointCall.Builder(urls.getVprTrackingUrl())
            .verb(HttpVerb.POST)
            .formPost(form)
            .responseParser(TrackingResult.Builder())
            .configuration(NetworkConfiguration(timeout = 5, deliverOnMainThread = false))
            .build()
        val result = call.executeSuspend()
        // On failure, the assertion message carries the failure's message, showing why the call
        // failed.
        assertTrue("call failed: ${(result as? NetworkResult.Failure)?.message}", result is NetworkResult.Success)
        (result as NetworkResult.Success).value as TrackingResult
    }

    @Test
    fun trackingOfAKnownOrderIsSavedAndOfAnUnknownOneIsAnError() {
        assertFalse(postTracking("orderid=ORD-2&tickettorn=true").isError)
        // Exactly one record is stored, and it keeps the posted tickettorn field as text.
        assertEquals("true", backend.vprTrackingRecords().single()["tickettorn"])

        val unknown = postTracking("orderid=ORD-404")
        assertTrue(unknown.isError)
        assertEquals("OrderNotFound", unknown.errorId)
        // The unknown order adds no record, so the count stays at 1.
        assertEquals(1, backend.vprTrackingRecords().size)
    }

    @Test
    fun configurationFetchTakesTheValuesAndTellsTheUpdateRequirement() {
        val repo = ConfigurationRepository(configMap, urls)
        var answer: UpdateResult? = null
        var answered = false
        repo.fetch { result -> answer = result; answered = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(answered)
        // The stand-in's configuration asks for at least 1.0 and offers 99.0
        assertEquals("99.0", configMap.get(ConfigurationRepository.LATEST_VERSION_KEY))
        val info = answer!!.updateInfo!!
        assertEquals(UpdateRequirement.UpdateType.Optional, info.getRequirement("5.2")?.updateType)
        // Traced against a minimum of 1.0 and a latest of 99.0: 5.2 meets the minimum but is
        // behind the latest, so the update is optional. 0.9 is below the minimum, so the update is
        // required.
        assertEquals(UpdateRequirement.UpdateType.Required, info.getRequirement("0.9")?.updateType)

        // No configuration answered: null, and the map keeps what it held
        backend.stop()
        // Reset so the wait loop below waits for the second callback, not the first.
        answered = false
        repo.fetch { result -> answer = result; answered = true }
        val again = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < again) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(answered)
        assertNull(answer)
        // A failed fetch writes nothing, so the stored latest version stays.
        assertEquals("99.0", configMap.get(ConfigurationRepository.LATEST_VERSION_KEY))
    }
}
