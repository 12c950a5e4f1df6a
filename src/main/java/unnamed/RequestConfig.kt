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
)
