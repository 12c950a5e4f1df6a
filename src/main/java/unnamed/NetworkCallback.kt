/*
 * A single-method interface, so a Kotlin lambda can serve as the callback.
 */
package unnamed

import okhttp3.Call

/**
 * Receives the result of an enqueued network call; the call is null when the answer came from
 * the cache.
 */
fun interface NetworkCallback {
    fun onResult(call: Call?, result: NetworkResult?)
}
