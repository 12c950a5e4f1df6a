/*
 * Encodes a list-resource-servers request as a document body with up to three fields, MaxResults,
 * NextToken and UserPoolId. The public entry point delegates to the body builder. Each field is
 * written only when its value on the input is non-null.
 */
package unnamed;

@SourceDebugExtension("SMAP\nListResourceServersOperationSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ListResourceServersOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/ListResourceServersOperationSerializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Serializer.kt\naws/smithy/kotlin/runtime/serde/SerializerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,64:1\n21#2:65\n470#3,2:66\n472#3,2:69\n1#4:68\n*S KotlinDebug\n*F\n+ 1 ListResourceServersOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/ListResourceServersOperationSerializerKt\n*L\n51#1:65\n57#1:66,2\n57#1:69,2\n*E\n")
public final class ListResourceServersOperationSerializerKt {
	public static final byte[] serializeListResourceServersRequest(RequestContext context, ListResourceServersRequest input) {
		return buildListResourceServersBody(context, input);
	}

	public static final byte[] buildListResourceServersBody(RequestContext context, ListResourceServersRequest input) {
		DocumentEncoder encoder = new DocumentEncoder();
		// Each descriptor is registered on the object descriptor and then passed to the matching
		// serialize call, so a field is named by the same descriptor instance in both places.
		JsonFieldDescriptor jsonFieldDescriptor = new JsonFieldDescriptor(SerialKind.IntegerKind.INSTANCE, new SerialName("MaxResults"));
		JsonFieldDescriptor jsonFieldDescriptor2 = new JsonFieldDescriptor(SerialKind.StringKind.INSTANCE, new SerialName("NextToken"));
		JsonFieldDescriptor jsonFieldDescriptor3 = new JsonFieldDescriptor(SerialKind.StringKind.INSTANCE, new SerialName("UserPoolId"));
		ObjectDescriptor.Companion companion = ObjectDescriptor.Companion;
		ObjectDescriptor.Builder descriptorBuilder = new ObjectDescriptor.Builder();
		descriptorBuilder.addField(jsonFieldDescriptor);
		descriptorBuilder.addField(jsonFieldDescriptor2);
		descriptorBuilder.addField(jsonFieldDescriptor3);
		StructSerializer struct = encoder.beginStruct(descriptorBuilder.build());
		Number maxResults = input.getMaxResults();
		// Null values are left out rather than written as null. For example, an input with only a
		// user pool id produces a body that contains just UserPoolId.
		if (maxResults != null) {
			struct.serializeInt(jsonFieldDescriptor, maxResults.intValue());
		}

		String nextToken = input.getNextToken();
		if (nextToken != null) {
			struct.serializeString(jsonFieldDescriptor2, nextToken);
		}

		String userPoolId = input.getUserPoolId();
		if (userPoolId != null) {
			struct.serializeString(jsonFieldDescriptor3, userPoolId);
		}

		// endStruct closes the object before toByteArray reads the encoder's output.
		struct.endStruct();
		return encoder.toByteArray();
	}
}
