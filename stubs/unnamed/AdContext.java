// Stands in for the video-ad SDK's ad context (the SDK is not served). It keeps what it is told
// (site, asset, targeting parameters, player, container, playback states) and answers every ad
// request with no ad: submitting the request (setTimeout) tells its request listeners, on the main
// thread, that the request completed, and it has no slots.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdContext {
    private final Map<String, List<AdListener>> listeners = new LinkedHashMap<>();
    private final Map<String, Object> parameters = new LinkedHashMap<>();
    private final List<String> playbackStates = new ArrayList<>();
    private String siteName;
    private String siteSectionId;
    private String videoAssetId;
    private double videoDuration;
    private Activity player;
    private ViewGroup container;
    private boolean videoPlaying;
    private boolean submitted;

    public AdRequest newRequest() {
        return new AdRequest();
    }

    public void setSiteName(String name, String pageUrl, String visitorId, String customId) {
        siteName = name;
    }

    public void setSiteSection(String id, int random, int networkId, int idType, int fallbackId) {
        siteSectionId = id;
    }

    public void setVideoAsset(String id, double duration, String location, int autoPlayType, int random,
            int networkId, int idType, int fallbackId, int durationType) {
        videoAssetId = id;
        videoDuration = duration;
    }

    public void setPlayer(Activity activity) {
        player = activity;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setParameter(String name, String value) {
        parameters.put(name, value);
    }

    public void setParameterAtLevel(String name, Object value, int level) {
        parameters.put(name, value);
    }

    public void addEventListener(String event, AdListener listener) {
        List<AdListener> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        list.add(listener);
    }

    /** Submits the request with its timeout (seconds): it completes at once, with no ad. */
    public void setTimeout(int seconds) {
        submitted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<AdListener> list = listeners.get(AdRequest.REQUEST_COMPLETE);
            if (list != null) {
                for (AdListener listener : new ArrayList<>(list)) {
                    listener.onAdEvent(AdRequest.REQUEST_COMPLETE, null, true);
                }
            }
        });
    }

    /** The slots of a type that the answer holds: none. */
    public List<PrerollSlot> getSlots(int type) {
        return new ArrayList<>();
    }

    public void setPlaybackState(String state) {
        playbackStates.add(state);
    }

    public void setVideoPlaying(boolean playing) {
        videoPlaying = playing;
    }

    public Object getParameter(String name) {
        return parameters.get(name);
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteSectionId() {
        return siteSectionId;
    }

    public String getVideoAssetId() {
        return videoAssetId;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public boolean isVideoPlaying() {
        return videoPlaying;
    }

    public List<String> getPlaybackStates() {
        return playbackStates;
    }
}
