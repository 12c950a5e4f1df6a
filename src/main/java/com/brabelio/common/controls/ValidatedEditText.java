/*
 * Maps two naming schemes of the same validation steps onto the base field's hooks.
 * resetValidation goes to onFocusValidation and then to reset, which does nothing by default.
 * validateInput and validate call each other, and isValid and isValidInput call each other.
 * Whichever method of a pair a subclass overrides, the base's calls reach it.
 */
package com.brabelio.common.controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The validated field of this package. Its fields come from two versions that name the same
 * steps differently (validateInput or validate, isValidInput or isValid, onFocusValidation or
 * reset); both sets are joined to the base field of com.brabelio.controls, which runs the check
 * on focus, editor action, text change and back key. Each field overrides one name of each pair.
 */
public abstract class ValidatedEditText extends com.brabelio.controls.ValidatedEditText {

    public ValidatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void resetValidation() {
        // Reset goes through onFocusValidation, so a subclass overriding either name sees the
        // base's reset.
        onFocusValidation();
    }

    /** Called when the field gains focus. */
    public void onFocusValidation() {
        reset();
    }

    /** Older name of onFocusValidation; nothing to reset unless a field says so. */
    public void reset() {
    }

    @Override
    public void validateInput() {
        // Hands off to validate, which by default hands back; the subclass's override of one of
        // the two ends the chain.
        validate();
    }

    /** Older name of validateInput. */
    public void validate() {
        validateInput();
    }

    @Override
    public boolean isValid() {
        // Same pairing as validateInput: the override of isValid or isValidInput gives the answer.
        return isValidInput();
    }

    /** Newer name of isValid. */
    public boolean isValidInput() {
        return isValid();
    }
}
