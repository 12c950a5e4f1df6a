/*
 * Runs when the ContentStart that notifyAdStart sends right after AdStart passes the sequencer. It
 * logs and calls tracker.f() if a MediaTracker exists. Once that ContentStart is recorded,
 * AdSkipped and AdComplete are let through.
 */
package unnamed;

import com.adobe.marketing.mobile.MediaTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$ContentStartAction extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$ContentStartAction INSTANCE = new VideoTrackingManager$ContentStartAction();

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

    public VideoTrackingManager$ContentStartAction() {
        super(0);
    }
}
