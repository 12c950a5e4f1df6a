/*
 * Reads an AssumedRoleUser from an XML struct. It builds an object descriptor with two string
 * fields and asks the deserializer for an iterator over that struct. It then loops, comparing each
 * returned field index with each descriptor's index and storing matching values into a builder.
 * Unknown fields are skipped, and a null index ends the loop. correctErrors runs after iteration
 * and before build, so the builder sees every field first.
 */
package unnamed;

@SourceDebugInfo("SMAP\nAssumedRoleUserDocumentDeserializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AssumedRoleUserDocumentDeserializer.kt\naws/sdk/kotlin/runtime/auth/credentials/internal/sts/serde/AssumedRoleUserDocumentDeserializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Deserializer.kt\naws/smithy/kotlin/runtime/serde/DeserializerKt\n*L\n1#1,46:1\n21#2:47\n230#3,3:48\n*S KotlinDebug\n*F\n+ 1 AssumedRoleUserDocumentDeserializer.kt\naws/sdk/kotlin/runtime/auth/credentials/internal/sts/serde/AssumedRoleUserDocumentDeserializerKt\n*L\n26#1:47\n33#1:48,3\n*E\n")
public final class AssumedRoleUserDocumentDeserializerKt {
    @NotNull
    public static final AssumedRoleUser deserialize(@NotNull Deserializer2 deserializer) {
        Intrinsics.checkParameterIsNotNull(deserializer, "deserializer");
        AssumedRoleUser.Builder builder = new AssumedRoleUser.Builder();
        // The same two descriptor objects are registered on the struct below and later compared by
        // index, so they must be the ones passed to field().
        SdkFieldDescriptor ArnDescriptor = new SdkFieldDescriptor(SerialKind.StringKind.INSTANCE, new XmlSerialName("Arn"));
        SdkFieldDescriptor AssumedRoleIdDescriptor = new SdkFieldDescriptor(SerialKind.StringKind.INSTANCE, new XmlSerialName("AssumedRoleId"));
        ObjectDescriptor.Companion companion = ObjectDescriptor.Companion;
        ObjectDescriptor.ObjectDescriptorBuilder objectDescriptorBuilder = new ObjectDescriptor.ObjectDescriptorBuilder();
        objectDescriptorBuilder.trait(new XmlSerialName("AssumedRoleUser"));
        // The struct descriptor carries the element name and an XML namespace as traits, ahead of
        // its two fields.
        objectDescriptorBuilder.trait(new XmlNamespace("https://sts.amazonaws.com/doc/2011-06-15/", null, 2, null));
        objectDescriptorBuilder.field(ArnDescriptor);
        objectDescriptorBuilder.field(AssumedRoleIdDescriptor);
        // deserializeStruct returns the iterator the loop pulls field indexes and values from.
        Deserializer2.DeserializerValue fieldIterator = deserializer.deserializeStruct(objectDescriptorBuilder.build());
        while (true) {
            Deserializer2.DeserializerValue currentIterator = fieldIterator;
            Integer fieldIndex = currentIterator.findNextFieldIndex();
            int arnIndex = ArnDescriptor.getIndex();
            // A null index fails both matches and falls through to the null check below, which is
            // the loop's only exit.
            if (fieldIndex == null || fieldIndex.intValue() != arnIndex) {
                int assumedRoleIdIndex = AssumedRoleIdDescriptor.getIndex();
                if (fieldIndex == null || fieldIndex.intValue() != assumedRoleIdIndex) {
                    if (fieldIndex == null) {
                        break;
                    }
                    // A value matching neither descriptor is skipped so iteration moves on to the
                    // next field.
                    fieldIterator.skipValue();
                } else {
                    builder.assumedRoleId(currentIterator.deserializeString());
                }
            } else {
                builder.arn(currentIterator.deserializeString());
            }
        }
        // Runs on the builder whether or not either field was found, before the object is built.
        builder.correctErrors();
        return builder.build();
    }
}
