/*
 * Passes a chosen year back into one of two expiry pickers. As a spinner item listener it serves
 * CreditCardExpirationPicker, and as a dialog click listener it serves
 * NewCreditCardExpirationPicker. Each instance holds exactly one of the two, chosen by its
 * constructor, and each callback uses only its own picker. The pickers' static access methods give
 * it their internal steps, so the order of those steps is fixed here.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.brabelio.common.controls.CreditCardExpirationPicker;
import com.brabelio.common.controls.NewCreditCardExpirationPicker;

/**
 * A year picked in the expiry picker: the picker turns dirty, remembers the position, and tells
 * its listeners whether the date is still valid and what it now is.
 */
public final class YearSelectedListener implements AdapterView.OnItemSelectedListener, DialogInterface.OnClickListener {
    /**
     * Set only by the first constructor, and the only picker onItemSelected reads, so spinner
     * selections need an instance built that way.
     */
    private final CreditCardExpirationPicker picker;
    private final NewCreditCardExpirationPicker dialogPicker;

    public YearSelectedListener(CreditCardExpirationPicker picker) {
        this.picker = picker;
        this.dialogPicker = null;
    }

    /** For the picker that lists the years in a dialog. */
    public YearSelectedListener(NewCreditCardExpirationPicker picker) {
        this.picker = null;
        this.dialogPicker = picker;
    }

    /**
     * A year picked from the dialog's list: the picker shows it, checks the date again and moves
     * focus on to the view after it.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog must be an AlertDialog whose list holds the years; the entry at which becomes
        // the year text through String.valueOf.
        dialogPicker.setYear(String.valueOf(((AlertDialog) dialog).getListView().getItemAtPosition(which)));
        // Validity is updated after the year is stored, so it judges the new year, and before
        // focus moves on.
        NewCreditCardExpirationPicker.accessUpdateValidity(dialogPicker);
        View next = NewCreditCardExpirationPicker.accessNextFocusView(dialogPicker);
        if (next != null) {
            next.requestFocus();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        picker.setIsDirty(true);
        CreditCardExpirationPicker.accessSetSelectedYear(picker, position);
        // Either listener may be unset; each is called only when present, with validity before the
        // new date.
        ValidationListener validity = CreditCardExpirationPicker.accessExpirationListener(picker);
        if (validity != null) {
            validity.onValidationResult(CreditCardExpirationPicker.accessIsDateValid(picker));
        }
        ExpirationChangeListener change = CreditCardExpirationPicker.accessExpirationChangeListener(picker);
        if (change != null) {
            change.onExpirationChanged(picker.getExpirationDate());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
