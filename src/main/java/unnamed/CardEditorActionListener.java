/*
 * Runs the card number field's validateInput when the keyboard sends done or next, or when an
 * Enter key is released. It always returns false, so the editor's own handling of the action still
 * happens.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brabelio.controls.CreditCardEditText;

/**
 * The keyboard's done or next key on the card number field: the typed number is taken (a saved
 * card's is kept) and checked; the key is not consumed.
 */
public final class CardEditorActionListener implements TextView.OnEditorActionListener {
    private final CreditCardEditText field;

    /** marker: unused, as the field passes it (null). */
    public CardEditorActionListener(CreditCardEditText field, Object marker) {
        this.field = field;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter arrives as both down and up; accepting only ACTION_UP validates once
        // per press. For soft-keyboard actions event can be null, hence the null check.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP;
        if (enter || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            field.validateInput();
        }
        return false;
    }
}
