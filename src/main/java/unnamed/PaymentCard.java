/*
 * Keeps a card number fixed at construction and derives its card type from it on every call, so
 * the two never disagree.
 */
package unnamed;

/** The payment card chosen for a purchase, known by its number; its type follows from the number's leading digits. */
public class PaymentCard {
    private final String cardNumber;

    public PaymentCard(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public CardType getCardType() {
        return CardUtils.getCardType(cardNumber);
    }
}
