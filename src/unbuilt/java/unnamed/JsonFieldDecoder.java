/*
 * Reads field indices for a described JSON object and passes every scalar, nested object and
 * collection read to a ByteArrayJsonReader. decodeNullableInt takes tokens from the reader to find
 * the next field name and maps it to a field descriptor's index; it returns null at a null token
 * or at the end of the object. Ignored names and separating commas are skipped by calling itself
 * again. endStructure calls clear on the reader.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

/**
 * Iterates the fields of a JSON object, delegating value reads to the wrapped deserializer.
 */
@SourceDebugExtension({"SMAP\nJsonDeserializer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JsonDeserializer.kt\naws/smithy/kotlin/runtime/serde/json/JsonFieldIterator\n+ 2 JsonStreamReader.kt\naws/smithy/kotlin/runtime/serde/json/JsonStreamReaderKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,228:1\n42#2,14:229\n42#2,14:243\n42#2,14:257\n42#2,14:272\n1#3:271\n*S KotlinDebug\n*F\n+ 1 JsonDeserializer.kt\naws/smithy/kotlin/runtime/serde/json/JsonFieldIterator\n*L\n189#1:229,14\n194#1:243,14\n198#1:257,14\n215#1:272,14\n*E\n"})
public final class JsonFieldDecoder implements DocumentDecoder.DeserializerValue, DocumentDecoder, Decoder {
    // Token stream whose peek and take drive decodeNullableInt; cleared by endStructure and when
    // an ignored field is skipped.
    @NonNull
    public final TaskQueue2 reader;
    // Supplies the field list searched by serialized name and the set of names to skip.
    @NonNull
    public final ObjectDescriptorKt descriptor;
    // The constructor assigns the same object to both deserializer fields, so calls through either
    // field reach one reader.
    public final ByteArrayJsonReader deserializer;
    public final ByteArrayJsonReader deserializerDelegate;

