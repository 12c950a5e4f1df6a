/*
 * Ends a content session after the sequencer admits ContentSessionEnd and clears its history. It
 * logs, calls tracker.g() if a tracker exists, and stops the playhead timer.
 */
package unnamed;

import com.adobe.marketing.mobile.MediaTracker;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$ContentSessionEndAction extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$ContentSessionEndAction INSTANCE = new VideoTrackingManager$ContentSessionEndAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "video session end");
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.g();
        }
        // cancel stops further PlayHeadTask runs and purge drops the cancelled tasks. Clearing the
        // field matters because a cancelled java.util.Timer cannot schedule again, so the next
        // session start must create a fresh one.
        Timer timer = VideoTrackingManager.getPlayheadTimer();
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = VideoTrackingManager.getPlayheadTimer();
        if (timer2 != null) {
            timer2.purge();
        }
        VideoTrackingManager.setPlayheadTimer(null);
    }

    public VideoTrackingManager$ContentSessionEndAction() {
        super(0);
    }
}
