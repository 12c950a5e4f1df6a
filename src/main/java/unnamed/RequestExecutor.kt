/*
 * Passes each request straight to the fetcher's fetch with the given listener; by default each
 * executor gets its own new RequestCache.
 */
package unnamed

/**
 * Runs a repository's requests: it hands each fetcher a listener for its result, and holds the
 * cache that the repository's cached requests share.
 */
class RequestExecutor(val cache: RequestCache = RequestCache()) {

    fun <T> execute(fetcher: RemoteFetcher<T>, listener: ResultListener<T>) {
        fetcher.fetch(listener)
    }
}
