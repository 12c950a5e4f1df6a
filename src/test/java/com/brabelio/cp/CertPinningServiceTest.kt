/*
 * Tests of how the certificate pinning service turns a host-to-pins table, or a fetch failure,
 * into the PinState its listeners receive on the main looper. deliverResult and onFailure are
 * driven directly. fetchPinState is run against a local HTTP server whose address is written into
 * the shared PinConfig, which each test resets afterwards. The last test checks that registering a
 * listener does not block while a fetch is waiting on the server.
 */
package com.brabelio.cp

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.Hashtable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FetchCause
import unnamed.PinConfig

/**
 * How the pinning service turns a fetched table, or its failure, into the pin state its listeners
 * get.
 */
@RunWith(RobolectricTestRunner::class)
class CertPinningServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val service = CertPinningService(app.packageManager, app.packageName)
    /**
     * Every state delivered to any listener, in arrival order.
     */
    private val states = mutableListOf<PinState>()

    private fun deliver(table: Hashtable<String, List<String>>?, error: FetchCause? = null) {
        // Each call adds another listener, so the second deliver in the error test appends two
        // states; that test reads states.last().
        service.addPinListener { states.add(it) }
        service.deliverResult(table, error)
        // Listeners are notified through the main looper, so nothing arrives until it is idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTableBecomesAPinnerWithItsValidPinsOnly() {
        val table = Hashtable<String, List<String>>()
        // One well-formed and one malformed pin for the same host; only the first should become a
        // pin.
        table["api.example.com"] = listOf("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=", "not-a-pin")
        deliver(table)
        val pinned = states.single() as PinState.PinnedConfig
        assertEquals(1, pinned.cert.pins.size)
        assertEquals("api.example.com", pinned.cert.pins.first().pattern)
        // Listeners are told once per delivery
        service.deliverResult(table)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, states.size)
    }

    @Test
    fun anEmptyTableOrAnErrorGivesAPinError() {
        deliver(Hashtable())
        assertEquals(FetchCause.ERROR_EMPTY_PINNING_TABLE, (states.last() as PinState.PinError).error)
        val table = Hashtable<String, List<String>>()
        table["api.example.com"] = listOf("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")
        // An error wins over the table
        deliver(table, FetchCause.ERROR_FAIL_PARSING)
        assertEquals(FetchCause.ERROR_FAIL_PARSING, (states.last() as PinState.PinError).error)
    }

    @Test
    fun aNetworkFailureCarriesItsMessage() {
        service.addPinListener { states.add(it) }
        // The call is only built, never executed; it is passed in as the failed call.
        service.onFailure(okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://localhost/").build()), IOException("refused"))
        shadowOf(Looper.getMainLooper()).idle()
        val error = (states.single() as PinState.PinError).error
        assertEquals(FetchCause.ERROR_FAIL_NETWORK, error)
        assertEquals("refused", error.message)
    }

    /** The blocking fetch of the pinning table, served with the given text. */
    private fun fetchPinState(table: String): PinState {
        // Port 0 asks for any free port, read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same 200 reply, with its exact byte length as the content length.
        server.createContext("/") { val bytes = table.toByteArray(); it.sendResponseHeaders(200, bytes.size.toLong()); it.responseBody.use { body -> body.write(bytes) } }
        server.start()
        PinConfig.url = "http://127.0.0.1:${server.address.port}/table"
        PinConfig.pins = arrayOf("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")
        try {
            return service.fetchPinState()
        } finally {
            // PinConfig is shared by all tests, so it is cleared even when the fetch throws.
            PinConfig.url = ""
            PinConfig.pins = emptyArray()
            server.stop(0)
        }
    }

    @Test
    fun anEmptyFetchedTableIsAnErrorNotAPinner() {
        // "{}" is a valid table with no hosts, so the fetch is reported as empty rather than as a
        // parse failure.
        assertEquals(FetchCause.ERROR_EMPTY_PINNING_TABLE, (fetchPinState("{}") as PinState.PinError).error)
    }

    @Test
    fun aFetchedTableBecomesAPinnerWithItsValidPinsOnly() {
        val pinned = fetchPinState("""{"api.example.com": ["sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=", "not-a-pin"]}""") as PinState.PinnedConfig
        assertEquals(1, pinned.cert.pins.size)
    }

    @Test
    fun aListenerRegistersWhileABlockingFetchWaitsForItsAnswer() {
        // requested opens once the server has the request; answer holds the reply until the test
        // releases it.
        val requested = CountDownLatch(1)
        val answer = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") {
            requested.countDown()
            answer.await(10, TimeUnit.SECONDS)
            val bytes = "{}".toByteArray(); it.sendResponseHeaders(200, bytes.size.toLong()); it.responseBody.use { body -> body.write(bytes) }
        }
        server.start()
        PinConfig.url = "http://127.0.0.1:${server.address.port}/table"
        PinConfig.pins = arrayOf("sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")
        // fetchPinState blocks until the server answers, so it runs on its own thread.
        val fetch = Thread { service.fetchPinState() }
        try {
            fetch.start()
            assertTrue(requested.await(10, TimeUnit.SECONDS))
            val adder = Thread { service.addPinListener { states.add(it) } }
            adder.start()
            // If registering the listener waited on the pending fetch, the adder thread would
            // still be alive after 2 s.
            adder.join(2000)
            assertTrue("registering waited for the fetch", !adder.isAlive)
        } finally {
            // Releasing the reply in finally lets the handler finish, so the fetch thread can end
            // and the server stop.
            answer.countDown()
            fetch.join(10_000)
            PinConfig.url = ""
            PinConfig.pins = emptyArray()
            server.stop(0)
        }
    }
}
