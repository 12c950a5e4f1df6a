/*
 * Runs on each timer tick after the sequencer admits UpdatePlayHead. It reads the playhead in
 * seconds, reports it to the tracker if one exists, and dispatches content completion near the
 * end.
 */
package unnamed;

import com.adobe.marketing.mobile.MediaTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$PlayHeadTask$PlayHeadDispatch$PlayHeadUpdater extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$PlayHeadTask$PlayHeadDispatch$PlayHeadUpdater INSTANCE = new VideoTrackingManager$PlayHeadTask$PlayHeadDispatch$PlayHeadUpdater();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().debug("VideoTrackingLog", "Updating Play Head");
        VideoTrackingManager instance = VideoTrackingManager.instance;
        double readPlayhead = VideoTrackingManager.readPlayhead(instance);
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            tracker.updateCurrentPlayhead(readPlayhead);
        }
        // Reaching 98% of the duration counts as completion.
        if (VideoTrackingManager.getDuration() > 0.0d && readPlayhead / VideoTrackingManager.getDuration() >= 0.98d) {
            VideoTrackingManager.onContentComplete(instance);
        }
    }

    public VideoTrackingManager$PlayHeadTask$PlayHeadDispatch$PlayHeadUpdater() {
        super(0);
    }
}
