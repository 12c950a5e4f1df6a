/*
 * Each constructor sets one owner and leaves the other null. Only afterTextChanged does anything:
 * after each edit it judges the field's whole text, while the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** The e-mail field of the registration form (or of a login screen): its mark follows whether it holds an e-mail address. */
public final class EmailTextWatcher implements TextWatcher {
    private final CompleteRegistrationView view;
    private final LoginView login;

    public EmailTextWatcher(CompleteRegistrationView view) {
        this.view = view;
        this.login = null;
    }

    // the login screens' e-mail field
    public EmailTextWatcher(LoginView login) {
        this.view = null;
        this.login = login;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The login owner is checked first; the registration view is used only when login is null.
        if (login != null) {
            login.setEmailValid(EmailValidator.isValid(s.toString()));
        } else {
            view.setEmailValid(EmailValidator.isValid(s.toString()));
        }
    }
}
