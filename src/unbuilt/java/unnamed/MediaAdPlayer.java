/*
 * Player contract covering load, start, pause, resume, stop and destroy, plus volume, a View,
 * media files, request headers, position and duration as doubles, and one event listener.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.Map;

public interface MediaAdPlayer {
    void destroy();

    double getDuration();

    List<MediaFile> getMediaFiles();

    double getPosition();

    Map<String, String> getRequestHeaders();

    View getView();

    void load();

    void pause();

    void resume();

    void setEventListener(AdPlayerListener listener);

    void setVolume(float volume);

    void start();

    void stop();
}
