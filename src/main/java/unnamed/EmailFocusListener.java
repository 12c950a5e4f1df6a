package unnamed;

import android.view.View;

/** Leaving the registration form's e-mail field marks it valid or not. */
public final class EmailFocusListener implements View.OnFocusChangeListener {
    private final CompleteRegistrationView view;

    public EmailFocusListener(CompleteRegistrationView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        if (!hasFocus) {
            view.setViewsVisible(EmailValidator.isValid(view.createBackClickListener()));
        }
    }
}
