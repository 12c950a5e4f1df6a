/*
 * Counts down for the given time and then hides the trailer close button; ticks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.brabelio.R;

/** Hides the trailer's close button when its time is up (or at once, through onFinish). */
public class HideControlsTimer extends CountDownTimer {
    private final Activity activity;

    public HideControlsTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // the button stays until the time is up
    }

    @Override
    public void onFinish() {
        // Stopping the countdown first means a direct call to onFinish leaves no later finish
        // pending.
        cancel();
        View closeButton = activity.findViewById(R.id.buttonTrailerClose);
        // The activity's current layout may have no such button.
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
    }
}
