/*
 * Switches the screen from prerolls to the main video. The preroll container, skip button and
 * overlay are hidden, the activity's media controller is attached, and the video view takes focus
 * before playback starts.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseFreeWheelActivity;

/** The prerolls are done: the ad views go, the video plays with its controls. */
public class StartMainVideoTask implements Runnable {
    private final BaseFreeWheelActivity activity;

    public StartMainVideoTask(BaseFreeWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity is left alone, so a late run does not start playback on a closing
        // screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.prerollContainer.setVisibility(View.GONE);
        BaseFreeWheelActivity.getSkipButton(activity).setVisibility(View.GONE);
        BaseFreeWheelActivity.getOverlayView(activity).setVisibility(View.GONE);
        activity.videoView.setMediaController(BaseFreeWheelActivity.getMediaController(activity));
        activity.videoView.requestFocus();
        activity.videoView.start();
    }
}
