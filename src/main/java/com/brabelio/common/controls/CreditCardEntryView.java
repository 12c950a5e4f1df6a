/*
 * Composite card entry widget made of a CreditCardEditText and four card-brand icons inflated from
 * one layout. Validation results from the text field go to a CardEntryValidationListener. That
 * listener uses the static access methods to set the card type and to reach the two caller
 * listeners. Only the icon for the detected type stays enabled, or all four when the type is none
 * of them. The chosen type code is saved and restored across recreation.
 */
package com.brabelio.common.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.CardEntryValidationListener;
import unnamed.CardType;
import unnamed.CardUtils;
import unnamed.LayoutIds;
import unnamed.Logger;
import unnamed.ValidationListener;
import unnamed.ViewIds;

public class CreditCardEntryView extends LinearLayout {
	private static final String TAG = "CreditCardEntryView";
	/**
	 * Field initialisers run before the constructor body, so this listener already exists when it
	 * is handed to the text field.
	 */
	private  final CardEntryValidationListener cardNumberListener = new CardEntryValidationListener(this);
	private  final CreditCardEditText cardEntryView;
	private  final ImageView visaView;
	private  final ImageView mastercardView;
	private  final ImageView amexView;
	private  final ImageView discoverView;


	private ValidationListener cardEntryListener;
	private ValidationListener validationListener;

	/**
	 * Holds CardType.getCode() of the last chosen type; it is set only by setSavedCreditCard or
	 * accessSetCardType and written into the saved state.
	 */
	private int selectedCardType;

	// Accessors used by the listener class living outside this class.
	public static void accessSetCardType(CreditCardEntryView view, CardType cardType) {
		// Records the code and updates the icons together, in the same way setSavedCreditCard
		// does.
		view.selectedCardType = cardType.getCode();
		view.enableCardType(cardType);
	}

	public static ValidationListener accessCardEntryListener(CreditCardEntryView view) {
		return view.cardEntryListener;
	}

	public static ValidationListener accessValidationListener(CreditCardEntryView view) {
		return view.validationListener;
	}

	public CreditCardEntryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Inflation must come before the lookups below, since findViewById finds only views
		// already in this tree.
		inflate(getContext(), LayoutIds.widget_credit_card_entry, this);
		
		cardEntryView = (CreditCardEditText) findViewById(ViewIds.cardEntryView);
		// The field's validation results pass through cardNumberListener instead of going straight
		// to outside listeners.
		cardEntryView.setOnValidationListener(cardNumberListener);
		visaView = (ImageView) findViewById(ViewIds.visa);
		mastercardView = (ImageView) findViewById(ViewIds.mastercard);
		amexView = (ImageView) findViewById(ViewIds.amex);
		discoverView = (ImageView) findViewById(ViewIds.discover);
	}

	public void setIsDirty(boolean b) {
		cardEntryView.setIsDirty(b);
	}

	@Override
	@SuppressLint("NewApi")
	public boolean isDirty() {
		return cardEntryView.isDirty();
	}

	public void setSavedCreditCard(long cardNumber) {
		cardEntryView.setCreditCardNumber(cardNumber);
		// The card type is detected from the decimal digits of the stored number rather than from
		// the formatted text.
		CardType cardType = CardUtils.getCardType(String.valueOf(cardNumber));
		selectedCardType = cardType.getCode();
		Logger.debug(TAG, "Card type is: " + cardType);

		enableCardType(cardType);
	}

	public void clearEntry() {
		cardEntryView.setText("");
		// Text is cleared before the number is reset, and all icons are re-enabled because no type
		// is known any more.
		enableCards(true);
		cardEntryView.clearCardNumber();
	}

	public void setOnValidationListener(ValidationListener vl) {
		this.validationListener = vl;
	}

	public long getCreditCardNumber() {
		return cardEntryView.getCreditCardNumber();
	}

	public boolean isValid() {
		return cardEntryView.isValidInput();
	}


	private void enableCards(boolean enable) {
		Logger.debug(TAG, "enableCards: " + enable);
		visaView.setEnabled(enable);
		mastercardView.setEnabled(enable);
		amexView.setEnabled(enable);
		discoverView.setEnabled(enable);
	}

	private void enableCardType(CardType cardType) {
		Logger.debug(TAG, "enableCard: " + cardType);

		// Disabling everything first leaves exactly one icon enabled for the four listed types;
		// any other type falls to default and re-enables all four.
		enableCards(false);

		switch (cardType) {
			case Visa:
				visaView.setEnabled(true);
				break;
			case MasterCard:
				mastercardView.setEnabled(true);
				break;
			case Amex:
				amexView.setEnabled(true);
				break;
			case Discover:
				discoverView.setEnabled(true);
				break;
			default:
				enableCards(true);
				break;
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		final CreditCardEntryView$SavedState newState = new CreditCardEntryView$SavedState(superState);
		newState.cardType = selectedCardType;

		Logger.debug(TAG, "onSaveInstanceState: " + newState.cardType);

		return newState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof CreditCardEntryView$SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		CreditCardEntryView$SavedState savedState = (CreditCardEntryView$SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());

		Logger.debug(TAG, "onRestoreInstanceState: " + savedState.cardType);

		// Maps the saved int back to a CardType by its code; the first match sets the icons and
		// ends the method.
		for (final CardType cardType : CardType.values()) {
			if (cardType.getCode() == savedState.cardType) {
				enableCardType(cardType);
				return;
			}
		}

		// none matched
		enableCards(true);

	}

	public void setCardEntryListener(ValidationListener l) {
		cardEntryListener = l;
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) cardEntryView.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
		imm.hideSoftInputFromWindow(
				cardEntryView.getApplicationWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		cardEntryView.setSelected(false);
		// Focus is cleared after the keyboard is hidden, so the field stops taking key input.
		cardEntryView.clearFocus();
	}

}
