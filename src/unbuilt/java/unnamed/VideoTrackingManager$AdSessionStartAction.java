/*
 * Opens an ad break when the sequencer admits AdSessionStart. It builds and stores the shared
 * ad-break object and reports AdBreakStart with it. It then detaches the shared player listener
 * until AdSessionEndAction adds it back.
 */
package unnamed;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$AdSessionStartAction extends KotlinLambda implements Function0 {
    final String adType;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "ad session start");
        VideoTrackingManager instance = VideoTrackingManager.instance;
        // The break is named by adType, placed at position 1, and starts at the current playhead
        // in seconds, which is 0 if the activity or player is gone.
        VideoTrackingManager.setAdBreakInfo(Media.createAdBreakObject(adType, 1L, VideoTrackingManager.readPlayhead(instance)));
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.trackEvent(Media.Event.AdBreakStart, VideoTrackingManager.getAdBreakInfo(), null);
        }
        ExoPlayer player = (ExoPlayer) VideoTrackingManager.getPlayerRef().get();
        if (player != null) {
            player.removeListener(VideoTrackingManager.getPlayerListener());
        }
    }

    public VideoTrackingManager$AdSessionStartAction(String adType) {
        super(0);
        this.adType = adType;
    }
}
