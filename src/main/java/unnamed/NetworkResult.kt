/*
 * Sealed, so a when over a result handles exactly success and failure; either payload may be null.
 */
package unnamed

/**
 * The outcome of a network call: a value (the raw response, or what a parser made of it), or a
 * failure with its message and cause.
 */
sealed class NetworkResult {
    class Success(val value: Any?) : NetworkResult() {
        fun value(): Any? = value
    }

    class Failure(val message: String?, val exception: Exception?) : NetworkResult()
}
