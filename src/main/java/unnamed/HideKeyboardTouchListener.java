/*
 * Asks the host activity to hide the keyboard on every touch of the view it is set on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** A touch outside the fields closes the keyboard; the touch goes on to the views. */
public final class HideKeyboardTouchListener implements View.OnTouchListener {
    private final BaseBrabelioActivity host;

    public HideKeyboardTouchListener(BaseBrabelioActivity host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Runs for every event of a gesture, down, move and up alike.
        host.hideKeyboard(view);
        return false;
    }
}
