package unnamed

class CoLocalThenRemoteFallbackStrategy<T>(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource<T>,
    private val key: String,
    private val maxAge: Int = 15 * 60,
    private val validator: (T) -> Boolean = { it != null }
) : FallbackStrategy<T> {
    // The remote result is returned even when the validator rejects it, but only a valid one is
    // cached for maxAge (default 900).
    override suspend fun applyStrategy(): T {
        // 로컬 데이터 소스로 요청
        val localData = localSource.get(key)
        // 로컬 데이터 유효성 검사
        if (validator(localData)) {
            return localData
        } else { // 로컬 데이터 유효성 검사 실패
            // 원격 소스로 요청
            val remoteData = remoteSource.fetch()
            // 원격 데이터 유효성 검사
            if (validator(remoteData)) {
                // 원격 데이터를 로컬 데이터 소스에 저장
                localSource.put(key, remoteData, maxAge)
            }
            return remoteData
        }
    }
}
