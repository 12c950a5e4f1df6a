/*
 * A numeric field for a phone number, checked on each text change by
 * EmailValidator.isValidPhoneNumber. The result is reported to the listener only when the field is
 * non-empty.
 */
package com.brabelio.common.controls;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import unnamed.EmailValidator;
import unnamed.StringUtils;
import unnamed.ValidationListener;

public class PhoneNumberEditText extends ValidatedEditText {
  private ValidationListener validationListener;
  private boolean valid;


  public PhoneNumberEditText( final Context context, final AttributeSet attrs ) {
    super( context, attrs );
    setInputType( InputType.TYPE_CLASS_NUMBER );
    setHint( "Enter Phone Number for FanTexts" );
  }

  @Override
  public void validate() {
    String ph = getText().toString();

    // An empty field is treated as invalid and the listener is not called.
    valid = false;
    if ( !StringUtils.isEmpty( ph ) ) {
    	valid = true;
      // Non-empty text counts as valid only if EmailValidator.isValidPhoneNumber accepts it.
      if ( !EmailValidator.isValidPhoneNumber( ph ) ) {
        valid = false;
      }

      if ( validationListener != null ) {
        validationListener.onValidated( valid );
      }
    }
  }
  
  @Override
  public boolean isValid() {
    // Runs validation first, so an empty field returns false.
    validate();
    return valid;
  }

  @Override
  public void setOnValidationListener( final ValidationListener aValidationListener ) {
    validationListener = aValidationListener;
  }

  @Override
  public void reset() {
  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    // Runs on every edit, so the listener can fire once per keystroke.
    this.validate();
  }

}
