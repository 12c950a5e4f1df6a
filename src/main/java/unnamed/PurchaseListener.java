/*
 * A callback interface from the purchase web pages to their screen: lifecycle signals, status
 * changes, button requests and values typed into the page, each passed as plain strings and flags.
 */
package unnamed;

/**
 * What the older purchase and refund pages (their web client and dialogs) tell the screen: the
 * page loaded, the order's new status, and the user's requests and entries made on the page.
 */
public interface PurchaseListener {
    /** The page asked to close the screen. */
    void onCloseRequested();

    /** The order's status after a refund or exchange ("refunded", "exchanged"). */
    void onOrderStatusChanged(String status);

    /** A page finished loading; the flags tell a refund's, an exchange's or a purchase's confirmation. */
    void onPurchasePageLoaded(String url, boolean postRefund, boolean postExchange, boolean postPurchase);

    /** The user is done with the page. */
    void onDoneRequested();

    /**
     * This method and the next three carry no arguments, so the screen must take the order they
     * act on from its own state.
     */
    void onAddToCalendarRequested();

    void onShareRequested();

    void onSendEmailRequested();

    void onSendSmsRequested();

    /** The card the user entered on the page, to be saved with the account. */
    void onCreditCardEntered(String cardNumber, String cardExpiry, String cardSecurityCode, String cardHolderName);

    /** The e-mail and password the user signed in with on the page (or in the sign-in dialog). */
    void onCredentialsEntered(String userName, String password);

    /** The loyalty card (number and chain code) the user entered on the page. */
    void onLoyaltyCardEntered(String card, String chain);
}
