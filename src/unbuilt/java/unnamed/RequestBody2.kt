/*
 * A sealed set of request body kinds: stream, byte array, file and an empty singleton. By default
 * a body is not repeatable, is replayable and has a null content length. The byte-array and empty
 * kinds turn replay off, and the empty body reports a length of zero.
 */
package unnamed

sealed class RequestBody2 {
    open val isRepeatable = false
    open val isReplayable = true
    open val contentLength: Long? = null

    abstract class StreamBody : RequestBody2() {
        abstract val stream: ContentSource
    }

    abstract class ByteArrayBody : RequestBody2() {
        abstract val bytes: ByteArray
        final override val isReplayable = false
    }

    object EmptyBody : RequestBody2() {
        override val contentLength: Long = 0L
        final override val isReplayable: Boolean = false
    }

    abstract class FileBody : RequestBody2() {
        abstract val file: ContentChannel
    }

    companion object {
        fun fromBytes(bytes: ByteArray): RequestBody2 = ByteArrayBodyImpl(bytes)
    }
}
