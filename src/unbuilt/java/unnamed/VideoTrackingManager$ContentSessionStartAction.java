/*
 * Starts a content session once the sequencer admits ContentSessionStart, which requires an empty
 * history. It stores the video's duration, reports a session starting at playhead 0, and starts a
 * Timer that runs PlayHeadTask. The stored duration is also used by PlayHeadUpdater's completion
 * check.
 */
package unnamed;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;

import java.util.HashMap;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$ContentSessionStartAction extends KotlinLambda implements Function0 {
    final Video video;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        Logger2.Companion.getInstance().log("VideoTrackingLog", "video session start: " + video.getTitle());
        VideoTrackingManager instance = VideoTrackingManager.instance;
        // The duration is stored before the media object is built because createMediaObject reads
        // it back through getDuration.
        VideoTrackingManager.setDuration(video.getDuration());
        HashMap<String, Object> videoInfo = Media.createMediaObject(
                video.getTitle(), video.getId(), VideoTrackingManager.getDuration(), "vod",
                Media.MediaType.Video
        );
        MediaTracker tracker = VideoTrackingManager.getTracker();
        if (tracker != null) {
            // The playhead is reset to 0 before trackSessionStart, and the session is opened with
            // the stream type "vod" and an empty metadata map.
            tracker.updateCurrentPlayhead(0.0d);
        }
        MediaTracker tracker2 = VideoTrackingManager.getTracker();
        if (tracker2 != null) {
            tracker2.trackSessionStart(videoInfo, new HashMap<>());
        }
        VideoTrackingManager.setPlayheadTimer(new Timer());
        Timer timer = VideoTrackingManager.getPlayheadTimer();
        if (timer != null) {
            // Report the playhead once per second.
            timer.schedule(new VideoTrackingManager.PlayHeadTask(), 0, 1000L);
        }
    }

    public VideoTrackingManager$ContentSessionStartAction(Video video) {
        super(0);
        this.video = video;
    }
}
