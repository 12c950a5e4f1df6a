// Stands in for the analytics SDK's media-tracking entry point (SDK not served): it builds the
// media, ad-break and ad descriptions as maps and hands out trackers that keep the session state
// in the process and send nothing.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class Media {
    private Media() {
    }

    /** What a media session plays. */
    public enum MediaType {
        Audio,
        Video
    }

    /** The events a tracker is told of, besides play, pause and completion. */
    public enum Event {
        /**
         * Only the ad events are here; the SDK's Media.Event also has chapter, seek, buffer,
         * bitrate and state events.
         */
        AdBreakStart,
        AdBreakComplete,
        AdStart,
        AdComplete,
        AdSkip
    }

    public static MediaTracker createTracker(Map<String, Object> config) {
        return new MediaTracker(config);
    }

    public static HashMap<String, Object> createMediaObject(String name, String id, double length, String streamType,
                                                            MediaType mediaType) {
        HashMap<String, Object> media = new HashMap<>();
        media.put("media.name", name);
        media.put("media.id", id);
        media.put("media.length", length);
        media.put("media.streamType", streamType);
        media.put("media.type", mediaType == MediaType.Video ? "video" : "audio");
        return media;
    }

    public static HashMap<String, Object> createAdBreakObject(String name, long position, double startTime) {
        HashMap<String, Object> adBreak = new HashMap<>();
        adBreak.put("adbreak.name", name);
        adBreak.put("adbreak.position", position);
        adBreak.put("adbreak.starttime", startTime);
        return adBreak;
    }

    public static HashMap<String, Object> createAdObject(String name, String id, long position, double length) {
        HashMap<String, Object> ad = new HashMap<>();
        ad.put("ad.name", name);
        ad.put("ad.id", id);
        ad.put("ad.position", position);
        ad.put("ad.length", length);
        return ad;
    }
}
