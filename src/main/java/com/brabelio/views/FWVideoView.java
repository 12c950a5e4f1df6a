/*
 * Wraps VideoView so that each start and pause also updates the ad context's playing flag and then
 * tells the play-pause listener. Both are optional and set separately, so either may be missing.
 */
package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import unnamed.AdContext;
import unnamed.PlayPauseListener;

/**
 * The ad-video screens' player: a VideoView that tells its listener (the screen's streaming tag)
 * and the ad context when it is played or paused.
 */
public class FWVideoView extends VideoView {
    private PlayPauseListener playPauseListener;
    private AdContext adContext;

    public FWVideoView(Context context) {
        super(context);
    }

    public FWVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        playPauseListener = listener;
    }

    public void setFWContext(AdContext context) {
        adContext = context;
    }

    @Override
    public void start() {
        // The player is asked to play first, then the ad context is updated, then the listener is
        // told, so both hear of it after playback was requested.
        super.start();
        if (adContext != null) {
            adContext.setVideoPlaying(true);
        }
        if (playPauseListener != null) {
            playPauseListener.onPlayRequested();
        }
    }

    @Override
    public void pause() {
        // Same order as start: the player pauses before the ad context and the listener learn of
        // it.
        super.pause();
        if (adContext != null) {
            adContext.setVideoPlaying(false);
        }
        if (playPauseListener != null) {
            playPauseListener.onPauseRequested();
        }
    }
}
