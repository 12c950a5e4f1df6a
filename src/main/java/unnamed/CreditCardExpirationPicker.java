/*
 * Lets a screen set a card's expiry month and year separately, read the date they form, check it,
 * and track whether it was edited since the last reset.
 */
package unnamed;

import android.view.View;

import java.util.Date;

/** A card expiry picker: month and year picked apart, the date they make, and its state. */
public interface CreditCardExpirationPicker {
    /** monthPosition: 0 for the first month of the list. */
    void setMonth(int monthPosition);

    void setYear(String year);

    Date getExpirationDate();

    void reset();

    boolean isDirty();

    void setIsDirty();

    void setNextFocusDownView(View view);

    boolean isValid();
}
