/*
 * CardUtils returns these from number prefixes; Blank, with code 0, means no brand was recognised.
 */
package unnamed;

/** Payment card brands that the card fields tell apart; code is the value kept in saved state. */
public enum CardType {
    Blank(0),
    Visa(1),
    MasterCard(2),
    Amex(3),
    Discover(4);

    private final int code;

    CardType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
