/*
 * Carries a text field's saved view state plus one long across a Parcel, so the value survives the
 * view being recreated. The long is written after the parent's state and read back in that same
 * order.
 */
package com.brabelio.controls;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.ParcelConstructorMarker;
import unnamed.SavedStateCreator;

public class FormattedCreditCardEditText$SavedState extends View.BaseSavedState
{
    /**
     * Holds the last four digits of a validated card number, or -1 when no number has passed
     * validation.
     */
    long storedNumber;
    public static final Parcelable.Creator<FormattedCreditCardEditText$SavedState> CREATOR;

    public FormattedCreditCardEditText$SavedState(final Parcel in, final ParcelConstructorMarker marker) {
        this(in);
    }

    FormattedCreditCardEditText$SavedState(final Parcelable superState) {
        super(superState);
    }

    private FormattedCreditCardEditText$SavedState(final Parcel in) {
        super(in);
        this.storedNumber = in.readLong();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storedNumber);
    }

    static {
        CREATOR = new SavedStateCreator();
    }
}
