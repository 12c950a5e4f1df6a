package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.brabelio.common.controls.CreditCardExpirationPicker;

/**
 * A month picked in the expiry picker: the picker turns dirty, remembers the position, and tells
 * its listeners whether the date is still valid and what it now is.
 */
public final class MonthSelectedListener implements AdapterView.OnItemSelectedListener {
    private final CreditCardExpirationPicker picker;

    public MonthSelectedListener(CreditCardExpirationPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        picker.setIsDirty(true);
        CreditCardExpirationPicker.accessSetSelectedMonth(picker, position);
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
