/*
 * Dialog listener that dismisses the dialog and then opens an order's receipt page through the
 * activity's navigator, with the transaction number in place of the %s in the address.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.MyAccountActivity;

/** The order the link named is not on the device: its receipt opens in the browser. */
public final class OpenInBrowserListener implements DialogInterface.OnClickListener {
    /**
     * The %s is filled by String.format in onClick with the transaction number as given.
     */
    private static final String RECEIPT_URL = "https://tickets.reeltix.example/UserConfirmation.aspx?receiptId=%s";

    private final MyAccountActivity activity;
    private final String transactionNumber;

    public OpenInBrowserListener(MyAccountActivity activity, String transactionNumber) {
        this.activity = activity;
        this.transactionNumber = transactionNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.getNavigator().navigateToUrl(activity, String.format(RECEIPT_URL, transactionNumber));
    }
}
