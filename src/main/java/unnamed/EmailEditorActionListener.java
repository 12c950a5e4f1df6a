/*
 * Any keyboard action or key event on the login e-mail field first sets the e-mail mark from the
 * field's current text, then asks the screen to log in.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brabelio.activities.base.BaseLoginActivity;

/** The login e-mail field's keyboard action: the e-mail's mark is set, then the screen's login request runs. */
public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    private final BaseLoginActivity activity;

    public EmailEditorActionListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView field, int actionId, KeyEvent event) {
        // The mark is set first, so it matches the current text before the login request runs.
        activity.setEmailValid(EmailValidator.isValid(field.getText().toString()));
        activity.onLoginRequested();
        // the keyboard's own action (next field, done) goes on
        return false;
    }
}
