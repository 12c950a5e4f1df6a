/*
 * Each edit of a saved card's text is compared with that card's number as
 * CardUtils.formatCardNumber shows it unmasked; any difference calls clearCardNumber.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.brabelio.common.controls.CreditCardEditText;

/**
 * Watches the card number field: once the text of a saved card is edited, the field goes back to
 * typed entry with no number held. The field's own setText of the saved card's formatted number
 * keeps it.
 */
public final class CardNumberWatcher implements TextWatcher {
    private final CreditCardEditText field;

    public CardNumberWatcher(CreditCardEditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typed entry needs no comparison, so most keystrokes return here.
        if (field.getMode() != CardEntryMode.SAVED_CARD) {
            return;
        }
        // Grouped unmasked by brand; for example, 4111111111111111 gives "4111 1111 1111 1111".
        // Text equal to that keeps the saved card.
        String shown = CardUtils.formatCardNumber(String.valueOf(field.getCreditCardNumber()), false);
        if (!StringUtils.isEqual(s.toString(), shown)) {
            field.clearCardNumber();
        }
    }
}
