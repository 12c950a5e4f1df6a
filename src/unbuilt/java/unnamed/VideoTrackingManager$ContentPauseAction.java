/*
 * Runs when the sequencer admits ContentPause, which the ON_PAUSE callback sends only while the
 * activity is not finishing. It logs and calls tracker.e() if a MediaTracker exists. The stateless
 * INSTANCE is reused by every dispatch.
 */
package unnamed;

import com.adobe.marketing.mobile.MediaTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$ContentPauseAction extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$ContentPauseAction INSTANCE = new VideoTrackingManager$ContentPauseAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "video pause");
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.e();
        }
    }

    public VideoTrackingManager$ContentPauseAction() {
        super(0);
    }
}
