/*
 * Keeps results in a concurrent map of entries, each holding the value and an absolute expiry time
 * in milliseconds from the app settings' clock. An expiry of 0 marks an entry that never expires.
 * Expired entries are removed lazily, when get meets them.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The repositories' in-memory cache of request results: each value is kept under its key for a
 * lifetime in seconds (0: until invalidated), read back until it expires, and dropped by
 * invalidate or clear.
 */
class RequestCache {
    private class Entry(val value: Any?, val expiresAt: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    /** The value under the key, or null when there is none or it has expired. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? {
        val entry = entries[key] ?: return null
        /**
         * An expiry of 0 lies outside 1..now and so never expires. A put at now 1000 with 60
         * seconds gives 61000, which get treats as expired from 61000 on.
         */
        if (entry.expiresAt in 1..now()) {
            // Removes only this exact entry, so a newer value put under the key in the meantime is
            // kept.
            entries.remove(key, entry)
            return null
        }
        return entry.value as T?
    }

    fun put(key: String, value: Any?, lifetimeSeconds: Int) {
        // Putting null drops the key instead of caching a null.
        if (value == null) {
            entries.remove(key)
            return
        }
        // Multiplied as Long so that large lifetimes do not overflow Int; a lifetime of 0 or less
        // gives 0, kept until invalidated.
        val expiresAt = if (lifetimeSeconds > 0) now() + lifetimeSeconds * 1000L else 0L
        entries[key] = Entry(value, expiresAt)
    }

    fun invalidate(key: String) {
        entries.remove(key)
    }

    fun clear() {
        entries.clear()
    }

    private fun now(): Long = AppSettings.getInstance().currentTimeMillis()
}
