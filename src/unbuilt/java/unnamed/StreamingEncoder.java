/*
 * An Encoder that is also its own CompositeEncoder, adding an EncoderConfig getter and a
 * setCallback hook. DefaultImpls holds static bodies that take the encoder as an explicit first
 * argument. Each forwards that encoder and its other arguments unchanged to Encoder.DefaultImpls
 * or CompositeEncoder.DefaultImpls, so implementing classes can delegate to them rather than write
 * their own.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface StreamingEncoder extends Encoder, CompositeEncoder {

    /**
     * Apart from an Intrinsics.p call on a non-null object parameter where one exists, no helper
     * here adds logic before forwarding.
     */
    public static final class DefaultImpls {
        @NotNull
        public static CompositeEncoder beginStructure(@NotNull StreamingEncoder streamingEncoder, @NotNull SerialDescriptor descriptor, int index) {
            Intrinsics.p(descriptor, "descriptor");
            // The index argument is passed on with the descriptor unchanged.
            return Encoder.DefaultImpls.a(streamingEncoder, descriptor, index);
        }

        @ExperimentalSerializationApi
        public static void encodeNothing(@NotNull StreamingEncoder streamingEncoder) {
            Encoder.DefaultImpls.b(streamingEncoder);
        }

        @ExperimentalSerializationApi
        public static <T> void encodeNullableSerializableValue(@NotNull StreamingEncoder streamingEncoder, @NotNull SerializationStrategy<? super T> serializer, @Nullable T value) {
            Intrinsics.p(serializer, "serializer");
            // The value is declared @Nullable, so a null value is handed on as is. Only the
            // serializer goes through Intrinsics.p.
            Encoder.DefaultImpls.c(streamingEncoder, serializer, value);
        }

        public static <T> void encodeSerializableValue(@NotNull StreamingEncoder streamingEncoder, @NotNull SerializationStrategy<? super T> serializer, T value) {
            Intrinsics.p(serializer, "serializer");
            Encoder.DefaultImpls.d(streamingEncoder, serializer, value);
        }

        @ExperimentalSerializationApi
        public static boolean shouldEncodeElementDefault(@NotNull StreamingEncoder streamingEncoder, @NotNull SerialDescriptor descriptor, int index) {
            Intrinsics.p(descriptor, "descriptor");
            // This is the only helper that forwards to CompositeEncoder.DefaultImpls, and the
            // other four go to Encoder.DefaultImpls.
            return CompositeEncoder.DefaultImpls.a(streamingEncoder, descriptor, index);
        }
    }

    @NotNull
    EncoderConfig getConfig();

    void setCallback(@NotNull SerializableBase serializableBase);
}
