/*
 * Reads a structure from a deserializer into a custom domain config that has a single string
 * field, CertificateArn, and ignores every other field. It declares that field in an object
 * descriptor, iterates field indexes until none remain, then corrects and builds the result.
 */
package unnamed;

import androidx.annotation.NonNull;

@SourceDebugExtension({"SMAP\nCustomDomainConfigTypeDocumentDeserializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomDomainConfigTypeDocumentDeserializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CustomDomainConfigTypeDocumentDeserializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Deserializer.kt\naws/smithy/kotlin/runtime/serde/DeserializerKt\n*L\n1#1,40:1\n21#2:41\n230#3,3:42\n*S KotlinDebug\n*F\n+ 1 CustomDomainConfigTypeDocumentDeserializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CustomDomainConfigTypeDocumentDeserializerKt\n*L\n24#1:41\n28#1:42,3\n*E\n"})
public final class CustomDomainConfigTypeDocumentDeserializerKt {
   @NonNull
   public static final CustomDomainConfigType deserializeCustomDomainConfigType(@NonNull Deserializer2 deserializer) {
      Intrinsics.checkNotNullParameter(deserializer, "deserializer");
      CustomDomainConfigType.Builder builder = new CustomDomainConfigType.Builder();
      SdkFieldDescriptor fieldDescriptor = new SdkFieldDescriptor(SerialKind.String.INSTANCE, new SerialName("CertificateArn"));
      SdkObjectDescriptor.Companion companion = SdkObjectDescriptor.Companion;
      SdkObjectDescriptor.Builder descriptorBuilder = new SdkObjectDescriptor.Builder();
      descriptorBuilder.field(fieldDescriptor);
      Deserializer2.DeserializerValue fieldIterator = deserializer.deserializeStruct(descriptorBuilder.build());

      // Trace: for fields CertificateArn then Other, the first index matches and sets the value,
      // the second is passed over with skipValue, and the null that follows ends the loop; a
      // repeated CertificateArn overwrites the earlier value.
      while(true) {
         Integer fieldIndex = fieldIterator.findNextFieldIndex();
         int certificateArnIndex = fieldDescriptor.getIndex();
         if (fieldIndex == null || fieldIndex != certificateArnIndex) {
            if (fieldIndex != null) {
               fieldIterator.skipValue();
               continue;
            }

            // Reached only on a null index, once the struct is exhausted; if no CertificateArn
            // appeared, it was never set on the builder.
            builder.correctErrors();
            return builder.build();
         }

         builder.setCertificateArn(fieldIterator.deserializeString());
      }
   }
}
