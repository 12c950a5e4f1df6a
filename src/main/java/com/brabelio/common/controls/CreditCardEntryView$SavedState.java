package com.brabelio.common.controls;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.CardEntrySavedStateCreator;
import unnamed.CardEntryValidationListener;

/**
 * Saved state for CreditCardEntryView holding the selected card type code.
 */
public class CreditCardEntryView$SavedState extends View.BaseSavedState
{
  int cardType;

  public static final Parcelable.Creator<CreditCardEntryView$SavedState> CREATOR = new CardEntrySavedStateCreator();

  /**
   * The listener argument is unused; it only selects this constructor for the creator.
   */
  public CreditCardEntryView$SavedState(Parcel paramParcel, CardEntryValidationListener listener) {
    this(paramParcel);
  }

  private CreditCardEntryView$SavedState(Parcel paramParcel) {
    super(paramParcel);

    // Must be read in the same order writeToParcel writes it.
    this.cardType = paramParcel.readInt();
  }

  CreditCardEntryView$SavedState(Parcelable paramParcelable) {
    super(paramParcelable);
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeInt(this.cardType);
  }
}
