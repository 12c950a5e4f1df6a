/*
 * Debounces validation of a ValidatedEditText: only afterTextChanged acts, and the other two
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.brabelio.controls.ValidatedEditText;

/**
 * Marks a validated field dirty on each edit and checks it half a second after typing stops
 * (the field's one delayed validator is moved back on each edit).
 */
public final class ValidatedTextWatcher implements TextWatcher {
    private final ValidatedEditText field;

    public ValidatedTextWatcher(ValidatedEditText field) {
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
        // Set before the check is posted, so the check that runs later finds the field marked as
        // edited.
        field.setIsDirty(true);
        Runnable validator = ValidatedEditText.accessDelayedValidator(field);
        // Removing the earlier post first keeps one check pending: typing a, b, c 200 ms apart
        // runs a single check 500 ms after c instead of three.
        field.removeCallbacks(validator);
        field.postDelayed(validator, 500L);
    }
}
