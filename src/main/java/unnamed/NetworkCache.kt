/*
 * Keeps any value per string key with its own expiry time, checked lazily: an expired entry is
 * dropped only when get reads it.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The results cache of the network calls: an entry lives for the seconds given when it was put.
 */
open class NetworkCache(private val clock: () -> Long = System::currentTimeMillis) {

    private class Entry(val value: Any?, val expiresAt: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    open fun put(value: Any?, key: String, timeoutSeconds: Int) {
        /**
         * Example: clock at 1,000 ms and 30 s gives expiresAt 31,000; get at 31,000 or later
         * returns null.
         */
        entries[key] = Entry(value, clock() + timeoutSeconds * 1000L)
    }

    open fun get(key: String): Any? {
        val entry = entries[key] ?: return null
        if (clock() >= entry.expiresAt) {
            entries.remove(key)
            return null
        }
        return entry.value
    }

    open fun clear() = entries.clear()
}
