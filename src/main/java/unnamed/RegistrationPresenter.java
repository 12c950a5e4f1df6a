package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import roboguice.inject.ContextSingleton;

/**
 * Runs the older screens' registration (one per screen): the form's e-mail and password are
 * checked as the backend checks them (an e-mail address, a password that is not empty), then the
 * account is created with the backend's accountcreate; the new account's session goes back to the
 * form, which closes. The backend's refusals (e-mail in use, ...) show as the form's error.
 */
@ContextSingleton
public class RegistrationPresenter {
    /** The intent extra with an e-mail to start the form with. */
    public static final String EMAIL_EXTRA = "email";

    static final String INVALID_EMAIL = "Please enter a valid e-mail address.";
    static final String EMPTY_PASSWORD = "Please enter a password.";
    static final String EMAIL_IN_USE = "An account with this e-mail address already exists.";

    private static final Pattern ACCOUNT_ID = Pattern.compile("<account[^>]*\\bid=\"([^\"]*)\"");

    private CompleteRegistrationView view;
    private String email;
    private String accountType;

    public void attach(CompleteRegistrationView view, Intent intent) {
        this.view = view;
        this.email = intent == null ? null : intent.getStringExtra(EMAIL_EXTRA);
    }

    /** The form starts with the e-mail it was opened with. */
    public void start() {
        if (!StringUtils.isBlank(email)) {
            view.setEmailInput(email);
        }
    }

    /** The e-mail's mark follows what the form holds when it shows again. */
    public void resume() {
        view.setEmailValid(EmailValidator.isValid(view.getEmailInput()));
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return accountType;
    }

    /** The password's error as the form shows it: empty when the password can be used. */
    public static String passwordMessage(String password) {
        return StringUtils.isEmpty(password) ? EMPTY_PASSWORD : "";
    }

    /** Checks the form and, when it is fine, creates the account. */
    public void submit() {
        final String typedEmail = view.getEmailInput().trim();
        String password = view.getPasswordInput();
        if (!EmailValidator.isValid(typedEmail)) {
            view.setEmailValid(false);
            view.showErrorDialog(INVALID_EMAIL);
            return;
        }
        String passwordError = passwordMessage(password);
        if (!passwordError.isEmpty()) {
            view.showPasswordErrorMessage(passwordError);
            return;
        }
        view.showLoadingDialog();
        new ApiRequest(ApiEndpoints.getOperationUrl("accountcreate"), null, PostBuilder.form("email", typedEmail, "password", password))
                .executeAsync(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String answer) {
                        onAnswer(answer);
                    }

                    @Override
                    public void onError(ApiError error) {
                        onRefused(error.getErrorInfo().getCode(), error.getErrorInfo().getMessage());
                    }
                });
    }

    void onAnswer(String answer) {
        if (!view.isFormShowing()) {
            return;
        }
        view.hideProgressDialog();
        Matcher id = ACCOUNT_ID.matcher(answer == null ? "" : answer);
        if (!id.find()) {
            view.showErrorDialog(INVALID_EMAIL);
            return;
        }
        view.onRegistrationResult(new LegacySession(id.group(1), null), false);
        Activity activity = view.getHostActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    void onRefused(String code, String message) {
        if (!view.isFormShowing()) {
            return;
        }
        view.hideProgressDialog();
        if ("EmailInUse".equals(code)) {
            view.showErrorDialog(EMAIL_IN_USE);
        } else if ("InvalidEmail".equals(code)) {
            view.showErrorDialog(INVALID_EMAIL);
        } else if ("PasswordInvalid".equals(code)) {
            view.showPasswordErrorMessage(EMPTY_PASSWORD);
        } else {
            view.showErrorDialog(StringUtils.isBlank(message) ? code : message);
        }
    }
}
