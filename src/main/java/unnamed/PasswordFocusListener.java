/*
 * Acts only when focus is lost. It reads the password from the view's getPasswordInput rather than
 * from the field passed in, and RegistrationPresenter.passwordMessage turns it into the message
 * shown.
 */
package unnamed;

import android.view.View;

/** Leaving the registration form's password field shows its error, if it has one. */
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    private final CompleteRegistrationView view;

    public PasswordFocusListener(CompleteRegistrationView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        if (!hasFocus) {
            view.showPasswordErrorMessage(RegistrationPresenter.passwordMessage(view.getPasswordInput()));
        }
    }
}
