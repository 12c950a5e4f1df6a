/*
 * Email field that validates on every text change through EmailValidator. It stores the result in
 * valid, shows an error message when hints are on, and reports the result to the listener.
 * isValidInput reruns the check instead of reading the stored result.
 */
package com.brabelio.common.controls;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import unnamed.EmailValidator;
import unnamed.StringUtils;
import unnamed.ValidationListener;

public class EmailEditText extends ValidatedEditText {
	private boolean valid;
	private ValidationListener validationListener;
	/**
	 * The constructor reads this while it is still true, so setShowHint(false) affects only later
	 * error messages, not the hint already set.
	 */
	private boolean showHint = true;

	public EmailEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
				| InputType.TYPE_CLASS_TEXT);

		if (getShowHint()) {
			setHint("Email");
		}

		// Scale-independent pixels, so the size follows the user's font scale.
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

	}

	@Override
	public void validateInput() {
		String email = getText().toString();
		// Empty text is skipped only when the field is unfocused, leaving valid and the listener
		// untouched. Focused empty text is still checked against EmailValidator.
		if (StringUtils.isEmpty(email) && !hasFocus()) {
			return;
		}

		valid = true;
		if (!EmailValidator.isValid(email)) {
			valid = false;
			if (getShowHint()) {
				setError("Please enter a valid email address.");
			}
		}

		if (validationListener != null) {
			validationListener.onValidationResult(valid);
		}
	}

	@Override
	public boolean isValidInput() {
		validateInput();
		return valid;
	}

	@Override
	public void setOnValidationListener(ValidationListener listener) {
		this.validationListener = listener;
	}

	@Override
	public void onFocusValidation() {
		// do nothing here, no need to select all or anything
	}

	private boolean getShowHint() {
		return showHint;
	}

	public void setShowHint(boolean showHint) {
		this.showHint = showHint;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore,
							  int lengthAfter) {
		validateInput();
	}
}
