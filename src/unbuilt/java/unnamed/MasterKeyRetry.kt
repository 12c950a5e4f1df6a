package unnamed

import javax.inject.Inject

/**
 * Runs an operation and, if it fails because of the master key, resets the master key,
 * removes all encrypted files and then retries the operation
 */
class MasterKeyRetry @Inject constructor(private val resetMasterKey: ResetMasterKey, private val removeAllEncryptedFiles: RemoveAllEncryptedFiles) {

    /**
     * Tries to perform an operation [blockToRetry]
     *
     * @param [blockToRetry] block to run
     * @return [RetryResult] result of the retry
     */
    fun <T> retry(blockToRetry: () -> T?): RetryResult<T?> {
        // failed becomes true only when withMasterKeyFallback runs exceptionBlock. exception holds
        // only an error thrown during that retry.
        var failed = false
        var exception: Exception? = null
        val result = withMasterKeyFallback(
            doThis = blockToRetry,
            exceptionBlock = {
                failed = true
                var result: T? = null
                try {
                    // Reset, file removal and rerun happen in this order. The first one that
                    // throws skips the rest and yields Failure.
                    resetMasterKey.execute()
                    removeAllEncryptedFiles.execute()
                    result = blockToRetry.invoke()
                } catch (ex: Exception) {
                    exception = ex
                }

                result
            },
        )

        return when {
            !failed -> {
                // retry was not needed
                RetryResult.Success(result)
            }

            // A retry that returns null without throwing still counts as Completed.
            exception == null -> {
                // successful retry
                RetryResult.Completed(result)
            }

            else -> {
                // retry with failure
                RetryResult.Failure(exception!!)
            }
        }
    }

    sealed class RetryResult<T> {
        /**
         * Success without a retry
         */
        class Success<T>(val value: T) : RetryResult<T>()

        /**
         * Retried and completed with no failure
         */
        class Completed<T>(val value: T) : RetryResult<T>()

        /**
         * Retried with failure
         */
        class Failure<T>(val exception: Exception) : RetryResult<T>()
    }
}
