/*
 * On each validation result, sets the entry view's card type and then forwards the same result,
 * first to its card entry listener and then to its validation listener. Either listener is skipped
 * when unset.
 */
package unnamed;

import com.brabelio.common.controls.CreditCardEntryView;

/**
 * Hears the card number field of a CreditCardEntryView: a valid number leaves only its brand's
 * icon enabled (an invalid one enables them all), and the result goes on to the view's listeners.
 */
public final class CardEntryValidationListener implements ValidationListener {
    private final CreditCardEntryView view;

    public CardEntryValidationListener(CreditCardEntryView view) {
        this.view = view;
    }

    @Override
    public void onValidationResult(boolean valid) {
        // The brand is detected only from a valid number; an invalid or partial one, even "4",
        // gives Blank.
        CardType type = valid ? CardUtils.getCardType(String.valueOf(view.getCreditCardNumber())) : CardType.Blank;
        CreditCardEntryView.accessSetCardType(view, type);
        ValidationListener entry = CreditCardEntryView.accessCardEntryListener(view);
        if (entry != null) {
            entry.onValidationResult(valid);
        }
        ValidationListener listener = CreditCardEntryView.accessValidationListener(view);
        if (listener != null) {
            listener.onValidationResult(valid);
        }
    }
}
