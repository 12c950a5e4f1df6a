/*
 * Gathers four layout resource ids as constants under one class, for code that refers to them here
 * rather than through R.
 */
package unnamed;

import com.brabelio.R;

/** Layouts of the older card controls. */
public final class LayoutIds {
    public static final int widget_credit_card_entry = R.layout.widget_credit_card_entry;
    public static final int widget_credit_card_expiration = R.layout.widget_credit_card_expiration;
    public static final int include_credit_card_expiration = R.layout.include_credit_card_expiration;
    public static final int brabelio_simple_spinner_item = R.layout.brabelio_simple_spinner_item;

    /**
     * Private, so the class is never instantiated; it only holds constants.
     */
    private LayoutIds() {
    }
}
