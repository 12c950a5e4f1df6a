/*
 * The system calls this Parcelable creator to restore CreditCardEditText$SavedState; newArray only
 * allocates an array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelio.common.controls.CreditCardEditText$SavedState;

/** Rebuilds the card number field's saved state from a parcel. */
public final class CardEditSavedStateCreator implements Parcelable.Creator<CreditCardEditText$SavedState> {
    @Override
    public CreditCardEditText$SavedState createFromParcel(Parcel in) {
        // Casting null to CardNumberWatcher selects which constructor overload is called.
        return new CreditCardEditText$SavedState(in, (CardNumberWatcher) null);
    }

    @Override
    public CreditCardEditText$SavedState[] newArray(int size) {
        return new CreditCardEditText$SavedState[size];
    }
}
