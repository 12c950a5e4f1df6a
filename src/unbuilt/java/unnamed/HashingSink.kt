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
     * Bytes only update the hash; this override does not forward them.
     */
    override fun write(data: ByteArray, offset: Int, length: Int) {
        hash.update(data, offset, length)
    }

    fun digest(): ByteArray = hash.digest()
}
