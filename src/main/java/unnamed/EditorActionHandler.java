/*
 * Validation runs on done, next, go or a released Enter key. The method returns false, so the
 * keyboard's own action, such as moving to the next field, still happens.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brabelio.controls.ValidatedEditText;

/** The keyboard's done, next or enter key checks a validated field; the key is not consumed. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    private final ValidatedEditText field;

    public EditorActionHandler(ValidatedEditText field) {
        this.field = field;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only ACTION_UP counts, so one Enter press validates once and not on both key down and
        // key up. The event may be null, which the check allows.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP;
        if (enter || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_GO) {
            field.validateInput();
        }
        return false;
    }
}
