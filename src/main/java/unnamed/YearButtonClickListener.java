/*
 * A click listener that holds the picker given at construction and calls two of its access methods
 * in a fixed order. It first hides the keyboard for the tapped view, then opens the year dialog.
 */
package unnamed;

import android.view.View;

import com.brabelio.common.controls.NewCreditCardExpirationPicker;

/** A tap on the year button of the expiry picker opens the list of years, with the keyboard put away. */
public final class YearButtonClickListener implements View.OnClickListener {
    private final NewCreditCardExpirationPicker picker;

    public YearButtonClickListener(NewCreditCardExpirationPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        NewCreditCardExpirationPicker.accessHideKeyboard(picker, v);
        NewCreditCardExpirationPicker.accessShowYearDialog(picker);
    }
}
