/*
 * Ties a validated text field's validation to focus changes.
 */
package unnamed;

import android.view.View;

import com.brabelio.controls.ValidatedEditText;

/** Gaining focus resets a validated field's check; losing it checks the field. */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    private final ValidatedEditText field;

    public FocusChangeHandler(ValidatedEditText field) {
        this.field = field;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The view v passed in is ignored. The field given at construction is the one reset or
        // validated.
        if (hasFocus) {
            field.resetValidation();
        } else {
            field.validateInput();
        }
    }
}
