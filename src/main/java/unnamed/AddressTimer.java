/*
 * Countdown that ends an address search which got no answer in time. When it finishes, it does
 * what AddressCallback does for a failed search: it closes the progress dialog, clears the
 * searching flag, arms retry and shows the error.
 */
package unnamed;

import android.os.CountDownTimer;

import com.brabelio.activities.LocationUtilityActivity;

/** How long the location screen waits for an address search: when it runs out, the search ends with the error shown and Done retries it. */
public final class AddressTimer extends CountDownTimer {
    private final LocationUtilityActivity host;

    public AddressTimer(LocationUtilityActivity host, long millisInFuture, int countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    /**
     * Intermediate ticks are ignored; only the deadline matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        LoadingDialog dialog = LocationUtilityActivity.getProgressDialog(host);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        LocationUtilityActivity.setSearching(host, false);
        LocationUtilityActivity.setCanRetry(host, true);
        LocationUtilityActivity.showErrorFromActivity(host);
    }
}
