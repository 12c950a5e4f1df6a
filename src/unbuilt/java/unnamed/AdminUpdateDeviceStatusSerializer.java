/*
 * Serializes an admin update-device-status request into a byte payload with JSON field names.
 * serializeRequest only delegates to serializeRequestBody. That method declares four field
 * descriptors and registers them in one object descriptor. It then opens a struct on a fresh
 * PayloadSerializer, writes each input property that is not null, closes the struct and returns
 * the serializer's bytes.
 */
package unnamed;

@SourceDebugExtension("SMAP\nAdminUpdateDeviceStatusOperationSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AdminUpdateDeviceStatusOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/AdminUpdateDeviceStatusOperationSerializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Serializer.kt\naws/smithy/kotlin/runtime/serde/SerializerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,68:1\n21#2:69\n470#3,2:70\n472#3,2:73\n1#4:72\n*S KotlinDebug\n*F\n+ 1 AdminUpdateDeviceStatusOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/AdminUpdateDeviceStatusOperationSerializerKt\n*L\n53#1:69\n60#1:70,2\n60#1:73,2\n*E\n")
public final class AdminUpdateDeviceStatusSerializer {
    public static final byte[] serializeRequest(ExecutionContext context, AdminUpdateDeviceStatusRequest input) {
        return AdminUpdateDeviceStatusSerializer.serializeRequestBody(context, input);
    }

    public static final byte[] serializeRequestBody(ExecutionContext context, AdminUpdateDeviceStatusRequest input) {
        PayloadSerializer builder = new PayloadSerializer();
        FieldKinds.StringKind stringKind;
        // DeviceKey, UserPoolId and Username share the one string kind captured here, while the
        // remembered status is declared as an enum kind.
        FieldDescriptor deviceKeyDescriptor = new FieldDescriptor(stringKind = FieldKinds.StringKind.INSTANCE, new JsonFieldName("DeviceKey"));
        FieldDescriptor deviceRememberedStatusDescriptor = new FieldDescriptor(FieldKinds.EnumKind.INSTANCE, new JsonFieldName("DeviceRememberedStatus"));
        FieldDescriptor userPoolIdDescriptor = new FieldDescriptor(stringKind, new JsonFieldName("UserPoolId"));
        FieldDescriptor usernameDescriptor = new FieldDescriptor(stringKind, new JsonFieldName("Username"));
        ObjectDescriptor.Companion companion = ObjectDescriptor.COMPANION;
        ObjectDescriptor.Builder objectDescriptorBuilder = new ObjectDescriptor.Builder();
        objectDescriptorBuilder.field(deviceKeyDescriptor);
        objectDescriptorBuilder.field(deviceRememberedStatusDescriptor);
        objectDescriptorBuilder.field(userPoolIdDescriptor);
        objectDescriptorBuilder.field(usernameDescriptor);
        // The struct is begun from the finished descriptor, so every field must be added to the
        // builder before this call and before any writeField.
        StructWriter objectSerializer = builder.beginStruct(objectDescriptorBuilder.build());
        String deviceKey = input.getDeviceKey();
        // Null properties are skipped rather than written, so a request with only a user pool id
        // set yields an object with just that one field.
        if (deviceKey != null) {
            objectSerializer.writeField(deviceKeyDescriptor, deviceKey);
        }
        DeviceRememberedStatusType deviceRememberedStatus = input.getDeviceRememberedStatus();
        if (deviceRememberedStatus != null) {
            // The enum is written as the result of getValue(), not as the enum constant itself.
            objectSerializer.writeField(deviceRememberedStatusDescriptor, deviceRememberedStatus.getValue());
        }
        String userPoolId = input.getUserPoolId();
        if (userPoolId != null) {
            objectSerializer.writeField(userPoolIdDescriptor, userPoolId);
        }
        String username = input.getUsername();
        if (username != null) {
            objectSerializer.writeField(usernameDescriptor, username);
        }
        // Closes the object begun at beginStruct; toByteArray is only called after this.
        objectSerializer.endStruct();
        return builder.toByteArray();
    }
}
