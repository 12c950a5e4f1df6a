/*
 * Encodes and decodes byte arrays element by element for kotlinx.serialization, on top of
 * PrimitiveArraySerializer. The untyped overrides cast their argument and delegate to typed
 * methods. On decode, each element is read at its index and appended to a ByteArrayBuilder, which
 * toBuilder seeds from an existing array.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@ApiMarker
public final class ByteArraySerializer extends PrimitiveArraySerializer implements KSerializer<byte[]> {
    /**
     * One shared instance; the class holds no per-call state, so reuse is enough.
     */
    @NonNull
    public static final ByteArraySerializer instance = new ByteArraySerializer();

    public ByteArraySerializer() {
        // The array descriptor is built from the single-byte serializer, and every element read or
        // write here passes that descriptor.
        super(BuiltinSerializers.elementOf(ByteSerializer.instance));
    }

    public void encodeBytes(@NonNull CompositeEncoder encoder, @NonNull byte[] content, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the first i bytes are written, so i must not exceed content.length or the indexing
        // throws; with i = 0 nothing is written.
        for (int index = 0; index < i; index++) {
            encoder.encodeByteElement(getDescriptor(), index, content[index]);
        }
    }

    @Override
    public int sizeOf(Object o) {
        return sizeOf((byte[]) o);
    }

    @Override
    public void decodeElement(CompositeDecoder decoder, int i, Object o, boolean z) {
        decodeElement(decoder, i, (ByteArrayBuilder) o, z);
    }

    @Override
    public Object toBuilder(Object o) {
        return toBuilder((byte[]) o);
    }

    @Override
    public void readBuilderElement(CompositeDecoder decoder, int i, PrimitiveArrayBuilder builder, boolean z) {
        decodeElement(decoder, i, (ByteArrayBuilder) builder, z);
    }

    @Override
    public void encodeBytes(CompositeEncoder encoder, Object o, int i) {
        encodeBytes(encoder, (byte[]) o, i);
    }

    public int sizeOf(@NonNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    @NonNull
    public byte[] empty() {
        // Gives a fresh zero-length array on each call.
        return new byte[0];
    }

    public void decodeElement(@NonNull CompositeDecoder decoder, int i, @NonNull ByteArrayBuilder builder, boolean z) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Reads the byte at index i under the shared descriptor and appends it, so elements must
        // arrive in index order for the array to come out in order.
        builder.append(decoder.decodeByteElement(getDescriptor(), i));
    }

    @NonNull
    public ByteArrayBuilder toBuilder(@NonNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return new ByteArrayBuilder(bytes);
    }
}
