/*
 * Android calls createFromParcel to rebuild one card field state from a parcel, and newArray when
 * it needs an array of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabelio.controls.FormattedCreditCardEditText$SavedState;

/** Rebuilds the formatted card number field's saved state from a parcel. */
public final class SavedStateCreator implements Parcelable.Creator<FormattedCreditCardEditText$SavedState> {
    @Override
    public FormattedCreditCardEditText$SavedState createFromParcel(Parcel in) {
        return new FormattedCreditCardEditText$SavedState(in, (ParcelConstructorMarker) null);
    }

    @Override
    public FormattedCreditCardEditText$SavedState[] newArray(int size) {
        // Every slot of the new array starts null until the caller fills it.
        return new FormattedCreditCardEditText$SavedState[size];
    }
}
