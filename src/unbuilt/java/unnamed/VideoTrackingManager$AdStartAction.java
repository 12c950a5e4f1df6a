/*
 * Records the start of one ad once the sequencer admits AdStart. It builds the ad object from the
 * constructor's values and stores it in the shared adInfo that AdCompleteAction and AdSkipAction
 * later report. It then sends AdStart if a tracker exists.
 */
package unnamed;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$AdStartAction extends KotlinLambda implements Function0 {
    final String adId;
    final long adIndex;
    final double adDuration;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "ad start");
        VideoTrackingManager instance = VideoTrackingManager.instance;
        // adId serves as both the name and the id, and the position is one-based, so adIndex 0
        // becomes position 1.
        VideoTrackingManager.setAdInfo(Media.createAdObject(adId, adId, 1L + adIndex, adDuration));
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.trackEvent(Media.Event.AdStart, VideoTrackingManager.getAdInfo(), null);
        }
    }

    public VideoTrackingManager$AdStartAction(String adId, long adIndex, double adDuration) {
        super(0);
        this.adId = adId;
        this.adIndex = adIndex;
        this.adDuration = adDuration;
    }
}
