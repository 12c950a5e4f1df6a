/*
 * Runs when the sequencer admits AdSkipped, which needs ContentStart as the last event and an
 * earlier AdStart. It logs, then reports Media.Event.AdSkip with the ad object stored by
 * AdStartAction; the report is skipped while no MediaTracker exists.
 */
package unnamed;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$AdSkipAction extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$AdSkipAction INSTANCE = new VideoTrackingManager$AdSkipAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "ad skipped");
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.trackEvent(Media.Event.AdSkip, VideoTrackingManager.getAdInfo(), null);
        }
    }

    public VideoTrackingManager$AdSkipAction() {
        super(0);
    }
}
