/*
 * Runs when the event sequencer admits AdComplete. It logs the event and, if a MediaTracker
 * exists, reports Media.Event.AdComplete with the ad object stored by the latest AdStartAction.
 * INSTANCE is the one shared object, and invoke() runs invokeAction and returns Unit.
 */
package unnamed;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$AdCompleteAction extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$AdCompleteAction INSTANCE = new VideoTrackingManager$AdCompleteAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "ad complete");
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.trackEvent(Media.Event.AdComplete, VideoTrackingManager.getAdInfo(), null);
        }
    }

    public VideoTrackingManager$AdCompleteAction() {
        super(0);
    }
}
