package unnamed;

public final class ResourceNotFoundExceptionDeserializer2 {
    public static final void deserializeResourceNotFoundException(ResourceNotFoundException2.Builder builder, byte[] payload) {
        parseResourceNotFoundException(builder, payload);
    }

    /**
     * Reads a JSON object and copies only its message field into the builder; if message is
     * absent, the builder is left unchanged.
     */
    public static final void parseResourceNotFoundException(ResourceNotFoundException2.Builder builder, byte[] payload) {
        Deserializer2 deserializer = new ByteArrayJsonReader(payload);
        FieldDescriptor field = new FieldDescriptor(
            FieldKind.StringKind.INSTANCE,
            new SerialName("message")
        );
        ObjectDescriptorKt.ObjectDescriptorCompanion companion = ObjectDescriptorKt.Companion;
        ObjectDescriptorKt.ObjectDescriptorBuilder localBuilder = new ObjectDescriptorKt.ObjectDescriptorBuilder();
        localBuilder.field(field);
        Deserializer2.DeserializerValue value = deserializer.deserializeStruct(localBuilder.build());


        // Unknown fields are skipped so extra keys do not stop parsing. A repeated message keeps
        // the last value, and a null index ends the object.
        while (true) {
            Integer index = value.findNextFieldIndex();
            if (index != null && index == field.getIndex()) {
                builder.setMessage(value.deserializeString());
                continue;
            }
            if (index != null) {
                value.skipValue();
                continue;
            }
            break;
        }
    }
}
