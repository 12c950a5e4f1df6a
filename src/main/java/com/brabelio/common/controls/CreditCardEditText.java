/*
 * Card number field that tracks a parsed number and an entry mode. setCreditCardNumber shows a
 * formatted saved card and switches to SAVED_CARD, where any non-empty text counts as valid. In
 * CARD_ENTRY, CardUtils decides validity from the typed text, and validateInput parses the digits
 * into creditCardNumber and reports the result to the listener. The number survives recreation
 * through CreditCardEditText$SavedState, and -1 means no card.
 */
package com.brabelio.common.controls;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import unnamed.CardEntryMode;
import unnamed.CardNumberWatcher;
import unnamed.CardType;
import unnamed.CardUtils;
import unnamed.EditorActionHandler;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.ValidationListener;

public class CreditCardEditText extends ValidatedEditText {
	private static final String TAG = "CreditCardEditText";
	private ValidationListener validationListener;
	private CardEntryMode mode = CardEntryMode.CARD_ENTRY;
	private String formattedNumber;

	/**
	 * -1 marks "no card"; the save, restore and clear methods all test for or reset to it.
	 */
	private long creditCardNumber = -1;

	private final TextWatcher textWatcher;

	public CreditCardEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		textWatcher = new CardNumberWatcher(this);

		setInputType(InputType.TYPE_CLASS_NUMBER);
		setHint("Enter credit card number");
		addTextChangedListener(textWatcher);
		setOnEditorActionListener(new EditorActionHandler(this));
	}

	public long getCreditCardNumber() {
		return creditCardNumber;
	}

	public void setCreditCardNumber(long creditCardNumber) {
		this.creditCardNumber = creditCardNumber;

		formattedNumber = CardUtils.formatCardNumber(
				String.valueOf(this.creditCardNumber), false);

		// setText notifies the text watcher before the mode switches to SAVED_CARD on the next
		// line, so the watcher still sees the earlier mode.
		setText(formattedNumber);
		mode = CardEntryMode.SAVED_CARD;
	}

	@Override
	public void onFocusValidation() {
		if (mode == CardEntryMode.SAVED_CARD) {
			// Selecting all the text lets the first keystroke replace a saved number as a whole.
			selectAll();
		}
	}

	public void setMode(CardEntryMode mode) {
		this.mode = mode;
	}

	public CardEntryMode getMode() {
		return mode;
	}

	public void commitTypedNumber() {
		String cardNumber = getText().toString();
		// Only text that StringUtils.isNumeric accepts is committed; otherwise the previous number
		// and mode stay as they were.
		if (StringUtils.isNumeric(cardNumber)) {
			creditCardNumber = Long
					.parseLong(CreditCardEditText.stripNonDigits(cardNumber));
			mode = CardEntryMode.CARD_ENTRY;
		}
	}

	@Override
	public void validateInput() {
		boolean valid = isValidInput();
		if (!valid) {
			Logger.debug(TAG, "Setting to error state!");
		} else {
			// A saved card keeps its stored number; only typed entries are reparsed. For example,
			// "4111 1111 1111 1111" becomes 4111111111111111.
			if (this.mode != CardEntryMode.SAVED_CARD) {
				valid = true;
				creditCardNumber = Long
						.parseLong(CreditCardEditText.stripNonDigits(getText()
								.toString()));
			}
		}

		Logger.debug(TAG, "validateInput, is valid: " + valid);

		if (validationListener != null) {
			validationListener.onValidationResult(valid);
		}
	}

	/**
	 * Keeps only digit characters, so "12-34 5" gives "12345". Null input returns null, and a
	 * string with no digits returns an empty string.
	 */
	private static String stripNonDigits(final String input) {
		if (input == null) {
			return null;
		}

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < input.length(); i++) {
			final char c = input.charAt(i);
			if (Character.isDigit(c)) {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	@Override
	public boolean isValidInput() {
		String cardNumber = getText().toString();
		if (StringUtils.isEmpty(cardNumber)) {
			return false;
		}

		// A saved card passes on non-empty text alone, because its number was set in code rather
		// than typed.
		if (mode == CardEntryMode.SAVED_CARD) {
			return true;
		} else {
			CardType cardType = CardUtils.getCardType(cardNumber);
			return CardUtils.isValidCardNumber(cardType, cardNumber);
		}
	}

	@Override
	public void setOnValidationListener(ValidationListener listener) {
		this.validationListener = listener;
	}

	@Override
	public Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();

		// Wrapping the parent state lets onRestoreInstanceState unwrap it again with
		// getSuperState.
		final CreditCardEditText$SavedState myState = new CreditCardEditText$SavedState(superState);
		myState.cardNumber = creditCardNumber;

		Logger.debug(TAG, "onSaveInstanceState, has card: " + (myState.cardNumber != -1));

		return myState;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// State that this class did not create goes straight to the parent.
		if (!(state instanceof CreditCardEditText$SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		CreditCardEditText$SavedState savedState = (CreditCardEditText$SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());

		Logger.debug(TAG, "onRestoreInstanceState, has card: " + (savedState.cardNumber != -1));

		creditCardNumber = savedState.cardNumber;
		if (creditCardNumber != -1) {
			mode = CardEntryMode.SAVED_CARD;
			// setCreditCardNumber redisplays the formatted number and sets SAVED_CARD again;
			// setError(null) after it clears any error left on the field.
			setCreditCardNumber(creditCardNumber);
			Logger.debug(TAG, "onRestoreInstanceState setting error to null");
			setError(null);
		}
	}

	/**
	 * Resets only the number and the mode, not the text; CreditCardEntryView.clearEntry clears the
	 * text before calling this.
	 */
	public void clearCardNumber() {
		creditCardNumber = -1;
		mode = CardEntryMode.CARD_ENTRY;
	}

}
