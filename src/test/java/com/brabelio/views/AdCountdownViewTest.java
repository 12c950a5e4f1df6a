/*
 * Drives FWCountdownView with an AdPlayer whose current time the test sets by hand. Instead of
 * waiting for a timer, it runs one CountdownTask per step. It then idles the main looper so the
 * text the task posts is applied.
 */
package com.brabelio.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdPlayer;
import unnamed.CountdownTask;

/** The ad countdown: whole seconds left, updated by its tick, and hidden with the skip button on stop. */
@RunWith(RobolectricTestRunner.class)
public class AdCountdownViewTest {
    @Test
    public void countdownShowsTheWholeSecondsLeftAndStopHidesItAndSkip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPlayer player = new AdPlayer(15.0);
        player.setCurrentTime(2.2);
        Button skip = new Button(activity);
        FWCountdownView countdown = new FWCountdownView(activity, player, skip);
        // A 15 s ad with 2.2 s played leaves 12.8 s, shown as 12, so the remainder is truncated
        // rather than rounded.
        assertEquals("Ad: your video will start in 12s", countdown.getText().toString());

        player.setCurrentTime(9.5);
        new CountdownTask(countdown).run();
        ShadowLooper.idleMainLooper();
        // 15 − 9.5 = 5.5, shown as 5.
        assertEquals("Ad: your video will start in 5s", countdown.getText().toString());

        player.setCurrentTime(16);
        new CountdownTask(countdown).run();
        ShadowLooper.idleMainLooper();
        // Played time past the 15 s length gives a negative remainder, which is shown as 0.
        assertEquals("Ad: your video will start in 0s", countdown.getText().toString());

        countdown.start();
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // stop hides the skip button passed in at construction as well as the countdown.
        countdown.stop();
        assertEquals(View.GONE, countdown.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());
    }
}
