/*
 * Runs when notifyContentStart's ContentStart passes the sequencer, which needs
 * ContentSessionStart, AdStart or ContentPause as the last event. It logs and calls tracker.f() if
 * a MediaTracker exists. Its body matches ContentStartAction, which notifyAdStart uses instead.
 */
package unnamed;

import com.adobe.marketing.mobile.MediaTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$ContentResumeAction extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$ContentResumeAction INSTANCE = new VideoTrackingManager$ContentResumeAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "video play");
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.f();
        }
    }

    public VideoTrackingManager$ContentResumeAction() {
        super(0);
    }
}
