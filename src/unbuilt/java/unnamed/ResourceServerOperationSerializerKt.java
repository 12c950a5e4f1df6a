/*
 * Encodes a create-resource-server request for the Cognito identity provider service as a JSON
 * body. A struct descriptor is built from four fields, Identifier, Name, Scopes and UserPoolId,
 * and the serializer is opened with it. Each field is then written in that order only when its
 * input value is non-null, and the struct is closed before the bytes are taken. Scopes go through
 * a nested lambda that hands each entry to the scope-type document serializer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension({"SMAP\nCreateResourceServerOperationSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreateResourceServerOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CreateResourceServerOperationSerializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Serializer.kt\naws/smithy/kotlin/runtime/serde/SerializerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,74:1\n21#2:75\n470#3,2:76\n472#3,2:79\n1#4:78\n*S KotlinDebug\n*F\n+ 1 CreateResourceServerOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CreateResourceServerOperationSerializerKt\n*L\n53#1:75\n60#1:76,2\n60#1:79,2\n*E\n"})
public final class ResourceServerOperationSerializerKt {
    // Returns the JSON body bytes produced by buildCreateResourceServerBody for the given input.
    public static final byte[] serializeCreateResourceServerOperation(ExecutionContext executionContext, RequestInput2 input) {
        return buildCreateResourceServerBody(executionContext, input);
    }

    public static final byte[] buildCreateResourceServerBody(ExecutionContext executionContext, final RequestInput2 requestInput) {
        JsonSerializer jsonSerializer = new JsonSerializer();
        SerialKind.StringKind stringKind = SerialKind.StringKind.INSTANCE;
        // Identifier, Name and UserPoolId are string fields and Scopes is a list; these same
        // descriptor objects are reused for the writes further down.
        JsonFieldDescriptor jsonFieldDescriptor = new JsonFieldDescriptor(stringKind, new SerialName("Identifier"));
        JsonFieldDescriptor jsonFieldDescriptor2 = new JsonFieldDescriptor(stringKind, new SerialName("Name"));
        JsonFieldDescriptor jsonFieldDescriptor3 = new JsonFieldDescriptor(SerialKind.ListKind.INSTANCE, new SerialName("Scopes"));
        JsonFieldDescriptor jsonFieldDescriptor4 = new JsonFieldDescriptor(stringKind, new SerialName("UserPoolId"));
        ObjectDescriptorKt.ObjectDescriptorCompanion objectDescriptorCompanion = ObjectDescriptorKt.Companion;
        // Registering the fields in this order gives the struct descriptor Identifier, Name,
        // Scopes, UserPoolId.
        ObjectDescriptorKt.ObjectDescriptorBuilder objectDescriptorBuilder = new ObjectDescriptorKt.ObjectDescriptorBuilder();
        objectDescriptorBuilder.field(jsonFieldDescriptor);
        objectDescriptorBuilder.field(jsonFieldDescriptor2);
        objectDescriptorBuilder.field(jsonFieldDescriptor3);
        objectDescriptorBuilder.field(jsonFieldDescriptor4);
        // Opens the JSON object; every field write below happens between this call and endStruct.
        StructSerializer structSerializer = jsonSerializer.beginStruct(objectDescriptorBuilder.build());
        String strC = requestInput.getIdentifier();
        // Null members are skipped rather than written, so an input with only Name and UserPoolId
        // set yields an object with just those two keys.
        if (strC != null) {
            structSerializer.field(jsonFieldDescriptor, strC);
        }
        String strD = requestInput.getName();
        if (strD != null) {
            structSerializer.field(jsonFieldDescriptor2, strD);
        }
        if (requestInput.getScopes() != null) {
            // Lambda passed to listField: when invoked with the list serializer, it writes each
            // scope of the input in list order.
            final class ScopesWriter extends Lambda implements Function1 {
                final RequestInput2 input;

                public ScopesWriter(RequestInput2 requestInput2) {
                    super(1);
                    this.input = requestInput2;
                }

                public final void writeScopes(@NotNull ListSerializer listField) {
                    // Function reference wrapping serializeResourceServerScopeTypeDocument so it
                    // can be paired with each scope; the single INSTANCE is shared by all scopes.
                    final class ScopeTypeWriter extends FunctionReferenceImpl implements Function2 {
                        public static final ScopeTypeWriter INSTANCE = new ScopeTypeWriter();

                        public ScopeTypeWriter() {
                            super(2, ResourceServerScopeTypeDocumentSerializerKt.class, "serializeResourceServerScopeTypeDocument",
                                    "serializeResourceServerScopeTypeDocument(Laws/smithy/kotlin/runtime/serde/Serializer;Laws/sdk/kotlin/services/cognitoidentityprovider/model/ResourceServerScopeType;)V",
                                    1);
                        }

                        public final void serialize(@NotNull Serializer p0, @NotNull ResourceServerScopeType p1) {
                            Intrinsics.checkNotNullParameter(p0, "p0");
                            Intrinsics.checkNotNullParameter(p1, "p1");
                            ResourceServerScopeTypeDocumentSerializerKt.serializeResourceServerScopeTypeDocument(p0, p1);
                        }

                        @Override // kotlin.jvm.functions.Function2
                        public Object invoke(Object o, Object o1) {
                            serialize((Serializer) o, (ResourceServerScopeType) o1);
                            return Unit.INSTANCE;
                        }
                    }
                    Intrinsics.checkNotNullParameter(listField, "$this$listField");
                    // Reads the scopes from the input again; the outer non-null check before
                    // listField is what keeps this loop from running on null.
                    for (ResourceServerScopeType scopeType : this.input.getScopes()) {
                        // Each scope is wrapped together with the document serializer so the list
                        // serializer writes it through that function.
                        listField.serializeSdkSerializable(SerializableAdapters.asSerializable(scopeType, ScopeTypeWriter.INSTANCE));
                    }
                }

                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    writeScopes((ListSerializer) obj);
                    return Unit.INSTANCE;
                }
            }
            // An empty list still reaches listField, while a null list skips the Scopes field
            // entirely.
            structSerializer.listField(jsonFieldDescriptor3, new ScopesWriter(requestInput));
        }
        String strF = requestInput.getUserPoolId();
        if (strF != null) {
            structSerializer.field(jsonFieldDescriptor4, strF);
        }
        // Closes the object before toByteArray, so the returned bytes hold the finished struct.
        structSerializer.endStruct();
        return jsonSerializer.toByteArray();
    }
}
