/*
 * Shows a countdown of the seconds left in an ad. The constructor writes the remaining time, the
 * player's duration minus its current time truncated to whole seconds: 30.7 minus 2.2 gives
 * "…start in 28s". start shows the view and runs a CountdownTask each second on a new Timer. stop
 * cancels that timer and hides both this view and the skip button, so it needs a prior start. The
 * static accessors expose the player and the text pattern.
 */
package com.brabelio.views;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.util.Timer;

import unnamed.AdPlayer;
import unnamed.CountdownTask;

public class FWCountdownView extends TextView {
    private static final int MAX_SECONDS = 15;
    private static final int INITIAL_SECONDS = 5;
    private final String countdownText = "Ad: your video will start in %ds";
    private final AdPlayer adPlayer;
    private final Context context;
    private final Button skipButton;
    private Timer timer;

    public FWCountdownView(Context context, AdPlayer adPlayer, Button skipButton) {
        super(context);

        this.adPlayer = adPlayer;
        this.context = context;
        setText(String.format(countdownText, (int)(this.adPlayer.getDuration() - this.adPlayer.getCurrentTime())));
        this.skipButton = skipButton;
    }

    public static AdPlayer getAdPlayer(FWCountdownView view) {
        return view.adPlayer;
    }

    public static String getCountdownText(FWCountdownView view) {
        return view.countdownText;
    }

    public void start() {
        setVisibility(VISIBLE);
        timer = new Timer();
        timer.scheduleAtFixedRate(new CountdownTask(this), 1000, 1000);
    }

    public void stop() {
        timer.cancel();
        timer = null;
        setVisibility(GONE);
        skipButton.setVisibility(GONE);
    }
}
