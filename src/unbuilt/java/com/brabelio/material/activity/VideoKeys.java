package com.brabelio.material.activity;

import unnamed.bsf;

/**
 * Keys for video fields and the video list log tag; values must match between sender and reader.
 */
public final class VideoKeys {
    @bsf
    public static final String videoToPlayKey = "VIDEO_TO_PLAY";
    @bsf
    public static final String autoplayKey = "AUTOPLAY";
    @bsf
    public static final String videoIdKey = "VIDEO_ID";
    @bsf
    public static final String performerKey = "performer";
    @bsf
    public static final String videoListActivityLogTag = "VideoListActivityLog";
}
