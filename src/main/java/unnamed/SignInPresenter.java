package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;
import com.google.inject.Inject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import roboguice.inject.ContextSingleton;

/**
 * Runs the older sign-in screen (one per screen): the header its caller asked for (the HEADER
 * extra), sign-in by e-mail and password with the backend's accountauthenticate, and the social
 * sign-ins through the session's Facebook or Google account. A signed-in session is stored as the
 * user's session and the screen closes; the backend's refusals show as the screen's message.
 */
@ContextSingleton
public class SignInPresenter {
    /** The older sign-in screen as its presenter sees it. */
    public interface SignInView {
        /** Shows that the backend can't be reached. */
        void showConnectionError();

        /** Shows a message in a dialog. */
        void showMessageDialog(String message);

        void hideProgress();

        /** Fills the form with that e-mail and password. */
        void fillForm(String email, String password);

        /** The screen's context. */
        Context getScreenContext();

        /** Shows or hides the create-account note. */
        void setStatusVisible(boolean visible);

        /** The screen itself. */
        Activity getHostActivity();

        /** The Google sign-in could not start. */
        void showGoogleLoginFailed();

        /** Signed in with Google, but the app's account could not be reached. */
        void showGoogleAccountUnreachable();

        /** Signed in: the screen closes. */
        void onSignInCompleted();

        /** The signed-in session is taken in (its data loaded when asked). */
        void onUserLoaded(LegacySession session, boolean shouldLoadOffline);
    }

    /** The HEADER extra's values: which prompt the screen shows above the form. */
    public static final int HEADER_SIGN_IN = 0;
    public static final int HEADER_THEATER = 1;
    public static final int HEADER_JOIN = 2;
    public static final int HEADER_DIVE_IN = 3;
    public static final int HEADER_WELCOME = 4;
    public static final int HEADER_RETRY = 5;
    public static final int HEADER_FOOTER = 6;
    public static final int HEADER_OPTIONS = 7;
    public static final int HEADER_DIRECT_JOIN_BANNER = 8;
    public static final int HEADER_DIRECT_JOIN = 9;
    public static final int HEADER_NONE = 10;

    /** The request code of the registration started from the sign-in screen. */
    public static final int REGISTRATION_REQUEST = 14;

    static final String INVALID_EMAIL = "Please enter a valid e-mail address.";
    static final String EMPTY_PASSWORD = "Please enter your password.";
    static final String WRONG_PASSWORD = "The e-mail address or password you entered is incorrect.";
    static final String NO_ACCOUNT = "No account was found for this e-mail address.";

    private static final Pattern ACCOUNT = Pattern.compile("<account[^>]*\\bid=\"([^\"]*)\"[^>]*\\btoken=\"([^\"]*)\"");
    // the account of a VIP member says so
    private static final Pattern VIP = Pattern.compile("<vip>\\s*true\\s*</vip>");

    @Inject
    private SessionProvider sessionProvider;
    @Inject
    private ApiClient apiClient;
    @Inject
    private InboxManager accountManager;

    private LoginView loginView;
    private SignInView view;
    private Intent intent;

    public void attach(LoginView loginView, SignInView view, Intent intent) {
        this.loginView = loginView;
        this.view = view;
        this.intent = intent;
    }

    /** Shows the prompt the caller asked for (the sign-in prompt by default). */
    public void onCreated() {
        int header = intent == null ? HEADER_SIGN_IN : intent.getIntExtra("HEADER", HEADER_SIGN_IN);
        Movie movie = intent == null ? null : (Movie) intent.getSerializableExtra(NavigationController.EXTRA_MOVIE);
        Theater theater = intent == null ? null : (Theater) intent.getSerializableExtra(NavigationController.EXTRA_THEATER);
        switch (header) {
            case HEADER_THEATER: loginView.showTheaterPrompt(theater); break;
            case HEADER_JOIN: loginView.showJoinPrompt(movie); break;
            case HEADER_DIVE_IN: loginView.showDiveInPrompt(movie); break;
            case HEADER_WELCOME: loginView.showWelcomeMessage(); break;
            case HEADER_RETRY: loginView.showRetryMessage(); break;
            case HEADER_FOOTER: loginView.showFooterMessage(); break;
            case HEADER_OPTIONS: loginView.showOptionsState(); break;
            case HEADER_DIRECT_JOIN_BANNER: loginView.showDirectJoinBanner(); break;
            case HEADER_DIRECT_JOIN: loginView.showDirectJoinPanel(); break;
            case HEADER_NONE: loginView.hideContent(); break;
            default: loginView.showSignInPrompt();
        }
    }

