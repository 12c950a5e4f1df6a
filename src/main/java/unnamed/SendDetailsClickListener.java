/*
 * Turns a tap in the send-details list into the screen's email or SMS request by comparing the
 * tapped item with the two labels.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A choice of the purchase's "Send Details" list: "Send Email" or "Send SMS" (the list holds only
 * those the device can do, so the item is told by its label, not its place).
 */
public final class SendDetailsClickListener implements DialogInterface.OnClickListener {
    static final String SEND_EMAIL = "Send Email";
    static final String SEND_SMS = "Send SMS";

    private final PurchaseListener screen;

    public SendDetailsClickListener(PurchaseListener screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The item is read from the dialog's adapter at the tapped index; an item that matches
        // neither label does nothing.
        Object item = ((AlertDialog) dialog).getListView().getAdapter().getItem(which);
        if (SEND_EMAIL.equals(item)) {
            screen.onSendEmailRequested();
        } else if (SEND_SMS.equals(item)) {
            screen.onSendSmsRequested();
        }
    }
}
