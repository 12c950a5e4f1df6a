/*
 * Writes an attribute record into a document serializer as a struct with a required Name string
 * field and an optional Value string field.
 */
package unnamed;

@SourceDebugInfo({"SMAP\nAttributeTypeDocumentSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttributeTypeDocumentSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/AttributeTypeDocumentSerializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Serializer.kt\naws/smithy/kotlin/runtime/serde/SerializerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,34:1\n21#2:35\n470#3,2:36\n472#3,2:39\n1#4:38\n*S KotlinDebug\n*F\n+ 1 AttributeTypeDocumentSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/AttributeTypeDocumentSerializerKt\n*L\n24#1:35\n29#1:36,2\n29#1:39,2\n*E\n"})
public final class AttributeTypeSerializerKt
{
    public static final void serialize(@NotNullable DocumentSerializer serializer, @NotNullable AttributeType input)
    {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(input, "input");
        // Both descriptors are built fresh on every call; the same two instances go into the
        // object descriptor and into the field writes below.
        SdkFieldDescriptor localSdkFieldDescriptor1 = new SdkFieldDescriptor
                (SerialKinds.StringKind.INSTANCE, new SerialName("Name"));
        SdkFieldDescriptor localSdkFieldDescriptor2 = new SdkFieldDescriptor
                (SerialKinds.StringKind.INSTANCE, new SerialName("Value"));
        ObjectDescriptorKt.ObjectDescriptorCompanion localObjectDescriptorCompanion = ObjectDescriptorKt.Companion;
        ObjectDescriptorKt.ObjectDescriptorBuilder localObjectDescriptorBuilder = new ObjectDescriptorKt.ObjectDescriptorBuilder();
        localObjectDescriptorBuilder.field(localSdkFieldDescriptor1);
        localObjectDescriptorBuilder.field(localSdkFieldDescriptor2);
        // The struct is opened with a descriptor that lists both fields before any field is
        // written, and endStruct closes it after the last one.
        StructWriter localStructWriter = serializer.beginStruct(localObjectDescriptorBuilder.build());
        localStructWriter.field(localSdkFieldDescriptor1, input.getName());
        String localValue = input.getValue();
        // A null value is left out of the struct rather than written as null, so such a record
        // carries only Name.
        if (localValue != null) {
            localStructWriter.field(localSdkFieldDescriptor2, localValue);
        }
        localStructWriter.endStruct();
    }
}
