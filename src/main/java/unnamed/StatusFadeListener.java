/*
 * Second half of a status change. The text is swapped only after the fade-out animation has ended,
 * so the old message never changes while visible, and then fadeView is called for the same status
 * view to bring it back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brabelio.R;
import com.brabelio.activities.BuildingVprActivity;

/** Once the older VPR building screen's status has faded out, it shows the message and fades in again. */
public final class StatusFadeListener extends AnimatorListenerAdapter {
    private final BuildingVprActivity activity;
    /**
     * A string resource id, passed to setText(int).
     */
    private final int message;

    public StatusFadeListener(BuildingVprActivity activity, int message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BuildingVprActivity.getStatusText(activity).setText(message);
        BuildingVprActivity.fadeView(activity, R.id.orderLoadingStatusText, true, 500);
    }
}
