/*
 * Maps play-when-ready changes onto the tracking manager's content start, pause and complete
 * notifications, judged by the weakly held player's current playback state.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

public final class VideoTrackingManager$PlayerListener implements Player.Listener {
    public VideoTrackingManager$PlayerListener() {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        final Player player = VideoTrackingManager.playerRef.get();
        // A collected player counts as idle, so nothing is sent.
        final int playbackState = player != null ? player.getPlaybackState() : Player.STATE_IDLE;
        // In Player's constants 3 is ready and 4 is ended; other states send nothing.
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
