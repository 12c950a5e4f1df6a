/*
 * Fetches a certificate pinning table from PinConfig.url through a client that is itself pinned,
 * then returns it either as a CertificatePinner inside PinState or as the raw host-to-hashes table
 * inside FetchResult. fetchPinState and fetchTable block the caller and serialize their network
 * calls on fetchLock. requestPinState and requestTable register one-shot listeners and enqueue a
 * call with this service as the OkHttp callback. onResponse and onFailure funnel into
 * deliverResult, which caches only successful tables and posts both listener sets to the main
 * thread. The listener sets are guarded by this object's monitor.
 */
package com.brabelio.cp

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import java.io.IOException
import java.util.HashSet
import java.util.Hashtable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.CertificatePinner.Pin
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.FetchCause
import unnamed.FetchCause.ERROR_EMPTY_PINNING_TABLE
import unnamed.FetchCause.ERROR_FAIL_NETWORK
import unnamed.FetchCause.ERROR_FAIL_PARSING
import unnamed.FetchCause.ERROR_NO_JSON_DATA
import unnamed.FetchCause.ERROR_READ_JNI
import unnamed.PinningTableParser
import unnamed.PinConfig

/**
 * Implements Callback so that enqueuePinRequest can pass this instance, routing async responses
 * into deliverResult.
 */
class CertPinningService(private val packageManager: PackageManager, private val packageName: String) : Callback {
    private val helper: PinningTableParser = PinningTableParser()

    private val cache = ItemResultCache()

    private val client by lazy {
        // A URL without a host falls back to an empty pattern for the bootstrap pin.
        val domain = Uri.parse(PinConfig.url).host ?: ""
        OkHttpClient.Builder()
            .certificatePinner(
                CertificatePinner.Builder().add(domain, *PinConfig.pins)
                    .build()
            )
            .dispatcher(
                Dispatcher().apply {
                    // With one request allowed at a time, later enqueued calls wait in
                    // queuedCalls(), where enqueuePinRequest looks for them.
                    maxRequests = 1
                }
            )
            .build()
    }

    /**
     * The tag is the marker enqueuePinRequest matches when scanning the dispatcher's calls.
     */
    private val pinHeadRequest by lazy {
        Request.Builder().url(PinConfig.url).tag("PinHeadRequest").build()
    }

    fun enqueuePinRequest(responseCallback: Callback) {
        //if there is an outstanding call to the url already then just queue the subsequent ones
        synchronized(this) {
            // The search covers both running and queued calls. It reuses a matching call only if
            // isExecuted() is false; otherwise it starts a new call built from pinHeadRequest.
            synchronized(this) {
                (client.dispatcher.runningCalls() + client.dispatcher.queuedCalls())
                    .find { call: Call -> call.request().tag() == "PinHeadRequest" }
                    ?.takeIf { !it.isExecuted() }
                    ?.run { enqueue(responseCallback) }
                    ?: client.newCall(pinHeadRequest)
                        .enqueue(responseCallback)
            }
        }
    }

    @Keep
    fun gpm() = packageManager

    @Keep
    fun gpn() = packageName

    @Throws(IOException::class)
    fun fetchPinState(): PinState {
        // With no URL or no bootstrap pins, this returns ERROR_READ_JNI before any network call,
        // cache check or listener notification.
        if(PinConfig.url.isBlank() || PinConfig.pins.isEmpty())
            return PinState.PinError(ERROR_READ_JNI)

        // A cache hit returns the stored PinState without a network call. On a miss, fetchResponse
        // blocks the caller, and a null body is read as an empty string.
        return if (cache.isCached()) //hit the cache
            cache.itemResultCert
        else fetchResponse().body?.string().orEmpty()
            .run synchronized@{
                // This path does not call deliverResult, so listeners waiting on the async path
                // are not notified of an empty body.
                if (isEmpty())
                    return@synchronized PinState.PinError(ERROR_NO_JSON_DATA)

                // On success, deliverResult also fills the cache and notifies any listeners
                // waiting on the async path. An empty table is ERROR_EMPTY_PINNING_TABLE, as in
                // deliverResult.
                helper.parse(this)?.run {
                    if (isEmpty())
                        return@synchronized deliverResult(this).run { PinState.PinError(ERROR_EMPTY_PINNING_TABLE) }
                    // This builds a separate pinner from the one deliverResult caches. The result
                    // is equivalent, but the returned instance is not the cached one. For example,
                    // a host with two hashes, one of which Pin rejects, yields a pinner with one
                    // pin.
                    PinState.PinnedConfig(CertificatePinner.Builder().apply {
                        // invalid pins are skipped, as in deliverResult
                        for (entry in entries) for (thisHash in entry.value)
                            (try { Pin(entry.key, thisHash) } catch (e: Exception) { null })?.let { pins.add(it) }
                    }.build()).also { deliverResult(this@run) }
                } ?: deliverResult(
                    null,
                    ERROR_FAIL_PARSING
                ).run { return@synchronized PinState.PinError(ERROR_FAIL_PARSING) }
            }
    }

    fun requestPinState(listener: (PinState) -> Unit) {
        if(PinConfig.url.isBlank() || PinConfig.pins.isEmpty())
            // The error goes to the listener synchronously on the caller's thread, not via the
            // main looper.
            return listener(PinState.PinError(ERROR_READ_JNI))

        // On a hit, the listener runs immediately on the calling thread. On a miss, deliverResult
        // invokes it later on the main thread.
        if (cache.isCached())
        //hit the cache
            listener(cache.itemResultCert)
        else {
            //register the listener and fetch the table
            addPinListener(listener)
            enqueuePinRequest(this)
        }
    }

