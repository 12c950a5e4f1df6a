/*
 * Parcelable view state for CreditCardEditText that carries the card number as a long after the
 * parent's state; reads and writes must keep the same order.
 */
package com.brabelio.common.controls;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import unnamed.CardEditSavedStateCreator;
import unnamed.CardNumberWatcher;

public class CreditCardEditText$SavedState extends View.BaseSavedState
{
  long cardNumber;

  public static final Parcelable.Creator<CreditCardEditText$SavedState> CREATOR = new CardEditSavedStateCreator();

  /**
   * The watcher argument is not read; this public constructor only delegates to the private Parcel
   * reader.
   */
  public CreditCardEditText$SavedState(Parcel in, CardNumberWatcher watcher) {
    this(in);
  }

  private CreditCardEditText$SavedState(Parcel in) {
    super(in);

    // Reads in the order writeToParcel wrote: the parent's data first, then this long.
    this.cardNumber = in.readLong();
  }

  CreditCardEditText$SavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeLong(this.cardNumber);
  }
}
