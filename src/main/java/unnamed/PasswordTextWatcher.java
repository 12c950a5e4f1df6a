/*
 * Each constructor sets one of the two targets and leaves the other null, and afterTextChanged
 * picks its target by which one is set. The password form gets PasswordPresenter's status, and the
 * registration view gets RegistrationPresenter's message.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** The password field of the registration form (or of the password form): its error follows what it holds. */
public final class PasswordTextWatcher implements TextWatcher {
    private final CompleteRegistrationView view;
    private final PasswordView passwordForm;

    public PasswordTextWatcher(CompleteRegistrationView view) {
        this.view = view;
        this.passwordForm = null;
    }

    // the older password form's field shows its status
    public PasswordTextWatcher(PasswordView passwordForm) {
        this.view = null;
        this.passwordForm = passwordForm;
    }

    /**
     * The two earlier callbacks are empty; the work happens only in afterTextChanged, once the
     * edit is applied.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (passwordForm != null) {
            passwordForm.showStatus(PasswordPresenter.statusFor(s.toString()));
        } else {
            view.showPasswordErrorMessage(RegistrationPresenter.passwordMessage(s.toString()));
        }
    }
}
