/*
 * Two wrappers that put a RequestCache in front of a RemoteFetcher and report through a
 * RepositoryResultsListener. CachedRepository answers synchronously on a cache hit and otherwise
 * when the fetcher calls back. LiveDataRepository keeps one MutableLiveData per key in the
 * SessionStore, so repeated fetches update the same observable object.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A repository call answered from the shared RequestCache while the value under its key is alive;
 * otherwise the fetcher is asked, and a result (not null) is cached for lifetimeSeconds (0: until
 * invalidated) before the listener gets it.
 */
class CachedRepository<T>(
    private val cache: RequestCache,
    private val fetcher: RemoteFetcher<T>,
    private val key: String,
    private val lifetimeSeconds: Int = 0,
) {
    fun execute(listener: RepositoryResultsListener<T>) {
        val cached = cache.get<T>(key)
        if (cached != null) {
            listener.onResult(cached)
            return
        }
        // A null result still reaches the listener but is not cached, so the next call fetches
        // again.
        fetcher.fetch { result ->
            if (result != null) {
                cache.put(key, result, lifetimeSeconds)
            }
            listener.onResult(result)
        }
    }
}

/**
 * A repository call whose answer is live data, kept in the session store under its key: while
 * the predicate finds the held live data worth keeping, the listener gets it as it is; otherwise
 * the fetcher is asked and its result is posted to the held live data (created on first use),
 * which the listener gets.
 */
class LiveDataRepository<T>(
    private val fetcher: RemoteFetcher<T>,
    private val sessionStore: SessionStore,
    private val cache: RequestCache,
    private val key: String,
    private val predicate: (LiveData<T>?) -> Boolean,
) {
    fun execute(listener: RepositoryResultsListener<LiveData<T>>) {
        val held: MutableLiveData<T>? = sessionStore.get(key)
        if (predicate(held)) {
            listener.onResult(held)
            return
        }
        // The holder is created and stored before fetching, so a second call that arrives before
        // the result can reuse it.
        val liveData = held ?: MutableLiveData<T>().also { sessionStore.put(key, it) }
        fetcher.fetch { result ->
            if (result != null) {
                // The raw value is also put in the RequestCache under the same key, with lifetime
                // 0.
                cache.put(key, result, 0)
                liveData.postValue(result)
            }
            listener.onResult(liveData)
        }
    }
}
