/*
 * Reacts to a month choice in either of two expiry pickers: onItemSelected serves the spinner
 * picker, and onClick serves the dialog-list picker. The constructor used decides which picker is
 * set and leaves the other null. So only the matching callback may be used.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.brabelio.common.controls.CreditCardExpirationPicker;
import com.brabelio.common.controls.NewCreditCardExpirationPicker;

/**
 * A month picked in the expiry picker: the picker turns dirty, remembers the position, and tells
 * its listeners whether the date is still valid and what it now is.
 */
public final class MonthSelectedListener implements AdapterView.OnItemSelectedListener, DialogInterface.OnClickListener {
    private final CreditCardExpirationPicker picker;
    private final NewCreditCardExpirationPicker dialogPicker;

    public MonthSelectedListener(CreditCardExpirationPicker picker) {
        this.picker = picker;
        this.dialogPicker = null;
    }

    /** For the picker that lists the months in a dialog. */
    public MonthSelectedListener(NewCreditCardExpirationPicker picker) {
        this.picker = null;
        this.dialogPicker = picker;
    }

    /**
     * A month picked from the dialog's list: the picker shows it, checks the date again and moves
     * focus on to the year.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The date is rechecked right after the month is set; then focus moves to the year button,
        // if the picker has one.
        dialogPicker.setMonth(which);
        NewCreditCardExpirationPicker.accessUpdateValidity(dialogPicker);
        View next = dialogPicker.findViewById(com.brabelio.R.id.btn_year);
        if (next != null) {
            next.requestFocus();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        picker.setIsDirty(true);
        CreditCardExpirationPicker.accessSetSelectedMonth(picker, position);
        // Both listeners are optional, and each is told only when it is set. Validity goes first,
        // then the new expiration date.
        ValidationListener validity = CreditCardExpirationPicker.accessExpirationListener(picker);
        if (validity != null) {
            validity.onValidationResult(CreditCardExpirationPicker.accessIsDateValid(picker));
        }
        ExpirationChangeListener change = CreditCardExpirationPicker.accessExpirationChangeListener(picker);
        if (change != null) {
            change.onExpirationChanged(picker.getExpirationDate());
        }
    }

    /**
     * A cleared selection changes nothing: the dirty flag and the selected month keep their last
     * values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
