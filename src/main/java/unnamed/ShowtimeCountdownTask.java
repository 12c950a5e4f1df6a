/*
 * A self-reposting Runnable. Each run updates the card through its static accessor, then posts
 * itself again on the card's handler after TICK_MILLIS.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.brabelio.views.ShowtimeCountdownCard;

/**
 * The countdown card's tick: the card shows the state of this moment, and while it still shows,
 * the next tick follows a second later (a hidden or released card ends the loop).
 */
public final class ShowtimeCountdownTask implements Runnable {
    static final long TICK_MILLIS = 1000L;

    private final ShowtimeCountdownCard card;

    public ShowtimeCountdownTask(ShowtimeCountdownCard card) {
        this.card = card;
    }

    @Override
    public void run() {
        ShowtimeCountdownCard.runCountdownUpdate(card);
        Handler handler = ShowtimeCountdownCard.getCountdownHandler(card);
        // The loop stops when the handler is null or the card is INVISIBLE or GONE. Once stopped,
        // ticks resume only if something posts the task again.
        if (handler != null && card.getVisibility() == View.VISIBLE) {
            handler.postDelayed(this, TICK_MILLIS);
        }
    }
}
