/*
 * Exposes the month array resource id as a constant for the card controls.
 */
package unnamed;

import com.brabelio.R;

/** Arrays of the older card controls. */
public final class ArrayIds {
    public static final int month = R.array.month;

    private ArrayIds() {
    }
}
