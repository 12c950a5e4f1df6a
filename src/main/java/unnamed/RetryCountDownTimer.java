/*
 * A one-shot timer bound to the sign-in screen whose work is all in onFinish, which chooses by the
 * message type fixed at construction. A PROGRESS timer hides the progress and shows the alert as a
 * message dialog when the alert is not blank. Any other type, ALERT included, resets the screen's
 * alert.
 */
package unnamed;

import android.os.CountDownTimer;

import com.brabelio.activities.SignInActivity;

/**
 * How long the sign-in screen's dialog stays: when the time is up a progress dialog gives way to
 * its alert (when it has one), an alert is taken down.
 */
public final class RetryCountDownTimer extends CountDownTimer {
    /** The sign-in screen's dialog ids (the message types). */
    static final int PROGRESS = 0;
    static final int ALERT = 1;

    private final SignInActivity activity;
    private final int messageType;
    private final String alert;

    public RetryCountDownTimer(SignInActivity activity, long millisInFuture, long countDownInterval, int messageType, String alert) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.messageType = messageType;
        this.alert = alert;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // only the end counts
    }

    @Override
    public void onFinish() {
        // The screen may have closed during the countdown, so its dialogs are not touched then.
        if (activity.isFinishing()) {
            return;
        }
        if (messageType == PROGRESS) {
            activity.hideProgress();
            if (!StringUtils.isBlank(alert)) {
                activity.showMessageDialog(alert);
            }
        } else {
            SignInActivity.resetAlertFor(activity);
        }
    }
}
