/*
 * Card brands. Every name but Blank must match a CardType constant, because CreditCardValidator
 * converts by name.
 */
package unnamed;

/** Payment card brands that the formatted card field detects from the leading digits. */
public enum CreditCardType {
    Blank,
    Visa,
    MasterCard,
    Amex,
    Discover,
    NotSet,
    DinersClub
}
