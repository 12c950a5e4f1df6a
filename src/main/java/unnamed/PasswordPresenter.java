package unnamed;

import android.os.Bundle;

import com.google.inject.Inject;

import java.util.regex.Pattern;

import roboguice.inject.ContextSingleton;

/**
 * Runs the older password form: the password must have 8 or more characters with a letter and a
 * number or symbol, and no more than 3 of the same character in a row; a good one is saved with
 * the backend's accountupdate for the signed-in session.
 */
@ContextSingleton
public class PasswordPresenter {
    static final String RULES = "Use 8 or more characters with a letter and a number or symbol. No more than 3 of the same character in a row.";
    static final String GOOD_PASSWORD = "Your password is good to go.";
    static final String SIGNED_OUT = "Please sign in to update your password.";
    static final String NOT_SAVED = "Your password could not be updated. Please try again.";

    private static final Pattern LETTER = Pattern.compile("[A-Za-z]");
    private static final Pattern NUMBER_OR_SYMBOL = Pattern.compile("[^A-Za-z\\s]");
    private static final Pattern FOUR_IN_A_ROW = Pattern.compile("(.)\\1\\1\\1");

    @Inject
    private SessionProvider sessionProvider;

    private PasswordView view;

    public void init(Bundle savedInstanceState, PasswordView view) {
        this.view = view;
    }

    /** The form needs a signed-in session to save to. */
    public void resume() {
        if (StringUtils.isBlank(session().getSessionToken())) {
            view.showError(SIGNED_OUT);
        }
    }

    private LegacySession session() {
        return sessionProvider.getSession(view.getContext());
    }

    /** Whether the password meets the rules. */
    public static boolean meetsRules(String password) {
        return password != null && password.length() >= 8 && LETTER.matcher(password).find()
                && NUMBER_OR_SYMBOL.matcher(password).find() && !FOUR_IN_A_ROW.matcher(password).find();
    }

    /** The status under the field: the good-to-go message for a password that meets the rules, else empty. */
    public static String statusFor(String password) {
        return meetsRules(password) ? GOOD_PASSWORD : "";
    }

    /** Checks the password and saves a good one. */
    public void submitPassword(String password) {
        view.showStatus(statusFor(password));
        if (!meetsRules(password)) {
            view.showError(RULES);
            return;
        }
        String token = session().getSessionToken();
        if (StringUtils.isBlank(token)) {
            view.showError(SIGNED_OUT);
            return;
        }
        new ApiRequest(ApiEndpoints.getOperationUrl("accountupdate", "accesstoken", token), token, PostBuilder.form("password", password))
                .executeAsync(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String answer) {
                        view.onPasswordUpdated();
                    }

                    @Override
                    public void onError(ApiError error) {
                        String message = error.getErrorInfo().getMessage();
                        view.showError(StringUtils.isBlank(message) ? NOT_SAVED : message);
                    }
                });
    }
}
