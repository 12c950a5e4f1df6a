/*
 * Closes an ad break once the sequencer admits AdSessionComplete. It reports AdBreakComplete with
 * the ad-break object saved by AdSessionStartAction, then reattaches the shared player listener
 * that AdSessionStartAction detached.
 */
package unnamed;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$AdSessionEndAction extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$AdSessionEndAction INSTANCE = new VideoTrackingManager$AdSessionEndAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "ad session end");
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.trackEvent(Media.Event.AdBreakComplete, VideoTrackingManager.getAdBreakInfo(), null);
        }
        // The player is held weakly; if it has been collected or was never set, the listener is
        // not reattached.
        ExoPlayer player = (ExoPlayer) VideoTrackingManager.getPlayerRef().get();
        if (player != null) {
            player.addListener(VideoTrackingManager.getPlayerListener());
        }
    }

    public VideoTrackingManager$AdSessionEndAction() {
        super(0);
    }
}
