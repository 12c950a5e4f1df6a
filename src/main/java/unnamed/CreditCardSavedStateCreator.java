/*
 * Parcelable creator for the card number field's saved state. Each parcel is read by the
 * SavedState constructor that takes a parcel, with a null watcher, and newArray gives the typed
 * array the framework asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelio.controls.CreditCardEditText$SavedState;

/** Rebuilds the card number field's saved state from a parcel. */
public final class CreditCardSavedStateCreator implements Parcelable.Creator<CreditCardEditText$SavedState> {
    @Override
    public CreditCardEditText$SavedState createFromParcel(Parcel in) {
        return new CreditCardEditText$SavedState(in, (CardNumberTextWatcher) null);
    }

    @Override
    public CreditCardEditText$SavedState[] newArray(int size) {
        return new CreditCardEditText$SavedState[size];
    }
}