    public JsonFieldDecoder(@NonNull TaskQueue2 reader, @NonNull ObjectDescriptorKt descriptor, @NonNull ByteArrayJsonReader deserializer) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        this.reader = reader;
        this.descriptor = descriptor;
        this.deserializer = deserializer;
        this.deserializerDelegate = deserializer;
    }

    @Override
    public void endStructure() {
        this.reader.clear();
    }

    @Override
    public int decodeIndex() {
        // Each decode method below only delegates to the wrapped deserializer; none of them touch
        // reader or descriptor.
        return this.deserializerDelegate.decodeIndex();
    }

    @Override
    public boolean decodeBoolean() {
        return this.deserializerDelegate.decodeBoolean();
    }

    @Override
    public byte decodeByte() {
        return this.deserializerDelegate.decodeByte();
    }

    @Override
    public short decodeShort() {
        return this.deserializerDelegate.decodeShort();
    }

    @Override
    public long decodeLong() {
        return this.deserializerDelegate.decodeLong();
    }

    @Override
    public float decodeFloat() {
        return this.deserializerDelegate.decodeFloat();
    }

    @Override
    public double decodeDouble() {
        return this.deserializerDelegate.decodeDouble();
    }

    @Override
    @NonNull
    public String decodeString() {
        return this.deserializerDelegate.decodeString();
    }

    @Override
    @Nullable
    public Void decodeNull() {
        return this.deserializerDelegate.decodeNull();
    }

    @Override
    @NonNull
    public DocumentDecoder.DeserializerList beginObject(@NonNull SdkFieldDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.deserializer.beginObject(descriptor);
    }

    @Override
    @NonNull
    public DocumentDecoder.DeserializerMap beginCollection(@NonNull SdkFieldDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.deserializer.beginCollection(descriptor);
    }

    @Override
    @NonNull
    public Document decodeObject() {
        return this.deserializerDelegate.decodeObject();
    }

    @Override
    @NonNull
    public DocumentDecoder.DeserializerValue beginStructure(@NonNull ObjectDescriptorKt descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this.deserializer.beginStructure(descriptor);
    }

    @Override
    @NonNull
    public BigDecimal decodeBigDecimal() {
        return this.deserializerDelegate.decodeBigDecimal();
    }

    @Override
    @NonNull
    public BigInteger decodeBigInteger() {
        return this.deserializerDelegate.decodeBigInteger();
    }

    // Returns the next field's descriptor index, -1 for a name not in the descriptor, or null when
    // the next token is a null or the object ends.
    @Override
    @Nullable
    public Integer decodeNullableInt() {
        Object match;
        JsonToken token = this.reader.peek();
        // A null token is consumed before returning null, but EndObject is left in the stream for
        // the caller.
        if (Intrinsics.areEqual(token, JsonToken.Null.INSTANCE)) {
            JsonToken token2 = this.reader.take();
            // The class check after peek guards the token actually taken; a mismatch throws with
            // the expected and found classes.
            if (token2.getClass() != JsonToken.Null.class) {
                throw new DeserializationException("expected " + Reflection.getOrCreateKotlinClass(JsonToken.Null.class) + "; found " + Reflection.getOrCreateKotlinClass(token2.getClass()));
            }
        } else if (!Intrinsics.areEqual(token, JsonToken.EndObject.INSTANCE)) {
            // A separating comma is consumed and the search starts again; for tokens Comma then
            // Name("a"), the result is the index of field a.
            if (Intrinsics.areEqual(token, JsonToken.Comma.INSTANCE)) {
                JsonToken token3 = this.reader.take();
                if (token3.getClass() != JsonToken.Comma.class) {
                    throw new DeserializationException("expected " + Reflection.getOrCreateKotlinClass(JsonToken.Comma.class) + "; found " + Reflection.getOrCreateKotlinClass(token3.getClass()));
                }
                return decodeNullableInt();
            } else {
                // Any other token must be a field name; otherwise a DeserializationException names
                // the expected and found classes.
                JsonToken token4 = this.reader.take();
                if (token4.getClass() != JsonToken.Name.class) {
                    throw new DeserializationException("expected " + Reflection.getOrCreateKotlinClass(JsonToken.Name.class) + "; found " + Reflection.getOrCreateKotlinClass(token4.getClass()));
                }
                String jsonFieldName = ((JsonToken.Name) token4).getValue();
                // Linear search for the first field whose serialized name equals the JSON name;
                // with duplicates, the first match wins.
                Iterator<?> fieldIterator = this.descriptor.getFields().iterator();
                while (true) {
                    if (!fieldIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    Object element = fieldIterator.next();
                    if (Intrinsics.areEqual(JsonNames.serializedName((SdkFieldDescriptor) element), jsonFieldName)) {
                        match = element;
                        break;
                    }
                }
                SdkFieldDescriptor sparseField = (SdkFieldDescriptor) match;
                // Fields listed as ignored are skipped and the search moves on to the next one
                if (this.descriptor.getIgnoredNames().contains(new JsonName(jsonFieldName))) {
                    this.reader.clear();
                    return decodeNullableInt();
                }
                // An unknown name gives -1 rather than null, so the caller can tell an
                // unrecognised field from the end of the object.
                int sparseKey = sparseField != null ? sparseField.getIndex() : -1;
                Integer fieldIndex = Integer.valueOf(sparseKey);
                // If a comma follows the name directly, it is consumed and the next field is read
                // instead of returning this index.
                if (Intrinsics.areEqual(this.reader.peek(), JsonToken.Comma.INSTANCE)) {
                    JsonToken token5 = this.reader.take();
                    if (token5.getClass() != JsonToken.Comma.class) {
                        throw new DeserializationException("expected " + Reflection.getOrCreateKotlinClass(JsonToken.Comma.class) + "; found " + Reflection.getOrCreateKotlinClass(token5.getClass()));
                    }
                    return decodeNullableInt();
                }
                // The field's value tokens stay in the reader for the caller's next decode call.
                return fieldIndex;
            }
        }
        return null;
    }
}
