/*
 * One injected instance returns the single fixed key under which the providers list is cached.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** The cache key of the streaming service's list of providers. */
@Singleton
class StreamingCacheKeys @Inject constructor() {
    fun providersKey(): String = "streaming.providers"
}
