/*
 * Wraps a network call with an optional result cache, an optional response parser and main-thread
 * delivery of results. Both `enqueue2` and `executeSuspend` first look up `cacheKey` through
 * `readCache`. On a miss they call the superclass. A successful okhttp `Response` is passed
 * through `responseParser` when one is set, and the outcome is stored with `writeCache` before it
 * is returned or delivered. Callbacks go either to the configuration's result handler, registered
 * under `cacheKey`, or to the single `callback` field. `Builder` gathers the settings and falls
 * back to a default configuration.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import okhttp3.Call
import okhttp3.Headers
import okhttp3.Response

@Suppress("MemberVisibilityCanBePrivate")
class EndpointCall(
    var url: String,
    var jsonBody: String = "",
    var formPost: String = "",
    var cacheKey: String?,
    var headers: Headers?,
    var verb: HttpVerb = HttpVerb.GET,
    var debugLogging: Boolean,
    var useCache: Boolean,
    var timeout: Int,
    private var responseParser: ResponseParser?,
    var configuration: NetworkConfiguration
) : NetworkCall(url, jsonBody, formPost, headers, verb, debugLogging, configuration) {
    /**
     * Set by `registerCallback` only when no result handler with a non-empty `cacheKey` is
     * available; otherwise it stays null.
     */
    var callback: NetworkCallback? = null

    private fun writeCache(result: NetworkResult): Unit {
        if (useCache) {
            val cache = this.configuration.cache()
            if (cache != null) {
                // A null `cacheKey` stores the entry under "", but `readCache` treats blank keys
                // as a miss, so such an entry is never read back here.
                cache.put(result, this.cacheKey ?: "", this.timeout)
            }
        }
    }

    fun readCache(key: String?): NetworkResult? {
        // A null or blank key, or caching switched off, counts as a miss, so a call without a
        // `cacheKey` always goes to the network.
        if (key == null || key.isBlank() || !useCache) {
            return null
        } else {
            val cache = this.configuration.cache()
            if (cache != null) {
                return (cache.get(key) as NetworkResult?)
            }
            return null
        }
    }

    private fun notifyOnMainThread(function: () -> Unit) {
        // With `useMainThread` off, the function runs on whichever thread calls this, such as the
        // thread completing the request.
        if (this.configuration.useMainThread()) {
            try {
                val handler = Handler(Looper.getMainLooper())
                handler.post { function() }
            } catch (ex: Exception) {
                AppLogger.logger.error(
                    "Networking",
                    "Error 3 notifying by thread: ${ex.message}",
                    ex
                )
                function.invoke();
            }
        } else {
            function.invoke();
        }
    }

    private fun deliverResult(result: NetworkResult?, call: Call?): Unit {
        AppLogger.logger.info("Networking", "notifying all callbacks success")
        // Uses the same rule as `registerCallback`, so a result reaches the place its callback was
        // registered: the handler when it exists and `cacheKey` is non-empty, otherwise the
        // `callback` field.
        if (this.configuration.resultHandler() != null && !this.cacheKey.isNullOrEmpty()) {
            this.configuration.resultHandler()?.deliver(result, call, this.cacheKey)
        } else {
            this.callback?.onResult(call, result)
        }
    }

    /**
     * Returns the handler's registration outcome. A false result makes `enqueue2` return without
     * starting a request.
     */
    fun registerCallback(callback: NetworkCallback): Boolean {
        val handler = this.configuration.resultHandler()
        val key = this.cacheKey
        if (handler != null && key != null && key.isNotEmpty()) {
            return handler.register(key, callback)
        } else {
            this.callback = callback
            return true
        }
    }

    public override fun enqueue2(callback: NetworkCallback): Unit {
        AppLogger.logger.debug("Networking", "enqueue: $url")
        val result: NetworkResult? = this.readCache(this.cacheKey)
        if (result != null) {
            AppLogger.logger.debug("Cache", "returning cached results")
            // A cache hit goes straight to the given callback with a null `Call`, bypassing both
            // the result handler and `registerCallback`.
            this.notifyOnMainThread { callback.onResult(null, result) }
        } else {
            if (!this.registerCallback(callback)) {
                return
            }

            super.enqueue2(object : NetworkCallback {
                public override fun onResult(call: Call?, result: NetworkResult?): Unit {
                    // Only successes are parsed and cached. Failures are delivered unchanged and
                    // never written to the cache.
                    if (result is NetworkResult.Success) {
                        var processedResults: NetworkResult = result
                        // If the value is not a `Response`, or the parser is absent or returns
                        // null, the raw success is kept.
                        val innerValue: Response? = result.value as? Response
                        if (innerValue != null) {
                            val parsedValue: NetworkResult? = responseParser?.parse(innerValue)
                            if (parsedValue != null) {
                                processedResults = parsedValue
                            }
                        }
                        writeCache(processedResults)
                        // The posted lambda runs later, so it captures this read-only copy rather
                        // than the mutable variable.
                        val deliveredResults = processedResults
                        notifyOnMainThread {
                            deliverResult(
                                deliveredResults,
                                call
                            )
                        }
                    } else {
                        notifyOnMainThread({ deliverResult(result, call) })
                    }
                }
            })
        }
    }

    /**
     * Follows the same cache, parse and store steps as `enqueue2`, but returns the result to the
     * caller with no callback or main-thread hop.
     */
    public override suspend fun executeSuspend(context: CoroutineContext): NetworkResult {
        val result: NetworkResult? = this.readCache(this.cacheKey)
        if (result != null) {
            return result
        }
        val networkResult: NetworkResult = super.executeSuspend(context)
        return when (networkResult) {
            is NetworkResult.Success -> {
                var processedResult: NetworkResult = networkResult
                val innerValue: Response? = networkResult.value as? Response
                if (innerValue != null) {
                    val parsedValue: NetworkResult? = responseParser?.parse(innerValue)
                    if (parsedValue != null) {
                        processedResult = parsedValue
                    }
                }
                this.writeCache(processedResult)
                processedResult
            }
            is NetworkResult.Failure -> networkResult
        }
    }

    /**
     * Defaults are GET, caching off, no parser and a timeout of 900, which is passed unchanged to
     * `cache.put`.
     */
    class Builder(val url: String) {
        var jsonBody: String = ""

        var formPost: String = ""

        var cacheKey: String? = null

        var headers: Headers? = null

        var verb: HttpVerb = HttpVerb.GET

        var debugLogging: Boolean = false

        var useCache: Boolean = false

        var responseParser: ResponseParser? =
            null

        var timeout: Int = 900

        var configuration: NetworkConfiguration? = null

        public fun formPost(formPostId: String): Builder {
            this.formPost = formPostId
            return this
        }

        public fun headers(headers: Headers): Builder {
            this.headers = headers
            return this
        }

        public fun configuration(configuration: NetworkConfiguration): Builder {
            this.configuration = configuration
            return this
        }

        public fun jsonBody(jsonBody: String): Builder {
            this.jsonBody = jsonBody
            return this
        }

        public fun cacheKey(cacheKey: String): Builder {
            this.cacheKey = cacheKey
            return this
        }

        public fun responseParser(responseParser: ResponseParser?): Builder {
            this.responseParser = responseParser
            return this
        }

        public fun timeout(timeout: Int): Builder {
            this.timeout = timeout
            return this
        }

        public fun useCache(useCache: Boolean): Builder {
            this.useCache = useCache
            return this
        }

        public fun debugLogging(debugLogging: Boolean): Builder {
            this.debugLogging = debugLogging
            return this
        }

        public fun verb(verb: HttpVerb): Builder {
            this.verb = verb
            return this
        }

        public fun build(): EndpointCall {
            return EndpointCall(
                this.url,
                this.jsonBody,
                this.formPost,
                this.cacheKey,
                this.headers,
                this.verb,
                this.debugLogging,
                this.useCache,
                this.timeout,
                this.responseParser,
                this.configuration ?: (NetworkCall.defaultConfiguration ?: NetworkConfiguration())
            )
        }
    }
}
