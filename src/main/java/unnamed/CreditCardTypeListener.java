/*
 * A one-method callback that receives the card brand once the field has detected it.
 */
package unnamed;

/** Told the brand that the formatted card field has detected while the number is typed. */
public interface CreditCardTypeListener {
    void onCreditCardTypeDetected(CreditCardType type);
}
