/*
 * Holds the settings a network call is built from; the client, pinning and retry options are
 * public vars a caller may change after construction, while the cache, result handler and delivery
 * thread are fixed at construction and read only through their accessors.
 */
package unnamed

import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * How network calls are made: timeouts and retries, certificate pinning, authentication,
 * interceptors, a shared client, the results cache and how results are delivered.
 */
open class NetworkConfiguration(
    /** Call and read timeout, in seconds. */
    var timeout: Int = 30,
    /** Timeouts of the retries after a failure, one retry each; null retries nothing. */
    var retryTimeouts: List<Int>? = null,
    var certificatePinner: CertificatePinner? = null,
    var certPinningService: CertPinningServiceProvider? = null,
    /** Whether a call that failed pinning may be sent again without the pinner. */
    var allowUnpinnedRetry: Boolean = false,
    var authenticator: Authenticator? = null,
    var networkInterceptor: Interceptor? = null,
    var interceptor: Interceptor? = null,
    var interceptors: List<Interceptor>? = null,
    var useSharedClient: Boolean = false,
    var sharedClient: OkHttpClient? = null,
    private val resultsCache: NetworkCache? = null,
    private val handler: ResultHandler? = null,
    private val deliverOnMainThread: Boolean = true,
) {
    fun cache(): NetworkCache? = resultsCache

    fun resultHandler(): ResultHandler? = handler

    fun useMainThread(): Boolean = deliverOnMainThread

    /**
     * Shows only whether a pinner is set, not its pins, and leaves out the authenticator,
     * interceptors, cache and handler.
     */
    override fun toString(): String =
        "NetworkConfiguration(timeout=$timeout, retries=$retryTimeouts, pinned=${certificatePinner != null}, shared=$useSharedClient)"
}
