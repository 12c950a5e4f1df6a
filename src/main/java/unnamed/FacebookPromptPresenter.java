/*
 * The presenter of the Facebook prompt screen. The activity calls attachView first, which keeps
 * the view as the activity, then sends clicks, onStop and its registration result here. Sign-in
 * shows a progress dialog until the callback answers. On success the session keeps the provider
 * and the social account screen opens for a result, which handleRegistrationResult turns into
 * closing the prompt.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brabelio.R;
import com.google.inject.Inject;

import roboguice.inject.ContextSingleton;

/**
 * Runs the older Facebook prompt: its title is the HEADER extra's prompt when one is given; the
 * Facebook button signs in with the session's Facebook account (a new one when none is connected)
 * and then shows the social account screen, whose OK closes the prompt with OK; skip and later
 * close the prompt, each tracked.
 */
@ContextSingleton
public class FacebookPromptPresenter {
    /** The request code of the social account screen (FacebookPromptActivity's registration result). */
    static final int REGISTRATION_REQUEST = 14;
    static final String CATEGORY = "Facebook Prompt";
    static final String SOCIAL_ACCOUNT = "com.brabelio.activities.SocialAccountActivity";

    @Inject
    private SessionProvider sessionProvider;
    @Inject
    private InboxManager accountManager;
    @Inject
    private ApiClient apiClient;
    @Inject
    private AnalyticsManager analytics;

    private FacebookPromptView view;
    private Activity activity;
    private ProgressDialog progress;

    public void attachView(FacebookPromptView view) {
        this.view = view;
        // The view must be the activity itself, or this cast fails. attachView must run before
        // onClick uses the activity.
        this.activity = (Activity) view;
        // getIntExtra defaults to 0, so without HEADER the layout's title stays; any other value
        // is used as a string resource id.
        int header = activity.getIntent().getIntExtra("HEADER", 0);
        if (header != 0) {
            view.getTitleView().setText(header);
        }
    }

    public void onClick(View clicked) {
        int id = clicked.getId();
        if (id == R.id.facebook_button) {
            analytics.trackEvent(CATEGORY, "Facebook");
            signInWithFacebook();
        } else if (id == R.id.facebook_skip_button) {
            analytics.trackEvent(CATEGORY, "Skip");
            // Skip and later finish without setting a result, so the caller gets the default
            // canceled result.
            activity.finish();
        } else if (id == R.id.facebook_later_button) {
            analytics.trackEvent(CATEGORY, "Later");
            activity.finish();
        }
    }

    private void signInWithFacebook() {
        final LegacySession session = sessionProvider.getSession(activity);
        // Reuses the session's connected Facebook provider, or else a new FacebookAccount, which
        // is stored on the session only after sign-in succeeds.
        SocialProvider connected = session.getProvider(SocialNetwork.Facebook);
        final SocialProvider facebook = connected != null ? connected : new FacebookAccount();
        // Indeterminate and not cancelable, so it stays until dismissProgress runs on success, on
        // error or in onStop.
        progress = ProgressDialog.show(activity, null, activity.getString(R.string.facebook_prompt_signing_in), true, false);
        facebook.signIn(activity, accountManager, apiClient, new AuthCallback() {
            @Override
            public void onSuccess() {
                dismissProgress();
                session.setProvider(SocialNetwork.Facebook, facebook);
                Intent account = new Intent().setClassName(activity, SOCIAL_ACCOUNT)
                        .putExtra("AccountType", SocialNetwork.Facebook.toString())
                        .putExtra("SOURCEID", CATEGORY);
                // handleRegistrationResult looks only at the result code, so the caller has to
                // tell this launch apart by REGISTRATION_REQUEST.
                activity.startActivityForResult(account, REGISTRATION_REQUEST);
            }

            @Override
            public void onError(String errorMessage) {
                dismissProgress();
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** The social account screen's result: an account registered or signed in closes the prompt with OK. */
    public void handleRegistrationResult(int resultCode) {
        // Any other result, such as backing out of the account screen, leaves the prompt open.
        if (resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /** A sign-in still running when the prompt leaves the screen loses its progress dialog. */
    public void onStop() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // Cleared so a callback arriving after onStop, or a second call, finds nothing to dismiss.
        progress = null;
    }
}
