/*
 * An interface between the registration form and its presenter. The presenter reads the e-mail,
 * password, account type and footer label through it. It drives the e-mail validity mark, the
 * password error text, the loading, progress and error dialogs, the step back, and what happens
 * after the account is created.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

/**
 * The registration form of the older screens as its presenter ({@link RegistrationPresenter})
 * sees it: the form's values, its validity marks and its progress and error dialogs.
 */
public interface CompleteRegistrationView {
    /** Marks the e-mail as valid or not. */
    void setEmailValid(boolean isEnabled);

    /** The password's error; empty when the password is fine. */
    void showPasswordErrorMessage(String message);

    void hideErrorDialog();

    void showLoadingDialog();

    /** Shows an error message in a dialog. */
    void showErrorDialog(String message);

    void hideProgressDialog();

    void navigateBack();

    /** The account was created: its session is taken in. */
    void onRegistrationResult(LegacySession refundParams, boolean updateCreditCard);

    /**
     * Returns the TextView itself, so the presenter can set the footer's text directly.
     */
    TextView getFooterLabel();

    /** Whether the form is still shown (not finishing). */
    boolean isFormShowing();

    String getEmailInput();

    String getAccountType();

    String getPasswordInput();

    Activity getHostActivity();

    void setPasswordErrorText(String errorMessage);

    void setEmailInput(String email);
}
