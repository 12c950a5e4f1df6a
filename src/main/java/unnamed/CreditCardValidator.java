/*
 * A static check that rejects a null or Blank brand, then converts the brand by name to CardType
 * and lets CardUtils test the number.
 */
package unnamed;

/** Checks a card number against the brand that the formatted card field detected. */
public final class CreditCardValidator {
    private CreditCardValidator() {
    }

    public static boolean validate(CreditCardType type, String number) {
        if (type == null || type == CreditCardType.Blank) {
            return false;
        }
        return CardUtils.isValidCardNumber(CardType.valueOf(type.name()), number);
    }
}
