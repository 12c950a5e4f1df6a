/*
 * Reads a JSON error body into an ExternalServiceException builder, copying only the message
 * field. The public entry point delegates to the parser. The parser describes a one-field struct,
 * opens it over the raw bytes and walks the fields the reader reports.
 */
package unnamed;

/* compiled from: ExternalServiceExceptionDeserializer.kt */
@SourceDebugExtension({"SMAP\nExternalServiceExceptionDeserializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExternalServiceExceptionDeserializer.kt\naws/sdk/kotlin/services/cognitoidentity/serde/ExternalServiceExceptionDeserializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Deserializer.kt\naws/smithy/kotlin/runtime/serde/DeserializerKt\n*L\n1#1,58:1\n21#2:59\n230#3,3:60\n*S KotlinDebug\n*F\n+ 1 ExternalServiceExceptionDeserializer.kt\naws/sdk/kotlin/services/cognitoidentity/serde/ExternalServiceExceptionDeserializerKt\n*L\n44#1:59\n48#1:60,3\n*E\n"})
public final class ExternalServiceExceptionDeserializerKt {
    public static final void deserializeExternalServiceException(ExternalServiceException.Builder builder, byte[] bArr) {
        parseExternalServiceException(builder, bArr);
    }

    public static final void parseExternalServiceException(ExternalServiceException.Builder builder, byte[] bArr) {
        Deserializer deserializer = new ByteArrayJsonReader(bArr);
        // String-typed descriptor for the "message" key; its index is what the loop compares each
        // field against.
        SdkFieldDescriptor messageDescriptor = new SdkFieldDescriptor(TypeKinds.StringKind.INSTANCE, new SerialName("message"));
        ObjectDescriptorKt.ObjectDescriptorCompanion objectDescriptorCompanion = ObjectDescriptorKt.descriptor;
        ObjectDescriptorKt.ObjectDescriptorBuilder descriptorBuilder$iv = new ObjectDescriptorKt.ObjectDescriptorBuilder();
        descriptorBuilder$iv.addField(messageDescriptor);
        // The struct descriptor must contain messageDescriptor so the reader can map that key to
        // its index.
        Deserializer.DeserializerValue object$iv = deserializer.beginStruct(descriptorBuilder$iv.build());
        // Reads fields until none are left; only "message" is kept, others are skipped.
        while (true) {
            Integer nextField$iv = object$iv.nextIndex();
            int index$iv = messageDescriptor.getIndex();
            // A repeated message field overwrites the builder each time, so the last one wins. An
            // empty object sets nothing and leaves the builder's message as it was.
            if (nextField$iv != null && nextField$iv.intValue() == index$iv) {
                builder.setMessage(object$iv.readValue());
            } else if (nextField$iv != null) {
                object$iv.skip();
            } else {
                return;
            }
        }
    }
}
