/*
 * A CountDownTimer that acts only when it runs out: onFinish clears the host's awaiting flag and
 * then asks the host to retry.
 */
package unnamed;

import android.os.CountDownTimer;

import com.brabelio.activities.LocationUtilityActivity;

/** How long the location screen waits for the device's position: when it runs out, the wait ends and the user is told. */
public final class LocationTimer extends CountDownTimer {
    private final LocationUtilityActivity host;

    public LocationTimer(LocationUtilityActivity host, long millisInFuture, int countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    /**
     * Ticks are ignored; countDownInterval only sets how often this empty method runs.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Logger.debug("LocationTimer", "no position in time");
        LocationUtilityActivity.setAwaitingResult(host, false);
        LocationUtilityActivity.retryLocationFromActivity(host);
    }
}
