package com.brabelio.common.controls;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.CardEditSavedStateCreator;
import unnamed.CardNumberWatcher;

/**
 * Saved state for CreditCardEditText carrying the card number, -1 when none.
 */
public class CreditCardEditText$SavedState extends View.BaseSavedState
{
  long cardNumber;

  public static final Parcelable.Creator<CreditCardEditText$SavedState> CREATOR = new CardEditSavedStateCreator();

  /**
   * The watcher argument is unused; it only selects this constructor for the creator.
   */
  public CreditCardEditText$SavedState(Parcel paramParcel, CardNumberWatcher watcher) {
    this(paramParcel);
  }

  private CreditCardEditText$SavedState(Parcel paramParcel) {
    super(paramParcel);

    // Read order must match writeToParcel: parent state first, then the long.
    this.cardNumber = paramParcel.readLong();
  }

  CreditCardEditText$SavedState(Parcelable paramParcelable) {
    super(paramParcelable);
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeLong(this.cardNumber);
  }
}
