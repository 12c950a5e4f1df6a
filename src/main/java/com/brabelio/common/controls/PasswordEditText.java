/*
 * A password field that starts masked. It revalidates on every text change. Text counts as valid
 * when it is present, and the listener hears the result whenever text is present or the field has
 * focus.
 */
package com.brabelio.common.controls;

import android.content.Context;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import unnamed.StringUtils;
import unnamed.ValidationListener;

public class PasswordEditText extends ValidatedEditText {
  private ValidationListener validationListener;
  private boolean valid;
  private boolean showHint = true;

  public PasswordEditText( final Context context, final AttributeSet attrs ) {
    super( context, attrs );
    setInputType( InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT );
    // start with the hidden password...
    setTransformationMethod( PasswordTransformationMethod.getInstance() );
    setHint( "Password" );
setTextSize( TypedValue.COMPLEX_UNIT_SP, 18 );
  }

  @Override
  public void validate() {
    String password = getText().toString();
    // An empty, unfocused field is skipped entirely: valid keeps its last value, no error is set,
    // and the listener is not called.
    if ( !StringUtils.isEmpty( password ) || hasFocus() ) {
      valid = true;

      if ( StringUtils.isEmpty( password ) ) {
        valid = false;
        // An empty focused field is invalid, and the error is shown only while showHint is true.
        if( getShowHint() ) {
          setError("Please enter a valid email password.");
        }
      }

      if ( validationListener != null ) {
        validationListener.onValidated( valid );
      }
    }
  }

  @Override
  public boolean isValid() {
    // Revalidates on every call, so the listener may fire again from here.
    this.validate();
    return valid;
  }

  @Override
  public void setOnValidationListener( final ValidationListener aValidationListener ) {
    validationListener = aValidationListener;
  }

  @Override
  public void reset() {
  }

  private boolean getShowHint() {
    return showHint;
  }

  public void setShowHint(final boolean aFlag ) {
    showHint = aFlag;
  }

  @Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    this.validate();
	}
}
