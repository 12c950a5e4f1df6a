/*
 * Opens the expiry picker's month list on a tap, using the picker's access methods.
 */
package unnamed;

import android.view.View;

import com.brabelio.common.controls.NewCreditCardExpirationPicker;

/** A tap on the month button of the expiry picker opens the list of months, with the keyboard put away. */
public final class MonthButtonClickListener implements View.OnClickListener {
    private final NewCreditCardExpirationPicker picker;

    public MonthButtonClickListener(NewCreditCardExpirationPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first, using the tapped view, so it does not stay over the month
        // list.
        NewCreditCardExpirationPicker.accessHideKeyboard(picker, v);
        NewCreditCardExpirationPicker.accessShowMonthDialog(picker);
    }
}
