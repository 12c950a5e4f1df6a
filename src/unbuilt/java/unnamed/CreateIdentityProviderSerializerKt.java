/*
 * Turns an ij4 request into a byte array by writing up to six named fields through an mqb
 * serializer. Six s6k descriptors are built, added in order to a g7k builder, and the built
 * descriptor opens a struct writer through serializer.t. Each ij4 getter c through h is then
 * checked, and only non-null values are written: two maps and one list through Function1 callbacks
 * that loop over the input, and three strings directly. The struct's L call comes after every
 * write and before the bytes are read, so that order must stay.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@tql("SMAP\nCreateIdentityProviderOperationSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreateIdentityProviderOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CreateIdentityProviderOperationSerializerKt\n+ 2 SdkObjectDescriptor.kt\naws/smithy/kotlin/runtime/serde/SdkObjectDescriptor$Companion\n+ 3 Serializer.kt\naws/smithy/kotlin/runtime/serde/SerializerKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,88:1\n21#2:89\n470#3,2:90\n472#3,2:93\n1#4:92\n*S KotlinDebug\n*F\n+ 1 CreateIdentityProviderOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CreateIdentityProviderOperationSerializerKt\n*L\n55#1:89\n64#1:90,2\n64#1:93,2\n*E\n")
public final class CreateIdentityProviderSerializerKt {
    /**
     * Passes both arguments straight to the body method and returns its bytes unchanged.
     */
    public static final byte[] serializeCreateIdentityProviderOperation(gc7 executionContext, ij4 input) {
        return serializeCreateIdentityProviderOperationBody(executionContext, input);
    }

    public static final byte[] serializeCreateIdentityProviderOperationBody(gc7 executionContext, ij4 input) {
        mqb serializer = new mqb();
        // Each descriptor pairs an ikk kind with an lqb name; AttributeMapping and ProviderDetails
        // share ikk.n.a and are both written with x, while ProviderName and UserPoolId share
        // ikk.p.a and are both written with U.
        s6k attributeMappingField = new s6k(ikk.n.a, new lqb("AttributeMapping"));
        s6k idpIdentifiersField = new s6k(ikk.l.a, new lqb("IdpIdentifiers"));
        s6k providerDetailsField = new s6k(ikk.n.a, new lqb("ProviderDetails"));
        s6k providerNameField = new s6k(ikk.p.a, new lqb("ProviderName"));
        s6k providerTypeField = new s6k(ikk.h.a, new lqb("ProviderType"));
        s6k userPoolIdField = new s6k(ikk.p.a, new lqb("UserPoolId"));
        g7k.b companion = g7k.f;
        g7k.a_2 builder = new g7k.a_2();
        // All six descriptors are added before builder.a() is called, so the descriptor passed to
        // t lists every field whatever the input holds.
        builder.b(attributeMappingField);
        builder.b(idpIdentifiersField);
        builder.b(providerDetailsField);
        builder.b(providerNameField);
        builder.b(providerTypeField);
        builder.b(userPoolIdField);
        sim struct = serializer.t(builder.a());
        // A null map skips the field. An empty, non-null map still calls x, but the callback
        // writes no entries. For example, an AttributeMapping of {"email":"mail"} gives one
        // M("email","mail") call.
        if (input.c() != null) {
            @tql("SMAP\nCreateIdentityProviderOperationSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreateIdentityProviderOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$1\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,88:1\n215#2,2:89\n*S KotlinDebug\n*F\n+ 1 CreateIdentityProviderOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$1\n*L\n67#1:89,2\n*E\n")
            final class CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$1 extends z7c implements Function1 {
                final ij4 $input;

                public CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$1(ij4 input) {
                    super(1);
                    this.$input = input;
                }

                public final void invoke(@bsf zsd mapField) {
                    tdb.p(mapField, "$this$mapField");
                    // The callback reads input.c() again when it runs. Keys and values are cast to
                    // String, so a map holding any other type throws ClassCastException during the
                    // write.
                    for (Map.Entry next : this.$input.c().entrySet()) {
                        mapField.M((String) next.getKey(), (String) next.getValue());
                    }
                }

                /**
                 * Bridge for Function1: it casts the argument to zsd, runs the typed invoke and
                 * returns Unit.INSTANCE.
                 */
                @Override
                public Object invoke(Object o) {
                    invoke((zsd) o);
                    return Unit.INSTANCE;
                }
            }

            struct.x(attributeMappingField, new CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$1(input));
        }
        // A non-null identifier list is written through b, with one h call per element in list
        // order; for example, ["a","b"] gives h("a") then h("b"), and an empty list gives no h
        // calls.
        if (input.d() != null) {
            final class CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$2 extends z7c implements Function1 {
                final ij4 $input;

                public CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$2(ij4 input) {
                    super(1);
                    this.$input = input;
                }

                public final void invoke(@bsf dwc listField) {
                    tdb.p(listField, "$this$listField");
                    for (String identifier : this.$input.d()) {
                        listField.h(identifier);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke((dwc) o);
                    return Unit.INSTANCE;
                }
            }

            struct.b(idpIdentifiersField, new CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$2(input));
        }
        // ProviderDetails goes through the same map-writing path as AttributeMapping, but reads
        // e() instead of c().
        if (input.e() != null) {
            @tql("SMAP\nCreateIdentityProviderOperationSerializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreateIdentityProviderOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$3\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,88:1\n215#2,2:89\n*S KotlinDebug\n*F\n+ 1 CreateIdentityProviderOperationSerializer.kt\naws/sdk/kotlin/services/cognitoidentityprovider/serde/CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$3\n*L\n79#1:89,2\n*E\n")
            final class CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$3 extends z7c implements Function1 {
                final ij4 $input;

                public CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$3(ij4 input) {
                    super(1);
                    this.$input = input;
                }

                public final void invoke(@bsf zsd mapField) {
                    tdb.p(mapField, "$this$mapField");
                    for (Map.Entry next : this.$input.e().entrySet()) {
                        mapField.M((String) next.getKey(), (String) next.getValue());
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke((zsd) o);
                    return Unit.INSTANCE;
                }
            }

            struct.x(providerDetailsField, new CreateIdentityProviderOperationSerializerKt$serializeCreateIdentityProviderOperationBody$1$3(input));
        }
        // Each string getter is read once into a local, so the null check and the write see the
        // same value.
        String providerName = input.f();
        if (providerName != null) {
            struct.U(providerNameField, providerName);
        }
        // ProviderType is an ora value, and the field receives the result of its b() call, not the
        // object itself.
        ora providerType = input.g();
        if (providerType != null) {
            struct.U(providerTypeField, providerType.b());
        }
        String userPoolId = input.h();
        if (userPoolId != null) {
            struct.U(userPoolIdField, userPoolId);
        }
        // L follows every field write and precedes toByteArray, so the returned bytes include
        // everything written through struct.
        struct.L();
        return serializer.toByteArray();
    }
}
