/*
 * The system calls this Parcelable creator to restore CreditCardEntryView$SavedState; newArray
 * only allocates an array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelio.common.controls.CreditCardEntryView$SavedState;

/** Rebuilds the card entry view's saved state (the detected brand's code) from a parcel. */
public final class CardEntrySavedStateCreator implements Parcelable.Creator<CreditCardEntryView$SavedState> {
    @Override
    public CreditCardEntryView$SavedState createFromParcel(Parcel in) {
        // Casting null to the listener type selects which constructor overload reads the state
        // from the parcel.
        return new CreditCardEntryView$SavedState(in, (CardEntryValidationListener) null);
    }

    @Override
    public CreditCardEntryView$SavedState[] newArray(int size) {
        return new CreditCardEntryView$SavedState[size];
    }
}
