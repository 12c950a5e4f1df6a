/*
 * Holds five string constants. Being compile-time constants, their values are inlined wherever
 * they are referenced, so a change takes effect only after those callers are recompiled.
 */
package com.brabelio.material.activity;

import org.jetbrains.annotations.NotNull;

public final class VideoKeys {
    @NotNull
    public static final String videoToPlayKey = "VIDEO_TO_PLAY";
    @NotNull
    public static final String autoplayKey = "AUTOPLAY";
    @NotNull
    public static final String videoIdKey = "VIDEO_ID";
    @NotNull
    public static final String performerKey = "performer";
    @NotNull
    public static final String videoListActivityLogTag = "VideoListActivityLog";
}
