package unnamed

/**
 * Sink wrapping [sink] that feeds the data written through it into [hash].
 */
@SdkInternal
internal class HashingSink(
    private val hash: HashFunction,
    sink: Sink = Sink.blackhole()
) : ForwardingSink(sink) {

    /**
     * Bytes update the hash and are then forwarded to the wrapped sink.
     */
    override fun write(data: ByteArray, offset: Int, length: Int) {
        hash.update(data, offset, length)
        super.write(data, offset, length)
    }

    fun digest(): ByteArray = hash.digest()
}
