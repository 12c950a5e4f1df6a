/*
 * Parcelable view state for CreditCardEntryView that holds the selected card type code as an int
 * after the parent's state.
 */
package com.brabelio.common.controls;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.CardEntrySavedStateCreator;
import unnamed.CardEntryValidationListener;

public class CreditCardEntryView$SavedState extends View.BaseSavedState
{
  int cardType;

  public static final Parcelable.Creator<CreditCardEntryView$SavedState> CREATOR = new CardEntrySavedStateCreator();

  /**
   * The listener argument is not read; this public constructor only delegates to the private
   * Parcel reader.
   */
  public CreditCardEntryView$SavedState(Parcel in, CardEntryValidationListener listener) {
    this(in);
  }

  private CreditCardEntryView$SavedState(Parcel in) {
    super(in);

    // Reads in the same order writeToParcel writes: the parent's data first, then this int.
    this.cardType = in.readInt();
  }

  CreditCardEntryView$SavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeInt(this.cardType);
  }
}
