/*
 * Converts a CreditCard to and from one string made of the number, a comma and the type, and masks
 * long numbers on the way out. Deserializing reads the pieces back in the same order.
 */
package unnamed;

import com.brabelio.model.core.CreditCard;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@StabilityInferred(parameters = 0)
public final class CreditCardSerializer implements KSerializer<CreditCard> {
    @NonNull
    public static final CreditCardSerializer INSTANCE;
    @NonNull
    public static final SerialDescriptor descriptor;
    public static final int $stable;

    static {
        INSTANCE = new CreditCardSerializer();
        // Declared as a string primitive, since the whole card is carried as a single string.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("CreditCard", PrimitiveKind.STRING.INSTANCE);
        $stable = 8;
    }

    @Override  // kotlinx.serialization.KSerializer
    @NonNull
    public SerialDescriptor getDescriptor() {
        return CreditCardSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    @NonNull
    public CreditCard deserialize(@NonNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Splits on every comma; the first piece becomes the number and the last becomes the type
        // name, each empty if absent. With no comma, the single piece is used for both.
        List list = StringsKt.split$default(decoder.decodeString(), new String[]{","}, false, 0, 6, null);
        String cardNumber;
        CreditCard creditCard = new CreditCard((cardNumber = (String) CollectionsKt.firstOrNull(list)) == null ? "" : cardNumber, null, 2, null);
        String typeName = (String) CollectionsKt.lastOrNull(list);
        creditCard.setTypeByName(typeName != null ? typeName : "");
        return creditCard;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(@NonNull Encoder encoder, @NonNull CreditCard value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String s = value.getCardNumber();
        // Numbers longer than six characters keep only their last four, so "4111111111111111"
        // becomes "******1111". Six or fewer stay whole. A masked number deserializes as the
        // masked string.
        if(s.length() > 6) {
            String lastDigits = s.substring(s.length() - 4);
            Intrinsics.checkNotNullExpressionValue(lastDigits, "substring(...)");
            s = "******" + lastDigits;
        }
        encoder.encodeString(s + "," + value.getType());
    }
}
