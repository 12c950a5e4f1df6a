/*
 * Reacts only to the press that starts a touch (ACTION_DOWN), not to moves or lifts. It always
 * returns false, so the field's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the registration form's password field counts as the user's interaction; the field handles the touch. */
public final class PasswordTouchListener implements View.OnTouchListener {
    private final CompleteRegistrationView view;

    public PasswordTouchListener(CompleteRegistrationView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View field, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.navigateBack();
        }
        return false;
    }
}
