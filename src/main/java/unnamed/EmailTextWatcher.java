package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** The e-mail field of the registration form: its mark follows whether it holds an e-mail address. */
public final class EmailTextWatcher implements TextWatcher {
    private final CompleteRegistrationView view;

    public EmailTextWatcher(CompleteRegistrationView view) {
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
        view.setViewsVisible(EmailValidator.isValid(s.toString()));
    }
}
