/*
 * Abstract text field base that wires focus, editor-action and text-change handlers, each built
 * with this instance, and defers validation through a shared runnable that the handlers reach via
 * accessDelayedValidator. Subclasses supply validateInput, isValid, resetValidation and the
 * listener setter, and a public dirty flag is kept for callers.
 */
package com.brabelio.controls;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.EditorActionHandler;
import unnamed.FocusChangeHandler;
import unnamed.Logger;
import unnamed.ValidatedTextWatcher;
import unnamed.ValidationListener;
import unnamed.ValidationRunnable;

public abstract class ValidatedEditText extends EditText
{
    private final Runnable delayedValidator;
    private final TextWatcher textWatcher;
    private final View.OnFocusChangeListener focusListener;
    public boolean dirty;
    private final TextView.OnEditorActionListener editorActionListener;
    private static final String LOG_TAG = "ValidatedEditText";

    // Accessor used by the listener classes living outside this class.
    public static Runnable accessDelayedValidator(final ValidatedEditText text) {
        return text.delayedValidator;
    }

    public ValidatedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.delayedValidator = new ValidationRunnable(this);
        this.textWatcher = new ValidatedTextWatcher(this);
        this.focusListener = new FocusChangeHandler(this);
        this.editorActionListener = new EditorActionHandler(this);
        this.setOnFocusChangeListener(this.focusListener);
        this.setOnEditorActionListener(this.editorActionListener);
        this.addTextChangedListener(this.textWatcher);
    }

    /**
     * Back key (code 4) on release (action 1) posts the validator to run 500 ms later and returns
     * false without calling super. Any other key goes to the default handling.
     */
    @Override
    public boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
        boolean returnVal = false;
        if (keyCode == 4 && event.getAction() == 1) {
            Logger.debug("ValidatedEditText", "onKeyPreIme() called");
            this.postDelayed(this.delayedValidator, 500L);
        }
        else {
            returnVal = super.onKeyPreIme(keyCode, event);
        }
        return returnVal;
    }

    /**
     * The error is cleared first so that validateInput starts from no error.
     */
    public void clearErrorAndValidate() {
        this.setError(null);
        this.validateInput();
    }

    public void setIsDirty(final boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Overrides the platform View.isDirty, so any caller of that method gets this flag rather than
     * the view's redraw state; final keeps subclasses from changing that.
     */
    @Override
    public final boolean isDirty() {
        return this.dirty;
    }

    public abstract void resetValidation();

    public abstract void validateInput();

    public abstract boolean isValid();

    public abstract void setOnValidationListener(final ValidationListener listener);
}
