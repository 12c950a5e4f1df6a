/*
 * Declares a video player: listeners added and removed together with an executor, a display view,
 * media tracks, mute, volume, stop, and duration and position as doubles.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface VideoPlayer {
    void addListener(PlayerListener listener, ListenerExecutor executor);

    void removeListener(PlayerListener listener, ListenerExecutor executor);

    View getView();

    List<MediaTrack> getTracks();

    void setMuted(boolean isMuted);

    void setVolume(float volume);

    void stop();

    double getDuration();

    double getCurrentPosition();
}
