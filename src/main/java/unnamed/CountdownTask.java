/*
 * Each run posts one update to the main looper. The update reads the ad player from the view and
 * fills the view's format text with the remaining seconds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import com.brabelio.views.FWCountdownView;

/**
 * The once-a-second tick of an ad's countdown: the view shows the whole seconds the ad still has
 * to play (0 at the end).
 */
public class CountdownTask extends TimerTask {
    private final FWCountdownView countdownView;

    public CountdownTask(FWCountdownView countdownView) {
        this.countdownView = countdownView;
    }

    @Override
    public void run() {
        // The timer ticks on its own thread; the text is set on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdPlayer player = FWCountdownView.getAdPlayer(countdownView);
            // The cast drops the fraction, so 30 minus 12.6 shows 17. A current time past the end
            // gives 0 rather than a negative number.
            int left = Math.max(0, (int) (player.getDuration() - player.getCurrentTime()));
            countdownView.setText(String.format(FWCountdownView.getCountdownText(countdownView), left));
        });
    }
}
