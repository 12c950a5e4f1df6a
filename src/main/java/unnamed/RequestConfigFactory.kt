package unnamed

import com.brabelio.cp.CertPinningService
import com.brabelio.cp.PinState

/**
 * Builds the FRDI service's two network configurations from the settings' timeouts (the first for
 * the call, the others for its retries) and the app's certificate pinning: the default one and
 * the fallback one (the showtime configuration when the cognito one is off) both pin, and neither
 * sends a call that failed pinning again without the pinner. The pinner is asked of the pinning
 * service when the configuration is built and set on it once the service has it; until then
 * (and where the service has none) calls go unpinned.
 * The cache manager, location helper and shape controller the service hands over are not read
 * by any configuration.
 */
class RequestConfigFactory(
    private val values: ValueConfigs,
    private val certPinningService: CertPinningService,
    cacheManager: CacheManager,
    locationHelper: LocationHelper,
    shapeController: ShapeController,
) {
    fun buildDefaultConfig(): RequestConfig = build(allowUnpinnedRetry = false)

    fun buildFallbackConfig(): RequestConfig = build(allowUnpinnedRetry = false)

    private fun build(allowUnpinnedRetry: Boolean): RequestConfig {
        val timeouts = RequestConfig.timeoutsOf(values)
        val config = RequestConfig(
            timeout = timeouts.first(),
            retryTimeouts = timeouts.drop(1),
            allowUnpinnedRetry = allowUnpinnedRetry,
        )
        certPinningService.requestPinState { state ->
            if (state is PinState.PinnedConfig) {
                config.certificatePinner = state.cert
            }
        }
        return config
    }
}
