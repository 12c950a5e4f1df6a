/*
 * Serves a value either straight from the remote fetcher, when writeThrough is set, or from the
 * local store under key. When the local value fails the validator, it falls back to the remote
 * fetcher. Remote values that pass the validator are stored locally for maxAgeSeconds before being
 * passed on.
 */
package unnamed

/**
 * Common wrapping of remote versus local fetching
 */
class CachedDataSource<T>(
    private val writeThrough: Boolean,
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteFetcher<T>,
    private val key: String,
    private val maxAgeSeconds: Int = 15 * 60,
    private val validator: Function1<T?, Boolean> = { it != null }
) :
    DataSource<T> {
    override fun fetch(result: ResultListener<T>) {
        if (writeThrough) {
            fetchRemote(result)
        } else {
            // By default the validator rejects only null, so a missing local value triggers a
            // remote fetch.
            localSource.fetch(
                key,
                { localResult ->
                    if (validator.invoke(localResult)) {
                        result.onResult(localResult)
                    } else {
                        fetchRemote(result)
                    }
                })
        }
    }

    private fun fetchRemote(listener: ResultListener<T>) {
        remoteSource.fetch { `val` ->
            if (validator.invoke(`val`)) {
                localSource.store(key, `val`, maxAgeSeconds)
            }
            // The listener receives the remote value even when it failed validation and was not
            // stored.
            listener.onResult(`val`)
        }
    }
}
