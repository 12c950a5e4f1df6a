/*
 * Drives the expiry picker from the month button's focus changes, using the picker's access
 * methods.
 */
package unnamed;

import android.view.View;

import com.brabelio.common.controls.NewCreditCardExpirationPicker;

/**
 * The month button of the expiry picker: reached by focus, its list opens (keyboard away); left,
 * the picked month and year are checked again.
 */
public final class MonthFocusChangeListener implements View.OnFocusChangeListener {
    private final NewCreditCardExpirationPicker picker;

    public MonthFocusChangeListener(NewCreditCardExpirationPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus arriving by keyboard or code opens the same list that a tap does.
        if (hasFocus) {
            NewCreditCardExpirationPicker.accessHideKeyboard(picker, v);
            NewCreditCardExpirationPicker.accessShowMonthDialog(picker);
        } else {
            // Validity is rechecked only on leaving, not while the list is open.
            NewCreditCardExpirationPicker.accessUpdateValidity(picker);
        }
    }
}
