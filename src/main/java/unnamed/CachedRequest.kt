/*
 * Request wrappers that differ in how they consult the cache. CachedRequest reads the executor's
 * cache before fetching. ForceableCachedRequest can skip that read. PredicateCachedRequest checks
 * both cached and fetched values with a predicate and tries a fallback fetcher. ListenerRequest
 * bypasses both cache and executor. The cached variants run fetchers through the RequestExecutor
 * and write to the cache it holds, so requests sharing an executor share entries by key.
 */
package unnamed

/**
 * A request answered from the executor's cache while the value under its key is alive; otherwise
 * the fetcher is asked, and a result (not null) is cached for lifetimeSeconds before the listener
 * gets it.
 */
open class CachedRequest<T>(
    protected val executor: RequestExecutor,
    protected val fetcher: RemoteFetcher<T>,
    protected val key: String,
    protected val lifetimeSeconds: Int = DEFAULT_LIFETIME_SECONDS,
) {
    open fun execute(listener: RepositoryResultsListener<T>) {
        val cached = executor.cache.get<T>(key)
        if (cached != null) {
            listener.onResult(cached)
        } else {
            fetchAndCache(listener)
        }
    }

    /**
     * Shared by execute and ForceableCachedRequest, so a forced fetch still refreshes the cached
     * value for later calls that are not forced.
     */
    protected fun fetchAndCache(listener: RepositoryResultsListener<T>) {
        executor.execute(fetcher) { result ->
            if (result != null) {
                executor.cache.put(key, result, lifetimeSeconds)
            }
            listener.onResult(result)
        }
    }

    companion object {
        /**
         * 900 seconds is fifteen minutes, used unless a caller passes its own lifetime.
         */
        const val DEFAULT_LIFETIME_SECONDS = 900
    }
}

/** A cached request that goes to the network when forceNetwork is set (and caches the answer). */
class ForceableCachedRequest<T>(
    private val forceNetwork: Boolean,
    executor: RequestExecutor,
    fetcher: RemoteFetcher<T>,
    key: String,
    lifetimeSeconds: Int = DEFAULT_LIFETIME_SECONDS,
) : CachedRequest<T>(executor, fetcher, key, lifetimeSeconds) {
    override fun execute(listener: RepositoryResultsListener<T>) {
        if (forceNetwork) {
            fetchAndCache(listener)
        } else {
            super.execute(listener)
        }
    }
}

/**
 * A cached request whose values count only when the predicate accepts them: a cached value that
 * it refuses is fetched again, and a fetched one that it refuses is asked of the fallback fetcher.
 * Only accepted values are cached.
 */
class PredicateCachedRequest<T>(
    private val request: RemoteFetcher<T>,
    private val fallback: RemoteFetcher<T>,
    private val executor: RequestExecutor,
    private val key: String,
    private val lifetimeSeconds: Int = CachedRequest.DEFAULT_LIFETIME_SECONDS,
    private val predicate: (T?) -> Boolean,
) {
    fun execute(listener: RepositoryResultsListener<T>) {
        val cached = executor.cache.get<T>(key)
        // On a miss the predicate sees null, so it decides whether null counts. A predicate that
        // accepts null would hand the listener null without fetching.
        if (predicate(cached)) {
            listener.onResult(cached)
            return
        }
        executor.execute(request) { result ->
            if (predicate(result)) {
                executor.cache.put(key, result, lifetimeSeconds)
                listener.onResult(result)
            } else {
                executor.execute(fallback) { fallbackResult ->
                    if (predicate(fallbackResult)) {
                        executor.cache.put(key, fallbackResult, lifetimeSeconds)
                    }
                    // The listener gets the fallback's result even when the predicate rejects it.
                    // The first, rejected result is dropped.
                    listener.onResult(fallbackResult)
                }
            }
        }
    }
}

/** A request without a cache: the fetcher's result goes straight to the listener. */
class ListenerRequest<T>(private val fetcher: RemoteFetcher<T>) {
    fun execute(listener: RepositoryResultsListener<T>) {
        // Calls the fetcher directly, not through a RequestExecutor.
        fetcher.fetch { result -> listener.onResult(result) }
    }
}
