/*
 * Forwards each execute straight to the fetcher, adapting the repository listener into the
 * fetcher's result listener; no result is kept between calls.
 */
package unnamed

/**
 * A repository that holds nothing itself: each execution asks its remote fetcher again and hands
 * the answer to the listener (the uncached counterpart of the cached repository).
 */
class RemoteRepository<T>(private val dataSource: RemoteFetcher<T>) {
    fun execute(listener: RepositoryResultsListener<T>) {
        dataSource.fetch { result -> listener.onResult(result) }
    }
}