    @Throws(IOException::class)
    fun fetchTable(): FetchResult {

        if(PinConfig.url.isBlank() || PinConfig.pins.isEmpty())
            return FetchResult.FetchError(ERROR_READ_JNI)

        return if (cache.isCached()) //hit the cache
            cache.itemResult
        else fetchResponse().body?.string().orEmpty()
            .run synchronized@{
                if (isEmpty())
                    return@synchronized FetchResult.FetchError(ERROR_NO_JSON_DATA)

                helper.parse(this)?.run {
                    if (isEmpty())
                        return@synchronized deliverResult(this).run { FetchResult.FetchError(ERROR_EMPTY_PINNING_TABLE) }
                    // Wraps the same parsed Hashtable that deliverResult stores in the cache.
                    FetchResult.FetchedTable(this).also { deliverResult(this@run) }
                } ?: deliverResult(
                    null,
                    ERROR_FAIL_PARSING
                ).run { return@synchronized FetchResult.FetchError(ERROR_FAIL_PARSING) }
            }
    }

    fun requestTable(listener: (FetchResult) -> Unit) {

        if(PinConfig.url.isBlank() || PinConfig.pins.isEmpty())
            return listener(FetchResult.FetchError(ERROR_READ_JNI))

        if (cache.isCached()) //hit the cache
            listener(cache.itemResult)
        else {
            //register the listener and fetch the table
            addFetchListener(listener)
            enqueuePinRequest(this)
        }
    }

    /**
     * When error is non-null it takes precedence and table is ignored. A null or empty table
     * without an error becomes ERROR_EMPTY_PINNING_TABLE.
     */
    fun deliverResult(
        table: Hashtable<String, List<String>>?,
        error: FetchCause? = null
    ) {
        val pinState: PinState
        val fetchResult: FetchResult
        if (error != null) {
            pinState = PinState.PinError(error)
            fetchResult = FetchResult.FetchError(error)
        } else {
            if (table == null || table.isEmpty()) {
                pinState = PinState.PinError(ERROR_EMPTY_PINNING_TABLE)
                fetchResult = FetchResult.FetchError(ERROR_EMPTY_PINNING_TABLE)
            } else {
                pinState = PinState.PinnedConfig(
                    CertificatePinner.Builder().let { certificatePinnerBuilder ->
                        table.entries.forEach { entry ->
                            val hostPattern = entry.key
                            entry.value.forEach {
                                // invalid pins are skipped
                                (try { Pin(hostPattern, it) } catch (e: Exception) { null })?.let { pin ->
                                    certificatePinnerBuilder.pins.add(pin)
                                }
                            }
                        }
                        certificatePinnerBuilder
                    }.build()
                )
                fetchResult = FetchResult.FetchedTable(table)
                // Only this branch writes the cache, so every error leaves it empty and the next
                // request fetches again.
                cache.store(pinState, fetchResult)
            }
        }

        // Posting runs listeners on the main thread in a fixed order, pin listeners first and then
        // fetch listeners, even when either set is empty.
        Handler(Looper.getMainLooper()).post {
            notifyPinListeners(pinState)
            notifyFetchListeners(fetchResult)
        }
    }

    /**
     * Being a HashSet, the same lambda instance registered twice is called only once per delivery.
     */
    private val pinListeners = HashSet<(PinState) -> Unit>()

    fun notifyPinListeners(certificateRet: PinState) {
        synchronized(this) {
            val iterator = pinListeners.iterator()
            while (iterator.hasNext()) {
                iterator.next()(certificateRet)
            }
            // Clearing after the loop makes each registration one-shot, so a later request must
            // register its listener again.
            pinListeners.clear()
        }
    }

    private val fetchListeners = HashSet<(FetchResult) -> Unit>()

    fun notifyFetchListeners(tableRet: FetchResult) {
        synchronized(this) {
            val iterator = fetchListeners.iterator()
            while (iterator.hasNext()) {
                iterator.next()(tableRet)
            }
            fetchListeners.clear()
        }
    }

    fun addPinListener(listener: (PinState) -> Unit) {
        synchronized(this) {
            pinListeners.add(listener)
        }
    }

    fun addFetchListener(listener: (FetchResult) -> Unit) {
        synchronized(this) {
            fetchListeners.add(listener)
        }
    }

    /**
     * The exception message, or an empty string if there is none, is applied to ERROR_FAIL_NETWORK
     * through setMessage. The result is delivered as the error.
     */
    override fun onFailure(call: Call, e: IOException) =
        deliverResult(null, ERROR_FAIL_NETWORK.run { setMessage(e.message.orEmpty()) })

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        response.body?.string().orEmpty()
            .run {
                // deliverResult returns Unit, which is non-null, so the elvis branch runs only
                // when parse returns null. A parsed but empty table reaches deliverResult and
                // becomes ERROR_EMPTY_PINNING_TABLE there.
                if (isEmpty()) deliverResult(null, ERROR_NO_JSON_DATA)
                else helper.parse(this)?.run { deliverResult(this@run) }
                    ?: deliverResult(null, ERROR_FAIL_PARSING)
            }
    }

    private val fetchLock = Any()

    /**
     * Blocking fetches run one at a time on their own lock, so registering or notifying listeners
     * does not wait for the network call.
     */
    @Throws(IOException::class)
    private fun fetchResponse() = synchronized(fetchLock) { client.newCall(pinHeadRequest).execute() }
}
