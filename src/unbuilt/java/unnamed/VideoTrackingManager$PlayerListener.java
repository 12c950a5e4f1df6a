package unnamed;

import com.google.android.exoplayer2.Player;

public final class VideoTrackingManager$PlayerListener implements Player.Listener {
    public VideoTrackingManager$PlayerListener() {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        if (playbackState != 3) {
            if (playbackState == 4) {
                VideoTrackingManager.onContentComplete(VideoTrackingManager.instance);
            }
        } else if (playWhenReady) {
            VideoTrackingManager.onContentStart(VideoTrackingManager.instance);
        } else {
            VideoTrackingManager.onContentPause(VideoTrackingManager.instance);
        }
    }
}
