/*
 * Wraps one OkHttp request together with the client setup it needs: an authorization token,
 * timeouts, interceptors and certificate pinning, all taken from a NetworkConfiguration. The
 * Request is built once, while the object is constructed. Every run path (enqueue2, execute,
 * executeSuspend) first goes through retrieveClient, which reuses a shared or cached client or
 * builds a new one after applyCertPinning has resolved a pinner. Enqueued calls report through
 * ResponseCallback, which may re-send the same Request with the pinner removed or with the next
 * timeout from retryTimeouts. Those retries share retryCount, certPinnerBypassed and metrics, so
 * reset must run before each new enqueued attempt.
 */
package unnamed

import com.brabelio.cp.PinState
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Instances normally come from Builder, which fills in the configuration fallback; verb is mutable
 * because buildRequest switches it to POST when a form body is present.
 */
open class NetworkCall(
    /**
     * The URL for this network call.
     */
    private val url: String,
    /**
     * The Json body for this network action, if any.
     */
    private val jsonBody: String = "",
    /**
     * The form post body, if any.
     */
    private val postForm: String = "",
    /**
     * The headers for this network call.
     */
    private val headers: Headers? = null,
    /**
     * The HTTP request method.
     */
    private var verb: HttpVerb = HttpVerb.GET,
    /**
     * Whether we should treat this as a guest transaction.
     */
    private val guest: Boolean,
    /**
     * The network configuration to use for this call.
     */
    private val configuration: NetworkConfiguration
) {
    /**
     * defaultConfiguration is process-wide mutable state read by every Builder.build that was not
     * given its own configuration, so changing it affects only calls built afterwards.
     */
    companion object {
        const val LOG_TAG = "FCNNetwork"
        const val STATE_IDLE = 1
        const val STATE_RUNNING = 2
        const val STATE_DONE = 3

        // Global Static
        var defaultConfiguration: NetworkConfiguration? = null
    }

    /**
     * Counts timeout retries of the current enqueued attempt; ResponseCallback uses it as the
     * index into retryTimeouts before retryWithTimeout increments it.
     */
    var retryCount = 0
    /**
     * Set once the request has been re-sent without pins; it prevents a second unpinned retry and
     * keeps onResponse from marking pinning as passed.
     */
    var certPinnerBypassed = false
    /**
     * Holds the code of the last PinError from the pinning service, or 0; a nonzero value stops
     * retrieveClient from storing the new client as the shared one, and reset clears neither this
     * nor certPinned.
     */
    var errorCode: Int = 0
    var certPinned = false

    /**
     * Per-call client cache; when useSharedClient is set, retrieveClient overwrites it with the
     * shared client on each use.
     */
    private var client: OkHttpClient? = null
    /**
     * Filled in by applyCertPinning and ResponseCallback, and cleared by reset.
     */
    var metrics = NetworkMetrics()

    /**
     * Builder class for NetworkCall objects, demonstrating Builder design pattern
     *
     *
     *
     * @param url URL to access on network
     */
    open class Builder(open val url: String) {
        // A null value here falls back in build to defaultConfiguration, then to a fresh
        // NetworkConfiguration.
        private var configuration: NetworkConfiguration? = null

        private var headers: Headers? = null

        private var guest = false

        private var jsonBody = ""

        // If both formPost and jsonBody are set, buildRequest applies the form body after the JSON
        // one, so the form body is the one sent.
        private var formPost = ""

        private var verb: HttpVerb = HttpVerb.GET

        /**
         * Sets the specific network configuration to use rather than the default.
         *
         * @param configuration the networking configuration to use.
         * @return this Builder, for chaining
         */
        fun setConfiguration(configuration: NetworkConfiguration): Builder {
            this.configuration = configuration
            return this
        }

        /**
         * Sets the form body to POST to a web service.
         *
         * @param formPost The form to post to a web service.
         * @return this Builder for chaining
         */
        fun setFormPost(formPost: String): Builder {
            this.formPost = formPost
            return this
        }

        /**
         * Sets the headers to send with the request.
         *
         * @param headers Headers to send with the request
         * @return this Builder for chaining
         */
        fun setHeaders(headers: Headers): Builder {
            this.headers = headers
            return this
        }

        /**
         * Sets the JSON body to send to a web service.
         *
         * @param jsonBody The json String to send to a web service.
         * @return this Builder for chaining
         */
        fun setJsonBody(jsonBody: String): Builder {
            this.jsonBody = jsonBody
            return this
        }

        /**
         * Whether or not the network call should be treated as a guest transaction, defaults to false.
         *
         * @param guest Whether we should treat this network transaction as being in the user context or not.
         * @return this Builder, for chaining
         */
        fun setGuest(guest: Boolean): Builder {
            this.guest = guest
            return this
        }

        /**
         * Sets the network request to be of the provided HTTP verb type (GET, POST, etc.)
         * @param verb Sets the HTTP verb for this network request (GET, POST, etc.), by default it is GET
         * @return this Builder, for Chaining
         */
        fun setVerb(verb: HttpVerb): Builder {
            this.verb = verb
            return this
        }

        /**
         *
         *
         * Responsible for creating a NetworkCall
         *
         *
         * @return NetworkCall object
         */
        open fun build(): NetworkCall {
            val url = url
            val json = jsonBody
            val form = formPost
            val headers = headers
            val verb = verb
            val guest = guest
            // An explicit setConfiguration wins, then the global defaultConfiguration, then a new
            // NetworkConfiguration; the global is read at build time, not when the call runs.
            val config = configuration ?: defaultConfiguration ?: NetworkConfiguration()

            return NetworkCall(
                url = url,
                jsonBody = json,
                postForm = form,
                headers = headers,
                verb = verb,
                guest = guest,
                configuration = config
            )
        }
    }

    /**
     * Retries the request
     *
     * @param client Http Client
     */
    private fun retryWithTimeout(client: OkHttpClient, timeout: Int, callback: Callback) {
        // Incremented before the re-send so the next failure reads the following entry: with
        // retryTimeouts [10, 30], the first failure retries with 10 seconds (count 0 to 1), the
        // second with 30 (1 to 2), and the third is reported because 2 is not below the size 2.
        retryCount++
        AppLogger.instance.d("Networking", "Retry $retryCount with timeout $timeout")
        val builder = client.newBuilder()
        // Only the call timeout changes; the client derived through newBuilder keeps the original
        // pinner, interceptors and read timeout, and it is not stored in the client field.
        builder.callTimeout(timeout.toLong(), TimeUnit.SECONDS)
        val thisClient = builder.build()
        // The same prebuilt Request is sent again, so its headers and token are the ones captured
        // at construction.
        val call = thisClient.newCall(request)
        call.enqueue(callback)
    }

    /**
     * Retries the request
     *
     * @param client Http Client
     */
    private fun retryWithoutCertPinner(client: OkHttpClient, callback: Callback) {
        // Set before enqueueing, so that if this unpinned attempt also fails with
        // SSLPeerUnverifiedException, ResponseCallback reports the failure instead of retrying
        // again.
        certPinnerBypassed = true
        AppLogger.instance.d("Certpinning", "Retry without cert pinner")
        val clientBuilder = client.newBuilder()
        // CertificatePinner.DEFAULT carries no pins, so only the platform's normal certificate
        // checks apply to this attempt.
        val thisClient = clientBuilder.certificatePinner(CertificatePinner.DEFAULT).build()
        val call = thisClient.newCall(request)
        call.enqueue(callback)
    }

    /**
     * Builds the Request object to perform a networking action.  Applies the Headers object associated with this NetworkCall instance
     *
     * @return A Request object appropriate for this network action, including the URL of the resource, and any additional headers.
     */
    private val request: Request = buildRequest()

    /**
     * Runs from the request property initializer during construction, so headers and token are
     * fixed at creation time; a NetworkCall that is kept and re-run later sends the same token
     * again.
     */
    private fun buildRequest(): Request {
        val builder = Request.Builder().url(url)

        // Apply headers, if provided
        headers?.let { builder.headers(it) }

        // Append request body if provided for POST and appropriate headers
        if (jsonBody.isNotEmpty()) {
            builder.header("Content-Type", "application/json")
            when (verb) {
                HttpVerb.PUT -> builder.put(
                    jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
                )
                HttpVerb.POST -> builder.post(
                    jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
                )
                else -> builder.post(
                    jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
                )
            }
        }

        // Append form post
        if (postForm.isNotEmpty()) {
            // Forces the verb to POST; when jsonBody is also non-empty, this post replaces the
            // JSON body set above.
            verb = HttpVerb.POST
            builder.post(
                postForm.toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
            )
        }

        AppLogger.instance.log("Networking", "Use Guest: $guest url: $url")

        // Insert the appropriate head value as determined by whether this transaction is in or out of user context
        (configuration.authenticator as? TokenAuthenticator)?.let { authenticator ->
            AppLogger.instance.log("Networking", "Found authenticator: $url")

            // Only a TokenAuthenticator adds a bearer header, and the guest flag picks which
            // token; header() replaces any Authorization value from the supplied headers, while a
            // null token leaves that value as it was.
            if (guest) {
                AppLogger.instance.log("Networking", "Guest: $url")
                authenticator.guestToken()?.let { token ->
                    builder.header("Authorization", "Bearer $token")
                }
            } else {
                AppLogger.instance.log("Networking", "Not Guest: $url")
                authenticator.userToken()?.let { token ->
                    builder.header("Authorization", "Bearer $token")
                }
            }
        }

        AppLogger.instance.log("Networking", "Building Request: $builder")
        return builder.build()
    }

    /**
     * Subscribe to events like success or failure of a networking action.
     *
     * @param callback Callback object to receive the result of the network call.
     */
    open fun enqueue2(callback: NetworkCallback) {
        AppLogger.instance.log("Networking", "Enqueue: $url")
        // Clears the retry counter, the bypass flag and metrics so a reused NetworkCall starts its
        // retry budget afresh.
        reset()

        // The block may run immediately or later from the pinning service callback; retrieveClient
        // assigns the client field before invoking it, so client is set here.
        retrieveClient {

            logState()
            metrics.host = request.url.host

            val call = client?.newCall(request)
            // The same ResponseCallback instance is passed on to every retry, so each enqueue ends
            // in a single onResult.
            call?.enqueue(ResponseCallback(this, callback))
        }
    }

    /**
     * Execute a networking action synchronously (based on OkHttp3 execute method).
     *
     */
    @Throws(InterruptedException::class)
    open fun execute(): NetworkResult {
        AppLogger.instance.log("Networking", "Execute: $url")
        // runBlocking with suspendCoroutine blocks the calling thread until retrieveClient has a
        // client, which can include waiting for the pinning service; this path neither calls reset
        // nor retries.
        runBlocking {
            suspendCoroutine<Unit> { continuation ->
                retrieveClient {
                    logState()

                    continuation.resume(Unit)
                }
            }
        }
        AppLogger.instance.log("Networking", "Should receive client: $configuration")
        return try {
            val call = client?.newCall(request)
            // Any HTTP status counts as Success here; only exceptions such as IO or pinning
            // failures become Failure.
            NetworkResult.Success(call?.execute())
        } catch (ex: Exception) {
            NetworkResult.Failure(ex.message, ex)
        }
    }

    /**
     * Executes the call on the given context; on a pinning failure it retries without the cert pinner if the configuration allows it.
     */
    open suspend fun executeSuspend(context: CoroutineContext = Dispatchers.IO): NetworkResult {
        return withContext(context) {
            // Uses the client handed to the callback rather than reading the field.
            val clientToUse = suspendCoroutine<OkHttpClient> { continuation ->
                retrieveClient { client ->
                    logState()
                    continuation.resume(client)
                }
            }
            return@withContext try {
                val response = clientToUse.newCall(request).execute()
                NetworkResult.Success(response)
            } catch (ex: SSLPeerUnverifiedException) {
                if (configuration.allowUnpinnedRetry) {
                    // A single unpinned attempt; certPinnerBypassed and metrics are left unchanged
                    // on this path.
                    executeWithoutCertPinnerSync(clientToUse)
                } else {
                    NetworkResult.Failure(ex.message ?: "", ex)
                }
            } catch (ex: Exception) {
                NetworkResult.Failure(ex.message ?: "", ex)
            }
        }
    }

    private fun logState() {
        AppLogger.instance.log("Networking", "Configuration is: $configuration")
        AppLogger.instance.log("Networking", "Client is: $configuration")
        // Only header names are logged, values may carry the bearer token
        AppLogger.instance.log("Networking", "Headers: ${request.headers.names()}")
        AppLogger.instance.log("Networking", "PostForm: $postForm")
        AppLogger.instance.log("Networking", "JsonBody: $jsonBody")
    }

    /** Reset State */
    fun reset() {
        // errorCode and certPinned are kept across a reset.
        retryCount = 0
        certPinnerBypassed = false
        metrics.reset()
    }

    /**
     * Apply the application pinning configuration to confiugre OKHTTP3 client for request
     */

    private fun applyCertPinning(function: ((CertificatePinner?) -> Unit)) {
        // Default to pinned configuration
        val pinConfig = configuration.certificatePinner
        // A pinner already on the configuration, whether set directly or cached from an earlier
        // fetch, is used without contacting the service.
        if (pinConfig != null) {
            AppLogger.instance.log("Networking", "Found a certificate pinner, using it.")
            function.invoke(pinConfig)
        } else {
            val certPinnerService = configuration.certPinningService
            certPinnerService?.let {

                certPinnerService.fetchPinner { results ->
                    when(results) {
                        is PinState.PinnedConfig -> {
                            AppLogger.instance.log("Certpinning", "CertPinner Retrieved")
                            // Caches the fetched pinner on the configuration, so later calls that
                            // share it skip the fetch.
                            configuration.certificatePinner = results.cert
                            errorCode = 0
                            certPinned = true
                            metrics.pinnerRetrieved = true
                            function.invoke(results.cert)
                        }
                        is PinState.PinError -> {
                            errorCode = results.error.code
                            certPinned = false
                            AppLogger.instance.e("Certpinning", "Error 1 [host:${request.url.host}]: Error from CertPinner: ${results.error.message}")
                            metrics.pinnerRetrieved = false
                            metrics.errorCode = results.error.code
                            metrics.errorMessage = results.error.message
                            // A PinError still produces a client, only without pins; errorCode
                            // stays nonzero, so that client is not made shared.
                            function.invoke(null)
                        }
                        is PinState.UnpinnedState -> {
                            errorCode = 0
                            certPinned = false
                            AppLogger.instance.e("Certpinning", "Error 1 [host:${request.url.host}]: Empty results from CertPinner")
                            metrics.pinnerRetrieved = false
                            metrics.errorCode = 0
                            function.invoke(null)
                        }
                    }

                }

            }
            // The service is non-null whenever fetchPinner was called, so this branch and the
            // fetch never both invoke the block.
            if (configuration.certPinningService == null && configuration.certificatePinner == null) {
                AppLogger.instance.w("Certpinning", "Not using any cert pinning.")
                function.invoke(null)
            }

        }
    }

    /**
     * Retrieve a client appropriate for this network action.
     * @param callback The callback instance to be invoked after a valid client is obtained or generated.
     */
    fun retrieveClient(callback: ((OkHttpClient) -> Unit)) {
        // With useSharedClient the shared client wins and is copied into the field; otherwise a
        // client cached by an earlier run of this call is reused.
        val client = if (configuration.useSharedClient) {
            this.client = configuration.sharedClient
            configuration.sharedClient
        } else {
            this.client
        }

        // A client found here skips pinning entirely, so pinning settings changed later do not
        // affect it.
        if (client != null) {
            callback.invoke(client)
            return
        }

        AppLogger.instance.log("Networking", "Client not found, generating a new one.")

        applyCertPinning { pinner ->
            val builder = OkHttpClient.Builder()

            // Apply timeouts
            builder.callTimeout(
                configuration
                    .timeout
                    .toLong(),
                TimeUnit.SECONDS
            )
            // Both the whole-call timeout and the read timeout come from configuration.timeout, in
            // seconds.
            builder.readTimeout(configuration.timeout.toLong(), TimeUnit.SECONDS)

            // Apply Cert Pinner
            pinner?.let {
                builder.certificatePinner(pinner)
            }

            // Apply Authenticator
            configuration.authenticator?.let {
                // OkHttp consults this authenticator when a response asks for authentication, in
                // addition to the token that buildRequest put on the request.
                builder.authenticator(it)
            }

            // Apply Network Interceptor
            configuration.networkInterceptor?.let {
                builder.addNetworkInterceptor(it)
            }

            // Apply interceptor
            configuration.interceptor?.let {
                // Application interceptors are added in this order: the single interceptor first,
                // then the list.
                builder.addInterceptor(it)
            }

            // Apply additional interceptors
            configuration.interceptors?.forEach { builder.addInterceptor(it) }

            val newClient = builder.build()
            // The new client becomes shared only if none is stored yet and pinning did not end in
            // a PinError; a pinned client, or an unpinned one with errorCode 0, qualifies, while
            // after a PinError with code 5 the client serves this call only and the next call asks
            // the service again.
            if (configuration.useSharedClient && configuration.sharedClient == null && (pinner != null || errorCode == 0)) {
                configuration.sharedClient = newClient
            }

            this.client = newClient
            callback.invoke(newClient)
        }
    }

    /**
     * Callback for enqueued calls, retrying without the cert pinner or with the configured timeouts on failure
     */
    private class ResponseCallback(private val networkCall: NetworkCall, val callback: NetworkCallback) : Callback {
        /**
         * OkHttp invokes these methods on its dispatcher threads.
         */
        override fun onFailure(call: Call, e: IOException) {

            if (e is SSLPeerUnverifiedException) {

                // Log metrics
                networkCall.metrics.pinningPassed = false
                AppLogger.instance
                    .error("Certpinning", "Error 2 [host:${call.request().url.host}]: Error: ${e.message} - Client: ${networkCall.client}", e)


                // The unpinned retry happens only when allowed and not yet done, and it runs on
                // the field client or, failing that, on the shared one.
                if (networkCall.configuration.allowUnpinnedRetry && !networkCall.certPinnerBypassed) {
                    val client = networkCall.client ?: networkCall.configuration.sharedClient
                    client?.let {
                        networkCall.retryWithoutCertPinner(it, this)
                    }
                } else {
                    callback.onResult(call, NetworkResult.Failure(e.message, e))
                }
            } else {
                AppLogger.instance
                    .e("Networking", "Error 3 [host:${call.request().url.host}]: Error: ${e.message} - Client: ${networkCall.client}")
                // First evaluate if timeouts are specified
                val timeouts = networkCall.configuration.retryTimeouts
                // A null retryTimeouts list means ordinary IO failures are reported without any
                // retry.
                if (timeouts != null) {
                    val client = networkCall.client ?: networkCall.configuration.sharedClient

                    // If we haven't exceeded the number of timeouts in the list, run again with the next timeout
                    if (networkCall.retryCount < timeouts.size && client != null) {
                        networkCall.retryWithTimeout(client, timeouts[networkCall.retryCount], this)
                    } else {
                        callback.onResult(call, NetworkResult.Failure(e.message, e))
                    }
                } else {
                    callback.onResult(call, NetworkResult.Failure(e.message, e))
                }
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // A response that arrives after the unpinned retry is still delivered as Success, but
            // it leaves pinningPassed unchanged.
            if (!networkCall.certPinnerBypassed) {
                networkCall.metrics.pinningPassed = true
            }
            AppLogger.instance.log("Networking", "response: $response")
            // Non-2xx statuses also arrive here and are reported as Success.
            callback.onResult(call, NetworkResult.Success(response))
        }
    }


    /**
     * Executes the request synchronously with the default (empty) cert pinner.
     */
    private fun executeWithoutCertPinnerSync(client: OkHttpClient): NetworkResult {

        return try {
            AppLogger.instance.d("Certpinning", "Retry without cert pinner")
            // Builds a throwaway client, leaving the pinned client in the field or the shared slot
            // as it is.
            val thisClient = client.newBuilder().certificatePinner(CertificatePinner.DEFAULT).build()
            val response = thisClient.newCall(request).execute()
            NetworkResult.Success(response)
        } catch (e: Exception) {
            NetworkResult.Failure(e.message ?: "", e)
        }
    }
}
