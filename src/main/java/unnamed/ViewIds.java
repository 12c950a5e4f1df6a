/*
 * Copies R.id values into constants of one class, so callers can reach the card entry, card brand
 * and expiry views through it. The private constructor prevents instances.
 */
package unnamed;

import com.brabelio.R;

/** View ids of the older card controls' layouts. */
public final class ViewIds {
    public static final int cardEntryView = R.id.cardEntryView;
    public static final int visa = R.id.visa;
    public static final int mastercard = R.id.mastercard;
    public static final int amex = R.id.amex;
    public static final int discover = R.id.discover;
    public static final int month = R.id.month;
    public static final int year = R.id.year;
    public static final int btn_month = R.id.btn_month;
    public static final int btn_year = R.id.btn_year;

    private ViewIds() {
    }
}
