/*
 * An immutable pair read by the card warning; CardWarningPresenter puts the first card's brand
 * code into its detail and button texts.
 */
package unnamed;

/** One of the user's theater cards that can pay: its chain's brand code (a RewardType's name) and its number. */
public class CardInfo {
    private final String brandCode;
    private final String cardNumber;

    public CardInfo(String brandCode, String cardNumber) {
        this.brandCode = brandCode;
        this.cardNumber = cardNumber;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
