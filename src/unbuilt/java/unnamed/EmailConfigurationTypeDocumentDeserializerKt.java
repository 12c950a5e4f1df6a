/*
 * Reads an EmailConfiguration from a deserializer by describing its five known fields and then
 * pulling fields one at a time until the stream reports none left. Each recognised field is read
 * as a string and stored on the builder. EmailSendingAccount is first converted through
 * EmailSendingAccountType.fromValue. Unknown fields are skipped, and the builder is validated
 * before the result is built.
 */
package unnamed;

@SourceDebugExtension("SMAP\nEmailConfigurationTypeDocumentDeserializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EmailConfigurationTypeDocumentDeserializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/EmailConfigurationTypeDocumentDeserializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Deserializer.kt\naws/smithy/kotlin/runtime/serde/DeserializerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,53:1\n21#2:54\n230#3,2:55\n232#3:58\n1#4:57\n*S KotlinDebug\n*F\n+ 1 EmailConfigurationTypeDocumentDeserializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/EmailConfigurationTypeDocumentDeserializerKt\n*L\n29#1:54\n37#1:55,2\n37#1:58\n*E\n")
public final class EmailConfigurationTypeDocumentDeserializerKt {
	@NotNull
	public static final EmailConfiguration deserializeEmailConfiguration(@NotNull Deserializer deserializer) {
		Intrinsics.checkNotNullParameter(deserializer, "deserializer");
		EmailConfiguration.Builder builder = new EmailConfiguration.Builder();
		// The same descriptor objects are registered on the object descriptor and later asked for
		// their index, so the loop can map a field index back to a property.
		JsonFieldDescriptor jsonFieldDescriptor = new JsonFieldDescriptor(SerialKind.StringKind.INSTANCE, new SerialName("ConfigurationSet"));
		JsonFieldDescriptor jsonFieldDescriptor2 = new JsonFieldDescriptor(SerialKind.EnumKind.INSTANCE, new SerialName("EmailSendingAccount"));
		JsonFieldDescriptor jsonFieldDescriptor3 = new JsonFieldDescriptor(SerialKind.StringKind.INSTANCE, new SerialName("From"));
		JsonFieldDescriptor jsonFieldDescriptor4 = new JsonFieldDescriptor(SerialKind.StringKind.INSTANCE, new SerialName("ReplyToEmailAddress"));
		JsonFieldDescriptor jsonFieldDescriptor5 = new JsonFieldDescriptor(SerialKind.StringKind.INSTANCE, new SerialName("SourceArn"));

		ObjectDescriptor.Companion companion = ObjectDescriptor.Companion;
		ObjectDescriptor.Builder descriptorBuilder = new ObjectDescriptor.Builder();
		descriptorBuilder.addField(jsonFieldDescriptor);
		descriptorBuilder.addField(jsonFieldDescriptor2);
		descriptorBuilder.addField(jsonFieldDescriptor3);
		descriptorBuilder.addField(jsonFieldDescriptor4);
		descriptorBuilder.addField(jsonFieldDescriptor5);
		ObjectDescriptor descriptor = descriptorBuilder.build();
		// The stream is opened with the finished descriptor, which holds all five fields.
		Deserializer.DeserializerValue stream = deserializer.beginStruct(descriptor);

		while(true) {
			while(true) {
				// nextField yields the index of the next field, or null once the struct is
				// exhausted. The chain below tests the five descriptors in order, and a field that
				// matches none of them falls through to the skip.
				Integer field = stream.nextField();
				int index = jsonFieldDescriptor.getIndex();
				// The null check guards the comparison, which unboxes field against an int. With
				// null, every branch falls through to the end-of-struct case.
				if (field == null || field != index) {
					index = jsonFieldDescriptor2.getIndex();
					if (field == null || field != index) {
						index = jsonFieldDescriptor3.getIndex();
						if (field == null || field != index) {
							index = jsonFieldDescriptor4.getIndex();
							if (field == null || field != index) {
								index = jsonFieldDescriptor5.getIndex();
								if (field == null || field != index) {
									if (field == null) {
										// Validation runs only here, after all fields have been
										// consumed.
										builder.validate();
										return builder.build();
									}

									// Skipping the value keeps an unknown field from misaligning
									// the stream before the next nextField call.
									stream.skipValue();
								} else {
									builder.setSourceArn(stream.readString());
								}
							} else {
								builder.setReplyToEmailAddress(stream.readString());
							}
						} else {
							builder.setFrom(stream.readString());
						}
					} else {
						String accountValue = stream.readString();
						builder.setEmailSendingAccount(EmailSendingAccountType.Companion.fromValue(accountValue));
					}
				} else {
					builder.setConfigurationSet(stream.readString());
				}
			}
		}
	}
}
