/*
 * Parcelable view state for CreditCardEditText that adds one long, the card number, after the
 * superclass state; the Parcel constructor must read it in the same order writeToParcel writes it.
 */
package com.brabelio.controls;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.CardNumberTextWatcher;
import unnamed.CreditCardSavedStateCreator;

public class CreditCardEditText$SavedState extends View.BaseSavedState {
	public static final Parcelable.Creator<CreditCardEditText$SavedState> CREATOR = new CreditCardSavedStateCreator();
	/**
	 * Holds the view's creditCardNumber, where -1 means no number.
	 */
	long cardNumber;

	// Entry point for the creator, which cannot reach the private constructor.
	public CreditCardEditText$SavedState(Parcel in, CardNumberTextWatcher marker) {
		// The marker argument is ignored and only tells this constructor's signature apart.
		this(in);
	}

	CreditCardEditText$SavedState(Parcelable superState) {
		super(superState);
	}

	private CreditCardEditText$SavedState(Parcel in) {
		super(in);
		// reads the value written in writeToParcel(Parcel,int)
		cardNumber = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeLong(cardNumber);
	}
}
