/*
 * When run, it does nothing if the activity is finishing. Otherwise it focuses the view with id
 * forgot_password_email_input and has the activity show the keyboard for that view.
 */
package unnamed;

import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.UpdatePasswordActivity;

/** Once the password form has slid in: the field takes the focus and the keyboard shows. */
public final class PasswordFocusRunnable implements Runnable {
    private final UpdatePasswordActivity activity;

    public PasswordFocusRunnable(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        View field = activity.findViewById(R.id.forgot_password_email_input);
        field.requestFocus();
        activity.showKeyboardFor(field);
    }
}
