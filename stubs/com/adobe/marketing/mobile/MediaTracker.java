// Stands in for the analytics SDK's media tracker (SDK not served): it keeps the state of one
// media session (the media, whether it plays, the playhead, the current ad break and ad) and
// sends nothing.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public class MediaTracker {
    private final Map<String, Object> config;
    private Map<String, Object> media;
    private Map<String, Object> adBreak;
    private Map<String, Object> ad;
    private boolean playing;
    private double playhead;

    MediaTracker(Map<String, Object> config) {
        this.config = config == null ? new HashMap<>() : new HashMap<>(config);
    }

    /**
     * Here contextData is ignored, in trackEvent too; the SDK sends it with the session start and
     * with each event.
     */
    public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData) {
        media = mediaInfo;
        playing = false;
        adBreak = null;
        ad = null;
    }

    public void trackPlay() {
        playing = media != null;
    }

    public void trackPause() {
        playing = false;
    }

    public void trackComplete() {
        playing = false;
    }

    public void trackSessionEnd() {
        media = null;
        playing = false;
        adBreak = null;
        ad = null;
    }

    public void trackEvent(Media.Event event, Map<String, Object> info, Map<String, String> contextData) {
        switch (event) {
            case AdBreakStart:
                adBreak = info;
                break;
            case AdBreakComplete:
                adBreak = null;
                ad = null;
                break;
            case AdStart:
                ad = info;
                break;
            case AdComplete:
            case AdSkip:
                ad = null;
                break;
            default:
                break;
        }
    }

    public void updateCurrentPlayhead(double time) {
        playhead = time;
    }
}
