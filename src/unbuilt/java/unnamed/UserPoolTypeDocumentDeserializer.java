/*
 * Turns one serialized user pool structure into a UserPoolType by walking its members through a
 * field iterator and passing each value to a UserPoolType.Builder. It first declares 33 field
 * descriptors, each pairing a wire name with a value kind, and registers them all in one object
 * descriptor that deserializeStruct uses to open the structure. A single loop then asks for the
 * next field index and compares it against each descriptor in declaration order. Plain values are
 * read from the iterator, while nested structures, lists and the tag map are read through the
 * shared deserializer, often by the per-type deserializers. A null index ends the loop and
 * produces the built object.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SourceDebugExtension({"SMAP\nUserPoolTypeDocumentDeserializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserPoolTypeDocumentDeserializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/UserPoolTypeDocumentDeserializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Deserializer.kt\naws/smithy/kotlin/runtime/serde/DeserializerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,187:1\n21#2:188\n230#3,2:189\n236#3,2:191\n236#3,2:194\n236#3,2:196\n242#3,2:198\n236#3,2:200\n232#3:202\n1#4:193\n*S KotlinDebug\n*F\n+ 1 UserPoolTypeDocumentDeserializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/UserPoolTypeDocumentDeserializerKt\n*L\n66#1:188\n102#1:189,2\n108#1:191,2\n118#1:194,2\n143#1:196,2\n159#1:198,2\n169#1:200,2\n102#1:202\n*E\n"})
public final class UserPoolTypeDocumentDeserializer {
   // Reads one user pool structure into a UserPoolType. Fields may arrive in any order. Each
   // recognized field calls its builder setter, and a field absent from the input leaves its
   // setter uncalled. A field that appears twice is set twice, so the last occurrence wins.
   @NonNull
   public static final UserPoolType deserialize(@NonNull Deserializer2 deserializer) {
      Intrinsics.p(deserializer, "deserializer");
      // The builder is local to this call, so each call of deserialize starts empty and shares no
      // state with other calls. Values reach it only through the setters in the loop, and it is
      // built once, after the last field.
      UserPoolType.Builder builder = new UserPoolType.Builder();
      // One kind instance is shared by every descriptor of that kind. The kind tells the format
      // reader how the value is shaped, and it must agree with the read call made for that field
      // in the loop below.
      SerialKind.Struct structKind;
      // The kind is assigned inside the argument list and also kept in structKind, so the same
      // instance is passed here and to the ten other structure descriptors below. Those eleven
      // structure fields each have their own nested deserializer in the loop.
      SdkFieldDescriptor accountRecoverySettingField = new SdkFieldDescriptor(structKind = SerialKind.Struct.INSTANCE, new SerialName("AccountRecoverySetting"));
      SdkFieldDescriptor adminCreateUserConfigField = new SdkFieldDescriptor(structKind, new SerialName("AdminCreateUserConfig"));
      SerialKind.List listKind;
      // listKind is shared by the four list fields: AliasAttributes, AutoVerifiedAttributes,
      // SchemaAttributes and UsernameAttributes. Each of them is read with deserializeList in the
      // loop and collected into a new ArrayList.
      SdkFieldDescriptor aliasAttributesField = new SdkFieldDescriptor(listKind = SerialKind.List.INSTANCE, new SerialName("AliasAttributes"));
      SerialKind.String stringKind;
      // stringKind is shared by the eleven plain string fields, such as Arn, Id and Name. All of
      // them are read with fieldIterator.deserializeString and stored without conversion.
      SdkFieldDescriptor arnField = new SdkFieldDescriptor(stringKind = SerialKind.String.INSTANCE, new SerialName("Arn"));
      SdkFieldDescriptor autoVerifiedAttributesField = new SdkFieldDescriptor(listKind, new SerialName("AutoVerifiedAttributes"));
      SerialKind.Timestamp timestampKind;
      // CreationDate and LastModifiedDate are declared with the timestamp kind but are read below
      // as strings and then parsed, so the kind and the read call must be changed together.
      SdkFieldDescriptor creationDateField = new SdkFieldDescriptor(timestampKind = SerialKind.Timestamp.INSTANCE, new SerialName("CreationDate"));
      SdkFieldDescriptor customDomainField = new SdkFieldDescriptor(stringKind, new SerialName("CustomDomain"));
      SerialKind.Enum enumKind;
      // enumKind is shared by DeletionProtection, MfaConfiguration and Status. Each is read as a
      // string and turned into its enum through that enum's own fromValue, so the kind and the
      // conversion live in two places.
      SdkFieldDescriptor deletionProtectionField = new SdkFieldDescriptor(enumKind = SerialKind.Enum.INSTANCE, new SerialName("DeletionProtection"));
      SdkFieldDescriptor deviceConfigurationField = new SdkFieldDescriptor(structKind, new SerialName("DeviceConfiguration"));
      SdkFieldDescriptor domainField = new SdkFieldDescriptor(stringKind, new SerialName("Domain"));
      SdkFieldDescriptor emailConfigurationField = new SdkFieldDescriptor(structKind, new SerialName("EmailConfiguration"));
      SdkFieldDescriptor emailConfigurationFailureField = new SdkFieldDescriptor(stringKind, new SerialName("EmailConfigurationFailure"));
      SdkFieldDescriptor emailVerificationMessageField = new SdkFieldDescriptor(stringKind, new SerialName("EmailVerificationMessage"));
      SdkFieldDescriptor emailVerificationSubjectField = new SdkFieldDescriptor(stringKind, new SerialName("EmailVerificationSubject"));
      // EstimatedNumberOfUsers is the only integer field. It is read with deserializeInt below, so
      // changing its kind means changing that call as well.
      SdkFieldDescriptor estimatedNumberOfUsersField = new SdkFieldDescriptor(SerialKind.Integer.INSTANCE, new SerialName("EstimatedNumberOfUsers"));
      SdkFieldDescriptor idField = new SdkFieldDescriptor(stringKind, new SerialName("Id"));
      SdkFieldDescriptor lambdaConfigField = new SdkFieldDescriptor(structKind, new SerialName("LambdaConfig"));
      SdkFieldDescriptor lastModifiedDateField = new SdkFieldDescriptor(timestampKind, new SerialName("LastModifiedDate"));
      // MfaConfiguration reuses the enum kind set up for DeletionProtection, so no new kind
      // instance is created here.
      SdkFieldDescriptor mfaConfigurationField = new SdkFieldDescriptor(enumKind, new SerialName("MfaConfiguration"));
      SdkFieldDescriptor nameField = new SdkFieldDescriptor(stringKind, new SerialName("Name"));
      SdkFieldDescriptor policiesField = new SdkFieldDescriptor(structKind, new SerialName("Policies"));
      // SchemaAttributes is the only list whose elements are structures rather than strings. It
      // still uses the same list kind as the three string lists.
      SdkFieldDescriptor schemaAttributesField = new SdkFieldDescriptor(listKind, new SerialName("SchemaAttributes"));
      SdkFieldDescriptor smsAuthenticationMessageField = new SdkFieldDescriptor(stringKind, new SerialName("SmsAuthenticationMessage"));
      SdkFieldDescriptor smsConfigurationField = new SdkFieldDescriptor(structKind, new SerialName("SmsConfiguration"));
      SdkFieldDescriptor smsConfigurationFailureField = new SdkFieldDescriptor(stringKind, new SerialName("SmsConfigurationFailure"));
      SdkFieldDescriptor smsVerificationMessageField = new SdkFieldDescriptor(stringKind, new SerialName("SmsVerificationMessage"));
      SdkFieldDescriptor statusField = new SdkFieldDescriptor(enumKind, new SerialName("Status"));
      SdkFieldDescriptor userAttributeUpdateSettingsField = new SdkFieldDescriptor(structKind, new SerialName("UserAttributeUpdateSettings"));
      SdkFieldDescriptor userPoolAddOnsField = new SdkFieldDescriptor(structKind, new SerialName("UserPoolAddOns"));
      // UserPoolTags is the only map field. Its entries are read through deserializeMap in the
      // loop, with string keys and string values.
      SdkFieldDescriptor userPoolTagsField = new SdkFieldDescriptor(SerialKind.Map.INSTANCE, new SerialName("UserPoolTags"));
      SdkFieldDescriptor usernameAttributesField = new SdkFieldDescriptor(listKind, new SerialName("UsernameAttributes"));
      SdkFieldDescriptor usernameConfigurationField = new SdkFieldDescriptor(structKind, new SerialName("UsernameConfiguration"));
      SdkFieldDescriptor verificationMessageTemplateField = new SdkFieldDescriptor(structKind, new SerialName("VerificationMessageTemplate"));
      SdkObjectDescriptor.Companion companion = SdkObjectDescriptor.Companion;
      // Every descriptor tested in the loop must be registered here. The iterator reports the next
      // field by its index in the built object descriptor, and the loop matches that index against
      // getIndex on each field descriptor.
      SdkObjectDescriptor.Builder descriptorBuilder = new SdkObjectDescriptor.Builder();
      // Registration follows the same order as the declarations above and the tests in the loop.
      // Keeping the three in step makes it easy to check that every descriptor is both registered
      // and tested.
      descriptorBuilder.field(accountRecoverySettingField);
      descriptorBuilder.field(adminCreateUserConfigField);
      descriptorBuilder.field(aliasAttributesField);
      descriptorBuilder.field(arnField);
      descriptorBuilder.field(autoVerifiedAttributesField);
      descriptorBuilder.field(creationDateField);
      descriptorBuilder.field(customDomainField);
      descriptorBuilder.field(deletionProtectionField);
      descriptorBuilder.field(deviceConfigurationField);
      descriptorBuilder.field(domainField);
      descriptorBuilder.field(emailConfigurationField);
      descriptorBuilder.field(emailConfigurationFailureField);
      descriptorBuilder.field(emailVerificationMessageField);
      descriptorBuilder.field(emailVerificationSubjectField);
      // The integer descriptor is registered like the others. Its value is later read with
      // deserializeInt, not deserializeString.
      descriptorBuilder.field(estimatedNumberOfUsersField);
      descriptorBuilder.field(idField);
      descriptorBuilder.field(lambdaConfigField);
      descriptorBuilder.field(lastModifiedDateField);
      descriptorBuilder.field(mfaConfigurationField);
      descriptorBuilder.field(nameField);
      descriptorBuilder.field(policiesField);
      descriptorBuilder.field(schemaAttributesField);
      descriptorBuilder.field(smsAuthenticationMessageField);
      descriptorBuilder.field(smsConfigurationField);
      descriptorBuilder.field(smsConfigurationFailureField);
      descriptorBuilder.field(smsVerificationMessageField);
      descriptorBuilder.field(statusField);
      descriptorBuilder.field(userAttributeUpdateSettingsField);
      descriptorBuilder.field(userPoolAddOnsField);
      // This is the same descriptor instance that is later passed to deserializeMap. The map is
      // therefore opened with the descriptor that was registered here.
      descriptorBuilder.field(userPoolTagsField);
      descriptorBuilder.field(usernameAttributesField);
      descriptorBuilder.field(usernameConfigurationField);
      // Every field call comes before build, so the descriptor passed to deserializeStruct on the
      // next step already contains all 33 fields.
      descriptorBuilder.field(verificationMessageTemplateField);
      // The iterator walks the members of one structure. The loop below has a single exit, taken
      // when the iterator reports no further field.
      Deserializer2.FieldIterator fieldIterator = deserializer.deserializeStruct(descriptorBuilder.build());

      // Each pass handles exactly one member or the end of the structure. For example, input
      // holding Name and then Arn takes three passes. The first finds the Name index and calls
      // setName. The second matches Arn. The third gets null and builds the result.
      while(true) {
         // A null index means the structure is exhausted. Any other value is compared with each
         // descriptor in turn, and the first match handles the field.
         Integer nextField = fieldIterator.findNextFieldIndex();
         // fieldIndex is reused for every comparison in the chain, and the tests run in
         // declaration order. A field late in the order, such as VerificationMessageTemplate, is
         // compared against every earlier descriptor first. Each test also requires nextField to
         // be non-null, so a null index fails all of them and reaches the final branch.
         int fieldIndex = accountRecoverySettingField.getIndex();
         // Nested structures are handed to their own deserializer through the shared deserializer
         // rather than the field iterator, so that deserializer consumes the whole nested value at
         // the current position.
         if (nextField != null && nextField == fieldIndex) {
            // AccountRecoverySettingDeserializer reads the nested structure from the shared
            // deserializer. Its result is set whole, and it replaces any earlier
            // AccountRecoverySetting value.
            builder.setAccountRecoverySetting(AccountRecoverySettingDeserializer.deserialize(deserializer));
         } else {
            fieldIndex = adminCreateUserConfigField.getIndex();
            if (nextField != null && nextField == fieldIndex) {
               // This is a nested structure handled the same way as AccountRecoverySetting, here
               // by AdminCreateUserConfigDeserializer.
               builder.setAdminCreateUserConfig(AdminCreateUserConfigDeserializer.deserialize(deserializer));
            } else {
               fieldIndex = aliasAttributesField.getIndex();
               if (nextField != null && nextField == fieldIndex) {
                  // List elements are read in document order. A null element is consumed with
                  // deserializeNull so the reader moves past it, and it is then dropped, so the
                  // list holds only non-null values. An empty list in the input still sets an
                  // empty list rather than leaving the field unset.
                  Deserializer2.NamedDeserializeElementIterator aliasIterator = deserializer.deserializeList(aliasAttributesField);
                  // A new list is made each time this field is seen. A second AliasAttributes
                  // member therefore replaces the first list instead of adding to it.
                  List aliasAttributes = new ArrayList<>();

                  // hasNextElement is checked before nextHasValue on every pass. For example,
                  // three elements with a null in the middle produce a list of two, in their
                  // original order.
                  while(aliasIterator.hasNextElement()) {
                     if (aliasIterator.nextHasValue()) {
                        // Each raw string passes through AliasAttributeName.fromValue, so the list
                        // holds enum values rather than strings.
                        aliasAttributes.add(AliasAttributeName.Companion.fromValue(aliasIterator.deserializeString()));
                     } else {
                        // Reading the null moves the list iterator past the element. Without this,
                        // the next hasNextElement check would still sit on the same null.
                        aliasIterator.deserializeNull();
                     }
                  }

                  // The list is handed to the builder only after its loop finishes, so the builder
                  // never sees a partly filled list.
                  builder.setAliasAttributes(aliasAttributes);
               } else {
                  fieldIndex = arnField.getIndex();
                  if (nextField != null && nextField == fieldIndex) {
                     // Plain string members are read straight from the field iterator and stored
                     // unchanged.
                     builder.setArn(fieldIterator.deserializeString());
                  } else {
                     fieldIndex = autoVerifiedAttributesField.getIndex();
                     if (nextField != null && nextField == fieldIndex) {
                        // This follows the same pattern as AliasAttributes: order is kept, nulls
                        // are consumed and dropped, and strings are converted with
                        // VerifiedAttribute.fromValue.
                        Deserializer2.NamedDeserializeElementIterator verifiedIterator = deserializer.deserializeList(autoVerifiedAttributesField);
                        // This list is also created fresh for each occurrence, so a repeated
                        // AutoVerifiedAttributes member replaces the earlier list.
                        List autoVerifiedAttributes = new ArrayList<>();

                        while(verifiedIterator.hasNextElement()) {
                           if (verifiedIterator.nextHasValue()) {
                              autoVerifiedAttributes.add(VerifiedAttribute.Companion.fromValue(verifiedIterator.deserializeString()));
                           } else {
                              verifiedIterator.deserializeNull();
                           }
                        }

                        // The list is set even when every element was null, in which case it is
                        // empty.
                        builder.setAutoVerifiedAttributes(autoVerifiedAttributes);
                     } else {
                        fieldIndex = creationDateField.getIndex();
                        if (nextField != null && nextField == fieldIndex) {
                           // The timestamp arrives as a string and is parsed by
                           // DateTimeValue.fromString, so the input must use a form that parser
                           // accepts.
                           builder.setCreationDate(DateTimeValue.Companion.fromString(fieldIterator.deserializeString()));
                        } else {
                           // CustomDomain is a plain string, stored exactly as read.
                           fieldIndex = customDomainField.getIndex();
                           if (nextField != null && nextField == fieldIndex) {
                              builder.setCustomDomain(fieldIterator.deserializeString());
                           } else {
                              fieldIndex = deletionProtectionField.getIndex();
                              if (nextField != null && nextField == fieldIndex) {
                                 // Enum members are read as strings and converted with the enum's
                                 // fromValue.
                                 builder.setDeletionProtection(DeletionProtection.Companion.fromValue(fieldIterator.deserializeString()));
                              } else {
                                 fieldIndex = deviceConfigurationField.getIndex();
                                 if (nextField != null && nextField == fieldIndex) {
                                    // DeviceConfiguration is a nested structure consumed whole by
                                    // its own deserializer from the shared deserializer.
                                    builder.setDeviceConfiguration(DeviceConfigurationDeserializer.deserialize(deserializer));
                                 } else {
                                    fieldIndex = domainField.getIndex();
                                    if (nextField != null && nextField == fieldIndex) {
                                       builder.setDomain(fieldIterator.deserializeString());
                                    } else {
                                       fieldIndex = emailConfigurationField.getIndex();
                                       if (nextField != null && nextField == fieldIndex) {
                                          // The EmailConfiguration structure is read by its own
                                          // deserializer, just like the other nested members.
                                          builder.setEmailConfiguration(EmailConfigurationDeserializer.deserialize(deserializer));
                                       } else {
                                          fieldIndex = emailConfigurationFailureField.getIndex();
                                          if (nextField != null && nextField == fieldIndex) {
                                             builder.setEmailConfigurationFailure(fieldIterator.deserializeString());
                                          } else {
                                             fieldIndex = emailVerificationMessageField.getIndex();
                                             if (nextField != null && nextField == fieldIndex) {
                                                builder.setEmailVerificationMessage(fieldIterator.deserializeString());
                                             } else {
                                                fieldIndex = emailVerificationSubjectField.getIndex();
                                                if (nextField != null && nextField == fieldIndex) {
                                                   builder.setEmailVerificationSubject(fieldIterator.deserializeString());
                                                } else {
                                                   fieldIndex = estimatedNumberOfUsersField.getIndex();
                                                   if (nextField != null && nextField == fieldIndex) {
                                                      // The count is read as an int, so the value must fit
                                                      // the integer range of the reader.
                                                      builder.setEstimatedNumberOfUsers(fieldIterator.deserializeInt());
                                                   } else {
                                                      fieldIndex = idField.getIndex();
                                                      if (nextField != null && nextField == fieldIndex) {
                                                         // Id is read and stored as a plain string.
                                                         builder.setId(fieldIterator.deserializeString());
                                                      } else {
                                                         fieldIndex = lambdaConfigField.getIndex();
                                                         if (nextField != null && nextField == fieldIndex) {
                                                            // LambdaConfig is passed to
                                                            // LambdaConfigDeserializer, which reads the nested
                                                            // structure from the shared deserializer.
                                                            builder.setLambdaConfig(LambdaConfigDeserializer.deserialize(deserializer));
                                                         } else {
                                                            fieldIndex = lastModifiedDateField.getIndex();
                                                            if (nextField != null && nextField == fieldIndex) {
                                                               // This is parsed from a string in the same way as
                                                               // CreationDate.
                                                               builder.setLastModifiedDate(DateTimeValue.Companion.fromString(fieldIterator.deserializeString()));
                                                            } else {
                                                               fieldIndex = mfaConfigurationField.getIndex();
                                                               if (nextField != null && nextField == fieldIndex) {
                                                                  // The raw string is converted with
                                                                  // MfaConfiguration.fromValue, in the same way as
                                                                  // DeletionProtection.
                                                                  builder.setMfaConfiguration(MfaConfiguration.Companion.fromValue(fieldIterator.deserializeString()));
                                                               } else {
                                                                  fieldIndex = nameField.getIndex();
                                                                  if (nextField != null && nextField == fieldIndex) {
                                                                     builder.setName(fieldIterator.deserializeString());
                                                                  } else {
                                                                     fieldIndex = policiesField.getIndex();
                                                                     if (nextField != null && nextField == fieldIndex) {
                                                                        // Policies is read as a nested structure by
                                                                        // PoliciesDeserializer.
                                                                        builder.setPolicies(PoliciesDeserializer.deserialize(deserializer));
                                                                     } else {
                                                                        fieldIndex = schemaAttributesField.getIndex();
                                                                        if (nextField != null && nextField == fieldIndex) {
                                                                           // Each non-null element is a nested structure read
                                                                           // by SchemaAttributeDeserializer from the shared
                                                                           // deserializer. Null elements are consumed and left
                                                                           // out, so the list never contains null.
                                                                           Deserializer2.NamedDeserializeElementIterator schemaIterator = deserializer.deserializeList(schemaAttributesField);
                                                                           // This list is typed with SchemaAttribute because
                                                                           // its elements are built objects rather than
                                                                           // converted strings.
                                                                           List<SchemaAttribute> schemaAttributes = new ArrayList<>();

                                                                           while(schemaIterator.hasNextElement()) {
                                                                              if (schemaIterator.nextHasValue()) {
                                                                                 // The list iterator only reports whether an element
                                                                                 // is present. The element's whole structure is then
                                                                                 // read by SchemaAttributeDeserializer through the
                                                                                 // shared deserializer.
                                                                                 schemaAttributes.add(SchemaAttributeDeserializer.deserialize(deserializer));
                                                                              } else {
                                                                                 schemaIterator.deserializeNull();
                                                                              }
                                                                           }

                                                                           // The finished list replaces any SchemaAttributes
                                                                           // value set earlier in the same structure.
                                                                           builder.setSchemaAttributes(schemaAttributes);
                                                                        } else {
                                                                           fieldIndex = smsAuthenticationMessageField.getIndex();
                                                                           if (nextField != null && nextField == fieldIndex) {
                                                                              builder.setSmsAuthenticationMessage(fieldIterator.deserializeString());
                                                                           } else {
                                                                              fieldIndex = smsConfigurationField.getIndex();
                                                                              if (nextField != null && nextField == fieldIndex) {
                                                                                 // SmsConfiguration is a nested structure read by its
                                                                                 // own deserializer.
                                                                                 builder.setSmsConfiguration(SmsConfigurationDeserializer.deserialize(deserializer));
                                                                              } else {
                                                                                 fieldIndex = smsConfigurationFailureField.getIndex();
                                                                                 if (nextField != null && nextField == fieldIndex) {
                                                                                    builder.setSmsConfigurationFailure(fieldIterator.deserializeString());
                                                                                 } else {
                                                                                    fieldIndex = smsVerificationMessageField.getIndex();
                                                                                    if (nextField != null && nextField == fieldIndex) {
                                                                                       builder.setSmsVerificationMessage(fieldIterator.deserializeString());
                                                                                    } else {
                                                                                       fieldIndex = statusField.getIndex();
                                                                                       if (nextField != null && nextField == fieldIndex) {
                                                                                          // The Status field is converted with
                                                                                          // StatusType.fromValue. The enum's name differs from
                                                                                          // the field's name, so a search for a Status enum
                                                                                          // will not find it.
                                                                                          builder.setStatus(StatusType.Companion.fromValue(fieldIterator.deserializeString()));
                                                                                       } else {
                                                                                          fieldIndex = userAttributeUpdateSettingsField.getIndex();
                                                                                          if (nextField != null && nextField == fieldIndex) {
                                                                                             builder.setUserAttributeUpdateSettings(UserAttributeUpdateSettingsDeserializer.deserialize(deserializer));
                                                                                          } else {
                                                                                             fieldIndex = userPoolAddOnsField.getIndex();
                                                                                             if (nextField != null && nextField == fieldIndex) {
                                                                                                // UserPoolAddOns is read as a nested structure by
                                                                                                // UserPoolAddOnsDeserializer.
                                                                                                builder.setUserPoolAddOns(UserPoolAddOnsDeserializer.deserialize(deserializer));
                                                                                             } else {
                                                                                                fieldIndex = userPoolTagsField.getIndex();
                                                                                                if (nextField != null && nextField == fieldIndex) {
                                                                                                   // Tags keep document order through the
                                                                                                   // LinkedHashMap. The key is read before the value
                                                                                                   // check, so an entry whose value is null is consumed
                                                                                                   // and its key omitted entirely. If a key appears
                                                                                                   // twice, put keeps the later value.
                                                                                                   Deserializer2.DeserializeMapIterator entryIterator = deserializer.deserializeMap(userPoolTagsField);
                                                                                                   // A new map is made for each occurrence of
                                                                                                   // UserPoolTags, so a repeated member replaces the
                                                                                                   // whole earlier map rather than merging into it.
                                                                                                   Map<String, String> userPoolTags = new LinkedHashMap<>();

                                                                                                   // Each pass handles one entry. For example, entries
                                                                                                   // a=1, b=null and a=2 give a map with a=2 only. The
                                                                                                   // key a keeps its first position, and b is consumed
                                                                                                   // but omitted.
                                                                                                   while(entryIterator.hasNextEntry()) {
                                                                                                      // The key has to be read before the value check,
                                                                                                      // because the iterator delivers the key first for
                                                                                                      // every entry, including ones whose value turns out
                                                                                                      // to be null.
                                                                                                      String key = entryIterator.key();
                                                                                                      if (entryIterator.nextHasValue()) {
                                                                                                         userPoolTags.put(key, entryIterator.deserializeString());
                                                                                                      } else {
                                                                                                         // Reading the null advances the map iterator past
                                                                                                         // this entry's value, so the next hasNextEntry check
                                                                                                         // looks at the following entry.
                                                                                                         entryIterator.deserializeNull();
                                                                                                      }
                                                                                                   }

                                                                                                   // The map is set after every entry has been read,
                                                                                                   // and it is set even when empty.
                                                                                                   builder.setUserPoolTags(userPoolTags);
                                                                                                } else {
                                                                                                   fieldIndex = usernameAttributesField.getIndex();
                                                                                                   if (nextField != null && nextField == fieldIndex) {
                                                                                                      // This uses the same list pattern as
                                                                                                      // AliasAttributes, with each string converted by
                                                                                                      // UsernameAttribute.fromValue and null elements
                                                                                                      // consumed and left out.
                                                                                                      Deserializer2.NamedDeserializeElementIterator usernameIterator = deserializer.deserializeList(usernameAttributesField);
                                                                                                      List usernameAttributes = new ArrayList<>();

                                                                                                      while(usernameIterator.hasNextElement()) {
                                                                                                         if (usernameIterator.nextHasValue()) {
                                                                                                            usernameAttributes.add(UsernameAttribute.Companion.fromValue(usernameIterator.deserializeString()));
                                                                                                         } else {
                                                                                                            usernameIterator.deserializeNull();
                                                                                                         }
                                                                                                      }

                                                                                                      // The list is set whole after its loop ends,
                                                                                                      // replacing any earlier UsernameAttributes value.
                                                                                                      builder.setUsernameAttributes(usernameAttributes);
                                                                                                   } else {
                                                                                                      fieldIndex = usernameConfigurationField.getIndex();
                                                                                                      if (nextField != null && nextField == fieldIndex) {
                                                                                                         // UsernameConfiguration is read as a nested
                                                                                                         // structure by its own deserializer.
                                                                                                         builder.setUsernameConfiguration(UsernameConfigurationDeserializer.deserialize(deserializer));
                                                                                                      } else {
                                                                                                         fieldIndex = verificationMessageTemplateField.getIndex();
                                                                                                         if (nextField != null && nextField == fieldIndex) {
                                                                                                            // VerificationMessageTemplate is the last descriptor
                                                                                                            // tested. Any index that gets past this test is
                                                                                                            // either null or matches no registered field.
                                                                                                            builder.setVerificationMessageTemplate(VerificationMessageTemplateDeserializer.deserialize(deserializer));
                                                                                                         } else {
                                                                                                            // This is the only way out of the loop. Once no
                                                                                                            // field remains, prepareForBuild is called and then
                                                                                                            // the builder is built.
                                                                                                            if (nextField == null) {
                                                                                                               builder.prepareForBuild();
                                                                                                               // Any field that never appeared was never passed to
                                                                                                               // a setter, so the built object holds whatever the
                                                                                                               // builder keeps for unset fields.
                                                                                                               return builder.build();
                                                                                                            }

                                                                                                            // An index matching no descriptor has its value
                                                                                                            // skipped so the reader advances past it. Without
                                                                                                            // the skip, that unread value would stay at the
                                                                                                            // current position.
                                                                                                            fieldIterator.skipValue();
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
