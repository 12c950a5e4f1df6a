/*
 * Finishes the password screen once its form animation ends; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.brabelio.activities.UpdatePasswordActivity;

/** The password form's slide-out: when it ends, the screen finishes (without a window animation of its own). */
public final class FormAnimationListener implements Animation.AnimationListener {
    private final UpdatePasswordActivity activity;

    public FormAnimationListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.finish();
        // Called after finish() with zero enter and exit animations, so no window transition plays
        // on top of the slide-out.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
