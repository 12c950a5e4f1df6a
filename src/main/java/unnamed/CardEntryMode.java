/*
 * CardNumberWatcher checks for SAVED_CARD; only in that mode does an edit clear the held number.
 */
package unnamed;

/** Whether a card number field holds a typed number or shows a saved card. */
public enum CardEntryMode {
    CARD_ENTRY,
    SAVED_CARD
}
