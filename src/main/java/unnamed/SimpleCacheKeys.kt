/*
 * Gives one fixed key, the same string on every call, for caching the simple data answer.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** The cache key of the simple data service's answer (the profile fields and their rules). */
@Singleton
class SimpleCacheKeys @Inject constructor() {
    fun simpleDataKey(): String = "simple.data"
}
