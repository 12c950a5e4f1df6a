package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public sealed class AbstractCollectionSerializer<Element : Any?, Collection : Any?, Builder : Any?> : KSerializer<Collection> {

    public abstract fun Collection.collectionSize(): Int
    public abstract fun Collection.collectionIterator(): Iterator<Element>

    public abstract fun newBuilder(): Builder
    public abstract fun Builder.builderSize(): Int
    public abstract fun Builder.setSize(size: Int)

    public abstract fun Collection.toBuilder(): Builder
    public abstract fun Builder.toResult(): Collection


    /**
     * Reads the whole sequence of elements in context of this composite decoder.
     * This method is called only if [CompositeDecoder.decodeSequentially] returned true.
     */
    public abstract fun readAllElements(decoder: CompositeDecoder, builder: Builder, startPosition: Int, size: Int)

    /**
     * Reads a single element at [index] into [builder] in the context of this composite decoder.
     */
    public abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean = true)

    /**
     * Decodes a collection, continuing from the contents of [previousValue] when it is given.
     */
    public fun merge(decoder: Decoder, previousValue: Collection?): Collection {
        // With a previous value, new elements go after its existing ones. For example, a previous
        // value of 3 elements makes decoded index 0 land at 3.
        val builder = previousValue?.toBuilder() ?: newBuilder()
        val startIndex = builder.builderSize()
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Read elements
        if (!compositeDecoder.decodeSequentially()) {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // Indices come from the decoder and are offset past any elements already in the
                // builder. readElement checks them by default.
                readElement(compositeDecoder, startIndex + index, builder)
            }
        } else {
            // We know size in advance, iterate in a tight loop
            readAllElements(compositeDecoder, builder, startIndex, readSize(compositeDecoder, builder))
        }
        compositeDecoder.endStructure(descriptor)
        return builder.toResult()
    }

    /**
     * Plain decoding is a merge into an empty builder.
     */
    public override fun deserialize(decoder: Decoder): Collection = merge(decoder, null)

    public fun readSize(decoder: CompositeDecoder, builder: Builder): Int {
        val size = decoder.decodeCollectionSize(descriptor)
        builder.setSize(size)
        return size
    }

    public abstract override fun serialize(encoder: Encoder, value: Collection)
}
