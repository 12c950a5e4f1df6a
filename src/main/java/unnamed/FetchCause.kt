/*
 * Each case is a singleton object, so setMessage rewrites the message that every later user of
 * that case sees, and returns the same object for chaining.
 */
package unnamed

/**
 * Why the certificate-pinning table could not be had: a code, and a message that a network
 * failure fills in.
 */
sealed class FetchCause(val code: Int, var message: String) {

    fun setMessage(message: String): FetchCause {
        this.message = message
        return this
    }

    object ERROR_READ_JNI : FetchCause(1, "The pinning configuration could not be read")
    object ERROR_FAIL_NETWORK : FetchCause(2, "The pinning table could not be fetched")
    object ERROR_NO_JSON_DATA : FetchCause(3, "The pinning table came back empty")
    object ERROR_FAIL_PARSING : FetchCause(4, "The pinning table could not be parsed")
    object ERROR_EMPTY_PINNING_TABLE : FetchCause(5, "The pinning table holds no pins")

    /**
     * ERROR_FAIL_NETWORK prints as FetchCause(2, The pinning table could not be fetched) until
     * setMessage replaces its text.
     */
    override fun toString(): String = "FetchCause($code, $message)"
}
