/*
 * Exposes three string resource ids as constants under this class's name; the private constructor
 * keeps the class from being instantiated.
 */
package unnamed;

import com.brabelio.R;

/** Strings of the older card controls. */
public final class StringIds {
    public static final int month = R.string.month;
    public static final int year = R.string.year;
    public static final int masked_credit_card_format = R.string.masked_credit_card_format;

    private StringIds() {
    }
}
