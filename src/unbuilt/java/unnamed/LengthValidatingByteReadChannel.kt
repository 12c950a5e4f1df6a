package unnamed

import java.io.IOException

/** Calculates total bytes read and validates if greater than expected value.
 * @param chan upstream data source
 * @param limit expected limit
 */
class LengthValidatingByteReadChannel(
        val chan: ByteReadChannel,
        private val limit: Long
    ) : ByteReadChannel {
    /**
     * Amount of bytes read from `chan` so far
     */
    var bytesRead: Long = 0

    override suspend fun read(sink: SdkBuffer, length: Long): Long {
        // Once the channel is closed or the limit was already passed,
        // count the last read and validate the total length.
        val bytes = chan.read(sink, length)
        if (chan.isClosedForRead || bytesRead > limit) {
            // A read of -1 marks end of stream and must not lower the running count.
            if (bytes != -1L) {
                bytesRead += bytes
            }
            // Validation gets the total including this read, and repeats on every later read once
            // the limit is passed.
            validateLength(this@LengthValidatingByteReadChannel.limit, bytesRead)
        } else {
            bytesRead += bytes
        }
        return bytes
    }

    /**
     * Cancellation goes straight to the upstream channel without checking the byte count.
     */
    @Throws(IOException::class)
    override fun cancel(cause: Throwable?): Boolean {
        return chan.cancel(cause)
    }

    override val isClosedForRead: Boolean
        get() = chan.isClosedForRead

    override val closedCause: Throwable?
        get() = chan.closedCause

    override val isClosedForWrite: Boolean
        get() = chan.isClosedForWrite

    override val availableForRead: Int
        get() = chan.availableForRead


}
