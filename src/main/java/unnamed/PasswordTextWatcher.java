package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** The password field of the registration form: its error follows what it holds. */
public final class PasswordTextWatcher implements TextWatcher {
    private final CompleteRegistrationView view;

    public PasswordTextWatcher(CompleteRegistrationView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.showPasswordErrorMessage(RegistrationPresenter.passwordMessage(s.toString()));
    }
}
