/*
 * Each constructor sets one owner and leaves the other null, and a login owner is checked first. A
 * login screen is updated on every focus change, and a registration form only when focus leaves.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.base.BaseLoginActivity;

/**
 * Leaving the registration form's e-mail field marks it valid or not. On a login screen the mark
 * follows the field's focus too (the focused colour and icon).
 */
public final class EmailFocusListener implements View.OnFocusChangeListener {
    private final CompleteRegistrationView view;
    private final BaseLoginActivity login;

    public EmailFocusListener(CompleteRegistrationView view) {
        this.view = view;
        this.login = null;
    }

    // the login screens' e-mail field
    public EmailFocusListener(BaseLoginActivity login) {
        this.view = null;
        this.login = login;
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        if (login != null) {
            // This runs on gaining and on losing focus, and reads the activity's emailField, not
            // the view passed in.
            login.inputFocused = hasFocus;
            login.setEmailValid(EmailValidator.isValid(login.emailField.getText().toString()));
        } else if (!hasFocus) {
            view.setEmailValid(EmailValidator.isValid(view.getEmailInput()));
        }
    }
}
