/*
 * Coalesces requests per key. register collects callbacks in a map and reports whether the caller
 * must send, and deliver removes the key's list and calls each callback with the call and the
 * result. After delivery the key is free, so the next register sends again.
 */
package unnamed

import okhttp3.Call
import java.util.concurrent.ConcurrentHashMap

/**
 * Joins calls made for the same cache key: the first call for a key is sent, later ones only
 * wait, and every waiting callback gets the one result.
 */
open class ResultHandler {

    private val waiting = ConcurrentHashMap<String, MutableList<NetworkCallback>>()

    /**
     * Registers the callback under the key; true when no call for the key is running yet, so the
     * caller should send one.
     */
    open fun register(key: String, callback: NetworkCallback): Boolean {
        // The map is concurrent, but the check and the insert must happen together, so both run
        // under one lock on the map.
        synchronized(waiting) {
            val list = waiting[key]
            if (list != null) {
                list.add(callback)
                return false
            }
            waiting[key] = mutableListOf(callback)
            return true
        }
    }

    open fun deliver(result: NetworkResult?, call: Call?, key: String?) {
        // A null key is looked up as the empty string, and a key with nobody waiting delivers
        // nothing. The callbacks run outside the lock, on the delivering thread.
        val callbacks = synchronized(waiting) { waiting.remove(key ?: "") } ?: return
        callbacks.forEach { it.onResult(call, result) }
    }
}
