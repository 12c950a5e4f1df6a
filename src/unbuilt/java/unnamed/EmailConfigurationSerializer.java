/*
 * Writes an EmailConfiguration as a struct through a FormatSerializer. Each call builds five field
 * descriptors: string kind for ConfigurationSet, From, ReplyToEmailAddress and SourceArn, and enum
 * kind for EmailSendingAccount. It registers them in an object descriptor and opens the struct
 * with it. It then writes each property only when it is non-null and closes the struct. The same
 * descriptor objects go to both the builder and the writer, so every written field is one that was
 * registered.
 */
package unnamed;

import androidx.annotation.NonNull;

@SourceDebugInfo({"SMAP\nEmailConfigurationTypeDocumentSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EmailConfigurationTypeDocumentSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/EmailConfigurationTypeDocumentSerializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Serializer.kt\naws/smithy/kotlin/runtime/serde/SerializerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,43:1\n21#2:44\n470#3,2:45\n472#3,2:48\n1#4:47\n*S KotlinDebug\n*F\n+ 1 EmailConfigurationTypeDocumentSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/EmailConfigurationTypeDocumentSerializerKt\n*L\n27#1:44\n35#1:45,2\n35#1:48,2\n*E\n"})
public final class EmailConfigurationSerializer {
    // Both arguments are checked first, so a null serializer or input throws before any descriptor
    // is built or anything is written.
    public static final void serialize(@NonNull FormatSerializer serializer, @NonNull EmailConfiguration input) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(input, "input");
        SerialKinds.StringKind stringType;
        // The string kind is kept in stringType so the three later string fields reuse the same
        // kind instance.
        FieldDescriptor configurationSetField = new FieldDescriptor(stringType = SerialKinds.StringKind.INSTANCE, new SerialName("ConfigurationSet"));
        FieldDescriptor emailSendingAccountField = new FieldDescriptor(SerialKinds.EnumKind.INSTANCE, new SerialName("EmailSendingAccount"));
        FieldDescriptor fromField = new FieldDescriptor(stringType, new SerialName("From"));
        FieldDescriptor replyToEmailAddressField = new FieldDescriptor(stringType, new SerialName("ReplyToEmailAddress"));
        FieldDescriptor sourceArnField = new FieldDescriptor(stringType, new SerialName("SourceArn"));
        ObjectDescriptor.Companion builder = ObjectDescriptor.COMPANION;
        ObjectDescriptor.Builder descriptorBuilder = new ObjectDescriptor.Builder();
        // Fields are registered in the alphabetical order of their serial names, while the writes
        // below follow a different order: SourceArn, ReplyToEmailAddress, EmailSendingAccount,
        // From, ConfigurationSet.
        descriptorBuilder.field(configurationSetField);
        descriptorBuilder.field(emailSendingAccountField);
        descriptorBuilder.field(fromField);
        descriptorBuilder.field(replyToEmailAddressField);
        descriptorBuilder.field(sourceArnField);
        // The descriptor is built only after all five fields are added, so the struct is opened
        // with the full field set even if no value is written.
        StructWriter structWriter = serializer.beginStruct(descriptorBuilder.build());
        String sourceArn = input.getSourceArn();
        // A null property is left out rather than written as a null value. An input with all five
        // properties null yields a struct with no fields.
        if (sourceArn != null) {
            structWriter.field(sourceArnField, sourceArn);
        }

        String replyToEmailAddress = input.getReplyToEmailAddress();
        if (replyToEmailAddress != null) {
            structWriter.field(replyToEmailAddressField, replyToEmailAddress);
        }

        EmailSendingAccount sendingAccount = input.getEmailSendingAccount();
        if (sendingAccount != null) {
            // The enum field is written with the value from getValue, not with the enum constant
            // itself.
            structWriter.field(emailSendingAccountField, sendingAccount.getValue());
        }

        String from = input.getFrom();
        if (from != null) {
            structWriter.field(fromField, from);
        }

        String configurationSet = input.getConfigurationSet();
        if (configurationSet != null) {
            structWriter.field(configurationSetField, configurationSet);
        }
        // The struct opened by beginStruct is closed here on every path, including when no field
        // was written.
        structWriter.endStruct();

    }
}
