/*
 * Passes its settings to NetworkConfiguration through named constructor arguments, with cache
 * handed on as resultsCache, and adds a parser for the settings' timeout list.
 */
package unnamed

import okhttp3.CertificatePinner
import okhttp3.Interceptor

/**
 * The network configuration an FRDI service call runs with: its timeouts and retries, pinning,
 * interceptors and the results cache (as NetworkConfiguration), built for the service's default,
 * fallback and showtime calls.
 */
open class RequestConfig(
    timeout: Int = 30,
    retryTimeouts: List<Int>? = null,
    certificatePinner: CertificatePinner? = null,
    certPinningService: CertPinningServiceProvider? = null,
    allowUnpinnedRetry: Boolean = false,
    interceptors: List<Interceptor>? = null,
    cache: NetworkCache? = null,
) : NetworkConfiguration(
    timeout = timeout,
    retryTimeouts = retryTimeouts,
    certificatePinner = certificatePinner,
    certPinningService = certPinningService,
    allowUnpinnedRetry = allowUnpinnedRetry,
    interceptors = interceptors,
    resultsCache = cache,
) {

    companion object {
        /**
         * The call timeouts of the settings' "network_timeouts" (a list of milliseconds, like
         * "[15000,10000,5000]"), in seconds: the first for the call, the others for its retries.
         * Entries that are no number are skipped; none at all gives the default 30 seconds.
         */
        @JvmStatic
        fun timeoutsOf(values: ValueConfigs): List<Int> {
            // Brackets and commas are stripped, then each entry is parsed and turned into whole
            // seconds with a minimum of 1. For example, "[15000, 10000, abc, 500]" gives 15, 10,
            // 1, and a blank string yields no numbers.
            val seconds = values.networkTimeouts.trim().removePrefix("[").removeSuffix("]").split(',')
                .mapNotNull { it.trim().toIntOrNull() }
                .map { maxOf(1, it / 1000) }
            // Never empty, which build in RequestConfigFactory relies on when it takes first().
            return seconds.ifEmpty { listOf(30) }
        }
    }
}
