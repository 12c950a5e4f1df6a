package unnamed

/**
 * A data source that returns data from a local cache. If the cached data is
 * rejected by [validator] the data is fetched from [remoteSource] and the
 * local cache updated.
 *
 * @see [LocalDataSource]
 * @see [RemoteFetcher]
 *
 * @property [localSource] The [LocalDataSource] used as the cache.
 * @property [remoteSource] A fallback [RemoteFetcher] used when the cached data
 *   is not valid.
 * @property [key] A key used to look up an object in the cache.
 * @property [expirySeconds] Expiry in seconds passed to [localSource] when an
 *   object is cached.
 * @property [validator] A function applied to data when it is retrieved from
 *   the cache. If this function returns `true` the data is considered valid and
 *   should not be fetched remotely.
 *
 * @constructor Creates a new instance of a fail over data source.
 */
class CachingDataSource<T>(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteFetcher<T?>,
    private val key: String,
    private val expirySeconds: Int = 900,
    private val validator: (T?) -> Boolean = { it != null }
) : DataSource<T?> {
    // The listener gets the cached value if validator accepts it, and otherwise the remote value.
    // With the default validator, a null cache entry triggers the fetch.
    override fun observe(listener: DataListener<T?>) {
        // Cached entries expire after expirySeconds. The default of 900 is 15 minutes.
        localSource.read(key, DataCallback { localData ->
            if (validator(localData)) listener.onData(localData)
            else remoteSource.fetch(DataCallback { remoteData ->
                // Only cache the remote data if it is valid, so that invalid
                // values such as null are not stored.
                if (validator(remoteData)) localSource.write(key, remoteData, expirySeconds)

                // The remote data is delivered whether or not it was cached.
                listener.onData(remoteData)
            })
        })
    }
}
