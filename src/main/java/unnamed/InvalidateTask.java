/*
 * Wraps a view's invalidate in a Runnable so that it can be posted, asking for a redraw on a later
 * frame.
 */
package unnamed;

import android.view.View;

/** Redraws a view (the ticket overlay's next animation frame). */
public final class InvalidateTask implements Runnable {
    private final View view;

    public InvalidateTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
