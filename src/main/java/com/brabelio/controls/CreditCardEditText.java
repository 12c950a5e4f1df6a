/*
 * EditText for a credit card number that keeps the parsed digits in creditCardNumber, with -1
 * meaning none, and a CardMode telling typed entry from a saved card. In CARD_ENTRY mode validity
 * comes from CardUtils checks on the text, while in SAVED_CARD mode any non-empty text passes and
 * the formatted text is not parsed again. validateInput parses the digits when the text is valid
 * and reports the result to the ValidationListener. The number is kept across recreation by
 * CreditCardEditText$SavedState and, when it is not -1, shown again as a saved card.
 */
package com.brabelio.controls;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import unnamed.CardEditorActionListener;
import unnamed.CardMode;
import unnamed.CardNumberTextWatcher;
import unnamed.CardUtils;
import unnamed.Logger;
import unnamed.ValidationListener;
import unnamed.StringUtils;

/**
 * Edit text for entering and validating a credit card number.
 */
public class CreditCardEditText extends ValidatedEditText {
	
	private static final String logTag = "CreditCardEditText";	
	private ValidationListener validationListener;
	private String    formattedNumber;
	
	private CardMode mode = CardMode.CARD_ENTRY;
	
	/**
	 * -1 marks no number; clearCardNumber resets to it and onRestoreInstanceState skips restoring
	 * on it.
	 */
	private long  creditCardNumber = -1;

	// Static accessors for the helper classes that work on this view's private state.
	public static long accessSetCreditCardNumber(CreditCardEditText text, long number) {
		// These setters change only the field, leaving the text and the other state as they are.
		text.creditCardNumber = number;
		return number;
	}

	public static CardMode accessMode(CreditCardEditText text) {
		return text.mode;
	}

	public static CardMode accessSetMode(CreditCardEditText text, CardMode mode) {
		text.mode = mode;
		return mode;
	}

	public static String accessStripNonDigits(String source) {
		return stripNonDigits(source);
	}

	public static String accessFormattedNumber(CreditCardEditText text) {
		return text.formattedNumber;
	}

	public CreditCardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		setInputType(InputType.TYPE_CLASS_NUMBER);
		setHint("Enter credit card number");
		
		// The watcher field is initialized before this constructor body runs, so it is non-null
		// here.
		addTextChangedListener(textWatcher2);				
		setOnEditorActionListener(new CardEditorActionListener(this, null));		
	}		
	
	public long getCreditCardNumber() {
		return creditCardNumber;
	}

	public void setCreditCardNumber(long number) {
		this.creditCardNumber = number;
		
		formattedNumber = CardUtils.formatCardNumber(String.valueOf(creditCardNumber), false);
						
		// setText fires the text watcher while mode still has its previous value; SAVED_CARD is
		// set only afterwards.
		setText(formattedNumber);
		
		mode = CardMode.SAVED_CARD;
	}
	
	@Override
	public void resetValidation() {
		// For a saved card the whole text is selected, so typing replaces it.
		if (mode == CardMode.SAVED_CARD) 
			selectAll();		
	}
	
	public void setMode(CardMode mode) {
		this.mode = mode;		
	}
	
	public CardMode getMode() {
		return mode;
	}

	
	public void parseCardNumber() {
		String value = getText().toString();
		// Digits are parsed only from non-empty text: "4111 1111 1111 1111" gives
		// 4111111111111111, while text without digits or with over 19 digits makes parseLong throw
		// NumberFormatException.
		if (StringUtils.isNotEmpty(value)) {
			value = stripNonDigits(value);
			creditCardNumber = Long.parseLong(value);
			mode = CardMode.CARD_ENTRY;
		}
	}
	
	@Override
	public void validateInput() {
		boolean isValid = isValid();
		
		if (!isValid) {
			Logger.debug(logTag, "Setting to error state!");
		} else {		
			// A saved card keeps its stored number, because the displayed text is the formatted
			// form.
			if (mode != CardMode.SAVED_CARD) {
				isValid = true;				
				String value = getText().toString();
				value = stripNonDigits(value);
				creditCardNumber = Long.parseLong(value);		
			}
		} 
		
		Logger.debug(logTag, "validateInput, is valid: " + isValid);
		if (this.validationListener != null)
			this.validationListener.onValidation(isValid);
	}

	private static String stripNonDigits(
			final String source){
        // Null gives null; otherwise only the digit characters are kept, in order.
        if ( source == null ){
            return null;
        } // end if
        
        final StringBuffer sourceBuffer = new StringBuffer();

        for ( int i = 0; i < source.length(); i++ ){
            final char c = source.charAt( i );

            if ( Character.isDigit( c )){
                sourceBuffer.append( c );
            } // end if
        } // end for
        
        return sourceBuffer.toString();
    } // end stripNonDigits()
		
	@Override
	public boolean isValid() {
		boolean result = false;
		
		String value = getText().toString();
		
		if (StringUtils.isEmpty(value)) {
			result = false;
		} else {
			if (mode != CardMode.SAVED_CARD) {
				String cardNumber = CardUtils.extractCardNumber(value);
				// The raw text is passed along with the extracted number to the validity check.
				result = CardUtils.isValidCardNumber(cardNumber, value);
			} else {
				// Going to assume the valid entry here.
				result = true;
			}						
		} 
		return result;
	}
	
	@Override
	public void setOnValidationListener(ValidationListener listener) {
		this.validationListener = listener;
	}
	
	@Override
	public Parcelable onSaveInstanceState() {
		// begin boilerplate code that allows parent classes to save state
		Parcelable superState = super.onSaveInstanceState();
		CreditCardEditText$SavedState ss = new CreditCardEditText$SavedState(superState);
		// end
		
		ss.cardNumber = creditCardNumber;
				
		Logger.debug(logTag, "onSaveInstanceState");
		
		return ss;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof CreditCardEditText$SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		CreditCardEditText$SavedState ss = (CreditCardEditText$SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());

		Logger.debug(logTag, "onRestoreInstanceState");
						
		this.creditCardNumber = ss.cardNumber;			
			
		//Go put the state back in action.
		if (creditCardNumber != -1) {
			mode = CardMode.SAVED_CARD;
			setCreditCardNumber(creditCardNumber);
			Logger.debug(logTag, "onRestoreInstanceState setting error to null");
			// A restored saved card is treated as valid, so any error message is cleared.
			setError(null);	
		}			
	}	
	
	public void clearCardNumber() {
		// Resets the number and mode but leaves the text as it is.
		creditCardNumber = -1;
		mode = CardMode.CARD_ENTRY;
	}
		
	private final TextWatcher textWatcher2 = new CardNumberTextWatcher(this);

}
