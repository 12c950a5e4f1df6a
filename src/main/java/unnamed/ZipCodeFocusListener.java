/*
 * When the ZIP field loses focus it first validates its input, then hides the keyboard; gaining
 * focus does nothing.
 */
package unnamed;

import android.view.View;

import com.brabelio.controls.ZipCodeEditText;

/** The ZIP field is checked when it loses focus, and its keyboard closed. */
public final class ZipCodeFocusListener implements View.OnFocusChangeListener {
    private final ZipCodeEditText field;

    public ZipCodeFocusListener(ZipCodeEditText field) {
        this.field = field;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            field.validateInput();
            field.hideKeyboard();
        }
    }
}
