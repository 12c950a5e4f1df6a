/*
 * Zip code field that checks non-empty text with ZipCodeValidator and reports each result to two
 * optional listeners. It can also drop focus and dismiss the soft keyboard.
 */
package com.brabelio.controls;

import android.content.Context;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.ValidationListener;
import unnamed.ZipCodeFocusListener;
import unnamed.ZipCodeValidator;

public class ZipCodeEditText extends ValidatedEditText
{
    private ValidationListener validationListener;
    private ValidationListener zipCodeListener;
    private static final String LOG_TAG = "ZipCodeEditText";

    public ZipCodeEditText(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, which brings up a numeric keyboard.
        this.setInputType(2);
        this.setHint("Enter zip code");
        // A view holds one focus listener, so this replaces the handler that the base constructor
        // installed.
        this.setOnFocusChangeListener(new ZipCodeFocusListener(this));
    }

    public void setZipCode(final String zipCode) {
        this.setText(zipCode);
    }

    /**
     * Both listeners receive the same result, and either one may be null and is then skipped.
     */
    @Override
    public void validateInput() {
        final boolean isValid = this.isValid();
        Logger.debug("ZipCodeEditText", "validateInput, is valid: " + isValid);
        if (this.validationListener != null) {
            this.validationListener.onValidationResult(isValid);
        }
        if (this.zipCodeListener != null) {
            this.zipCodeListener.onValidationResult(isValid);
        }
    }

    @Override
    public boolean isValid() {
        final String zipCode = this.getText().toString();
        boolean isValid = false;
        // Empty text is invalid without the validator being consulted.
        if (!StringUtils.isEmpty(zipCode)) {
            isValid = ZipCodeValidator.isValid(zipCode);
        }
        return isValid;
    }

    @Override
    public void setOnValidationListener(final ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void setZipCodeListener(final ValidationListener zipCodeListener) {
        this.zipCodeListener = zipCodeListener;
    }

    /**
     * Drops focus and selection, then asks the input method manager to hide the keyboard for this
     * window; flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     */
    public void hideKeyboard() {
        this.clearFocus();
        this.setSelected(false);
        final Context ctx = this.getContext();
        final IBinder windowToken = this.getApplicationWindowToken();
        final InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 2);
    }

    /**
     * Has no validation state to reset.
     */
    @Override
    public void resetValidation() {
    }
}
