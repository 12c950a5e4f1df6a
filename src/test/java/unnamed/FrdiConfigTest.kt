package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The FRDI service's signed-in (cognito) configuration: its timeouts come from the settings'
 * "network_timeouts" (milliseconds, the first for the call, the rest for the retries), a setting
 * that holds no number falls back to 30 seconds, and its calls pin without an unpinned retry, as
 * do those of the service's fallback configuration.
 */
@RunWith(RobolectricTestRunner::class)
class FrdiConfigTest {

    private val configMap = ConfigMap(BuildConfigSource())
    private val pinning = CertPinningServiceProvider(RuntimeEnvironment.getApplication())

    @Test
    fun cognitoConfigTakesTheSettingsTimeoutsAndPinsWithoutUnpinnedRetry() {
        configMap.put(ValueConfigs.NETWORK_TIMEOUTS_KEY, "[20000, 8000,x, 500]")
        val config = CognitoCallTask(ValueConfigs(configMap), pinning).fetchConfig()
        assertEquals(20, config.timeout)
        // A part that is no number is skipped; under a second counts as one second
        assertEquals(listOf(8, 1), config.retryTimeouts)
        assertSame(pinning, config.certPinningService)
        assertFalse(config.allowUnpinnedRetry)

        configMap.put(ValueConfigs.NETWORK_TIMEOUTS_KEY, "none")
        val fallback = CognitoCallTask(ValueConfigs(configMap), pinning).fetchConfig()
        assertEquals(30, fallback.timeout)
        assertEquals(emptyList<Int>(), fallback.retryTimeouts)
    }

    @Test
    fun theServicesFallbackConfigPinsWithoutUnpinnedRetry() {
        val graph = (RuntimeEnvironment.getApplication() as com.brabelio.BrabelioHandsetApplication).generatedComponent() as com.brabelio.HiltComponents.SingletonCImpl
        assertFalse(graph.frdiService().fallbackConfig.allowUnpinnedRetry)
    }
}
