/*
 * Drives the text-message settings screen through TextMessageSettingsView. start fills the form
 * with the stored number, and submit validates a typed number and signs it up. Both read the
 * session for the view's activity, so setView must be called before either. Each request shows a
 * progress dialog by id and removes it in both callbacks before showing the form, confirmation or
 * error.
 */
package unnamed;

import android.content.Context;

import com.brabelio.R;
import com.google.inject.Inject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import roboguice.inject.ContextSingleton;

/**
 * Runs the older text-message sign-up: the form starts with the number the signed-in account has
 * signed up (the backend's customerlookup), a number typed is signed up with the backend's
 * smssignup for the signed-in session and the screen then confirms where the messages go. A
 * number is a US one of ten digits; spaces, dashes, dots and brackets between them are allowed.
 */
@ContextSingleton
public class TextMessageSettingsPresenter {
    /** The progress dialogs' ids (TextMessageSettingsActivity's modes). */
    static final int LOADING_DIALOG = 0;
    static final int SENDING_DIALOG = 1;

    /**
     * Takes the text of the first mobile element in the account lookup answer; an empty element
     * yields empty text, not null.
     */
    private static final Pattern MOBILE = Pattern.compile("<mobile>([^<]*)</mobile>");
    /**
     * These characters are stripped before the ten-digit check: whitespace, brackets, dots and
     * dashes.
     */
    private static final Pattern FORMATTING = Pattern.compile("[\\s().\\-]");

    @Inject
    private SessionProvider sessionProvider;
    @Inject
    private ApiClient apiClient;

    private TextMessageSettingsView view;

    public void setView(TextMessageSettingsView view) {
        this.view = view;
    }

    /** The ten digits of a phone number as typed, or null when it is no ten-digit number. */
    public static String normalize(String typed) {
        if (typed == null) {
            return null;
        }
        // For example, (555) 123-4567 becomes 5551234567 and passes. +1 555 123 4567 keeps its
        // plus and fails, and 1-555-123-4567 has eleven digits and fails.
        String digits = FORMATTING.matcher(typed.trim()).replaceAll("");
        return digits.matches("[0-9]{10}") ? digits : null;
    }

    /** Loads the number the account has signed up and shows the form with it. */
    public void start() {
        LegacySession session = session();
        // A signed-out user gets the empty form without any request.
        if (StringUtils.isBlank(session.getSessionToken())) {
            view.showPhoneForm(null);
            return;
        }
        view.showProgressDialog(LOADING_DIALOG);
        apiClient.createAccountRequest(session).executeAsync(new ApiCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                view.removeDialogById(LOADING_DIALOG);
                Matcher mobile = MOBILE.matcher(answer);
                view.showPhoneForm(mobile.find() ? mobile.group(1) : null);
            }

            @Override
            public void onError(ApiError error) {
                view.removeDialogById(LOADING_DIALOG);
                // A failed lookup also shows the empty form, so the user can still type a number.
                view.showPhoneForm(null);
            }
        });
    }

    /** Signs up the number typed: a wrong number shows the error line, a signed-out form says so. */
    public void submit() {
        // An invalid number shows the error line and stops before the session is checked.
        final String phone = normalize(view.getTypedPhone());
        if (phone == null) {
            view.setErrorVisible(true);
            return;
        }
        view.setErrorVisible(false);
        final Context context = view.getBaseActivity();
        final String token = session().getSessionToken();
        // A valid number with no session shows the signed-out dialog instead of calling the
        // backend.
        if (StringUtils.isBlank(token)) {
            view.showMessageDialog(context.getString(R.string.text_message_title), context.getString(R.string.text_message_signed_out));
            return;
        }
        view.showProgressDialog(SENDING_DIALOG);
        apiClient.createTextMessageSignupRequest(session(), phone).executeAsync(new ApiCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                view.removeDialogById(SENDING_DIALOG);
                view.showConfirmation(phone);
                view.getActionHandler().sync();
            }

            @Override
            public void onError(ApiError error) {
                view.removeDialogById(SENDING_DIALOG);
                // Only the backend's InvalidPhoneNumber code maps to the form's error line; every
                // other failure shows the general error dialog.
                if ("InvalidPhoneNumber".equals(error.getErrorInfo().getCode())) {
                    view.setErrorVisible(true);
                } else {
                    view.showErrorDialog();
                }
            }
        });
    }

    private LegacySession session() {
        // The session is looked up again on each call, so a sign-in or sign-out between start and
        // submit is seen.
        return sessionProvider.getSession(view.getBaseActivity());
    }
}
