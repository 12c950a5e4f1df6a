/*
 * Runs on the Timer's thread and moves each tick onto the UI thread, where it reads and writes the
 * screen's polling state through its static accessors. Each tick advances the count and flips the
 * blink phase. It then either reveals the content, offers a retry, or keeps blinking.
 */
package unnamed;

import java.util.TimerTask;

import com.brabelio.activities.BuildingVprActivity;

/**
 * The older VPR building screen's status timer (every 500 ms): the outer progress ring blinks
 * while the order is claimed; once the claim has come, the ticket is revealed; when no claim has
 * come after {@link #MAX_TICKS} ticks, the screen offers to rescan or close instead.
 */
public final class BlinkTask extends TimerTask {
    /** Thirty seconds of 500 ms ticks. */
    static final int MAX_TICKS = 60;

    private final BuildingVprActivity activity;

    public BlinkTask(BuildingVprActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs off the main thread, and views may only be touched on the UI thread.
        activity.runOnUiThread(() -> {
            // Ticks already queued when polling stopped still arrive and end here, and so does
            // every later run of the timer.
            if (BuildingVprActivity.isPollingStopped(activity) || activity.isFinishing()) {
                return;
            }
            int tick = BuildingVprActivity.nextTick(activity);
            boolean phase = BuildingVprActivity.toggleBlinkPhase(activity);
            // The ring alternates between half and full opacity on every tick.
            BuildingVprActivity.getProgressView(activity).setAlpha(phase ? 0.5f : 1.0f);
            // The claim is checked before the limit, so a claim seen on the 60th tick still
            // reveals the ticket.
            if (BuildingVprActivity.isAlreadyClaimed(activity)) {
                BuildingVprActivity.setPollingStopped(activity, true);
                // Sets the ring back to full opacity, so it does not stay half faded if the last
                // tick dimmed it.
                BuildingVprActivity.getProgressView(activity).setAlpha(1.0f);
                BuildingVprActivity.revealContent(activity);
            } else if (tick >= MAX_TICKS) {
                BuildingVprActivity.setPollingStopped(activity, true);
                BuildingVprActivity.showRetryOptions(activity);
            }
        });
    }
}
