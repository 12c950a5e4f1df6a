/*
 * Runs when the sequencer admits ContentComplete, including when PlayHeadUpdater finds 98% of the
 * duration played. It logs, calls tracker.b(), then reports a playhead of 0. Each tracker call is
 * skipped while no MediaTracker exists.
 */
package unnamed;

import com.adobe.marketing.mobile.MediaTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$ContentCompleteAction extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$ContentCompleteAction INSTANCE = new VideoTrackingManager$ContentCompleteAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "video complete");
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.b();
        }
        MediaTracker tracker2 = VideoTrackingManager.getTracker();
        if (tracker2 != null) {
            tracker2.updateCurrentPlayhead(0.0d);
        }
    }

    public VideoTrackingManager$ContentCompleteAction() {
        super(0);
    }
}
