/*
 * One watcher class serves three field types, and which constructor ran decides which branch of
 * afterTextChanged applies. The branches are tried in order: common formatted field, formatted
 * field, plain field. Both formatted branches detect the type from the digits, set the length
 * filter, reformat the Editable and then notify. The plain branch compares the text with the saved
 * card's formatted number. The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.brabelio.controls.CreditCardEditText;
import com.brabelio.controls.FormattedCreditCardEditText;

/**
 * Watches a card number field. On the plain field, editing the text of a saved card turns it back
 * into typed entry with no number held. On the formatted field, the digits are regrouped, the
 * length cap follows the detected brand and the brand is reported to its listener.
 */
public final class CardNumberTextWatcher implements TextWatcher {
    private final CreditCardEditText field;
    private final FormattedCreditCardEditText formatted;
    /** The formatted field of com.brabelio.common.controls (its card types are CardType's). */
    private final com.brabelio.common.controls.FormattedCreditCardEditText formattedCommon;

    public CardNumberTextWatcher(CreditCardEditText field) {
        this.field = field;
        this.formatted = null;
        this.formattedCommon = null;
    }

    public CardNumberTextWatcher(FormattedCreditCardEditText field) {
        // A formatted field is also a CreditCardEditText, so field is set as well, but the
        // formatted branch returns before field is ever read.
        this.field = field;
        this.formatted = field;
        this.formattedCommon = null;
    }

    public CardNumberTextWatcher(com.brabelio.common.controls.FormattedCreditCardEditText field) {
        // The common field's type is unrelated to field's type, so field stays null; the first
        // branch must always return before the plain-field code dereferences it.
        this.field = null;
        this.formatted = null;
        this.formattedCommon = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formattedCommon != null) {
            // Detection runs on the digits alone, so separators already inserted by formatting
            // don't disturb the prefix match.
            CardType type = com.brabelio.common.controls.FormattedCreditCardEditText.accessDetectType(formattedCommon,
                    com.brabelio.common.controls.FormattedCreditCardEditText.accessStripNonDigits(s.toString()));
            // The filter is set first and the text formatted after it, so the formatting works
            // under the newly detected brand's cap.
            com.brabelio.common.controls.FormattedCreditCardEditText.accessApplyLengthFilter(formattedCommon, type);
            com.brabelio.common.controls.FormattedCreditCardEditText.accessFormatText(formattedCommon, s);
            CreditCardTypeListener listener =
                    com.brabelio.common.controls.FormattedCreditCardEditText.accessCreditCardTypeListener(formattedCommon);
            if (listener != null) {
                // The listener takes CreditCardType, so the CardType is mapped by constant name;
                // valueOf throws IllegalArgumentException if no constant has that name.
                listener.onCreditCardTypeDetected(CreditCardType.valueOf(type.name()));
            }
            return;
        }
        if (formatted != null) {
            CreditCardType type = FormattedCreditCardEditText.accessDetectType(formatted,
                    FormattedCreditCardEditText.accessExtractDigits(s.toString()));
            FormattedCreditCardEditText.accessSetLengthFilter(formatted, type);
            FormattedCreditCardEditText.accessFormatText(formatted, s);
            CreditCardTypeListener listener = FormattedCreditCardEditText.accessCreditCardTypeListener(formatted);
            if (listener != null) {
                listener.onCreditCardTypeDetected(type);
            }
            return;
        }
        // A saved card reverts only when the text differs from its formatted number. When the
        // field sets that text itself, the strings match and the saved card stays. Otherwise the
        // mode becomes CARD_ENTRY and the number -1 is stored in its place.
        if (CreditCardEditText.accessMode(field) == CardMode.SAVED_CARD
                && !StringUtils.isEqual(s.toString(), CreditCardEditText.accessFormattedNumber(field))) {
            CreditCardEditText.accessSetMode(field, CardMode.CARD_ENTRY);
            CreditCardEditText.accessSetCreditCardNumber(field, -1);
        }
    }
}