    /** A session signed in meanwhile (a registration, a social sign-in) closes the screen. */
    public void onResume() {
        if (signedIn()) {
            view.onSignInCompleted();
        }
    }

    private boolean signedIn() {
        LegacySession session = sessionProvider.getSession(view.getScreenContext());
        return session.isSignedIn(view.getScreenContext(), apiClient);
    }

    /** Checks the form and signs in with the backend. */
    public void signIn(String email, String password) {
        final String typedEmail = email == null ? "" : email.trim();
        if (!EmailValidator.isValid(typedEmail)) {
            view.showMessageDialog(INVALID_EMAIL);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            view.showMessageDialog(EMPTY_PASSWORD);
            return;
        }
        new ApiRequest(ApiEndpoints.getOperationUrl("accountauthenticate"), null,
                PostBuilder.form("email", typedEmail, "password", password))
                .executeAsync(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String answer) {
                        onAnswer(answer);
                    }

                    @Override
                    public void onError(ApiError error) {
                        onRefused(error.getErrorInfo().getCode());
                    }
                });
    }

    void onAnswer(String answer) {
        view.hideProgress();
        Matcher account = ACCOUNT.matcher(answer == null ? "" : answer);
        if (!account.find()) {
            view.showMessageDialog(WRONG_PASSWORD);
            return;
        }
        LegacySession session = new LegacySession(account.group(1), account.group(2));
        session.setVip(VIP.matcher(answer).find());
        view.onUserLoaded(session, true);
        view.onSignInCompleted();
    }

    void onRefused(String code) {
        view.hideProgress();
        if ("PasswordInvalid".equals(code)) {
            view.showMessageDialog(WRONG_PASSWORD);
        } else if ("AccountNotFound".equals(code)) {
            view.showMessageDialog(NO_ACCOUNT);
        } else {
            view.showConnectionError();
        }
    }

    public void signInWithFacebook() {
        signInWith(SocialNetwork.Facebook);
    }

    public void signInWithGoogle() {
        signInWith(SocialNetwork.Google);
    }

    /**
     * Signs in with the session's account of that network; a session that has none connected
     * can't sign in with it.
     */
    private void signInWith(SocialNetwork network) {
        final Context context = view.getScreenContext();
        SocialProvider provider = sessionProvider.getSession(context).getProvider(network);
        if (provider == null || !provider.isConnected(context, apiClient)) {
            view.showGoogleLoginFailed();
            return;
        }
        provider.signIn(context, accountManager, apiClient, new AuthCallback() {
            @Override
            public void onSuccess() {
                view.onSignInCompleted();
            }

            @Override
            public void onError(String errorMessage) {
                view.showGoogleAccountUnreachable();
            }
        });
    }

    /** The create-account note opens the registration form. */
    public void onCreateAccountMessageClicked() {
        openRegistration();
    }

    /** The registration form, with the e-mail typed so far. */
    public void openRegistration() {
        Activity activity = view.getHostActivity();
        Intent registration = new Intent().setClassName(activity, "com.brabelio.activities.CompleteRegistrationActivity");
        if (activity instanceof com.brabelio.activities.base.BaseLoginActivity) {
            registration.putExtra(RegistrationPresenter.EMAIL_EXTRA,
                    ((com.brabelio.activities.base.BaseLoginActivity) activity).emailField.getText().toString());
        }
        activity.startActivityForResult(registration, REGISTRATION_REQUEST);
    }

    /** A registration that created the account closes the sign-in too. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REGISTRATION_REQUEST && resultCode == Activity.RESULT_OK) {
            view.onSignInCompleted();
        }
    }
}
