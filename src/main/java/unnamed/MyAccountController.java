/*
 * One controller per context, created by RoboGuice, serves the older account page. setView must be
 * called first, because the click listeners and every method read the view it stores. Row clicks
 * are routed by view id to help, the gateway URL, sign-out or sign-in. The credit comes from the
 * session profile, which loadAccount refreshes with an account request when the user is signed in.
 * A return from signing in goes through onActivityResult and signing out goes through signOut;
 * both rebuild the page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.MyAccountActivity;
import com.google.inject.Inject;

import roboguice.inject.ContextSingleton;

/**
 * The older account page's controller: what its rows and buttons do (sign in or out, the
 * credit, the help links) and the account's data (the session's sign-in and credit).
 */
@ContextSingleton
public class MyAccountController {
    private final SessionProvider sessionProvider;
    private final ApiClient apiClient;
    private final NavigationController navigator;
    /**
     * Set by setView and null until then.
     */
    private MyAccountActivity view;

    /** The sign-in and the help rows. */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
            onRowClicked(clicked.getId());
        }
    };

    /** The credit box: the credit explained. */
    public final View.OnClickListener creditClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
            view.showCreditDialog(sessionProvider.getProfile(view).getCredit());
        }
    };

    /** The sign-out row: asked first. */
    public final View.OnClickListener signOutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
            view.showSignOutDialog();
        }
    };

    @Inject
    public MyAccountController(SessionProvider sessionProvider, ApiClient apiClient, NavigationController navigator) {
        this.sessionProvider = sessionProvider;
        this.apiClient = apiClient;
        this.navigator = navigator;
    }

    /** The page's list has no rows of its own (its header and footer are the page): an empty one is shown. */
    public void setView(MyAccountActivity view) {
        this.view = view;
        view.setAdapter(new android.widget.ArrayAdapter<String>(view, android.R.layout.simple_list_item_1));
    }

    /**
     * The help and web rows are matched first, so they work whether or not the user is signed in.
     * Any other id falls through to the sign-in row, whose action depends on the session: a
     * signed-in user is asked to sign out, and a signed-out user is sent to sign in.
     */
    private void onRowClicked(int id) {
        if (id == R.id.faq_box || id == R.id.contact_us_box || id == R.id.rate_experior_preview) {
            navigator.openHelp(view);
        } else if (id == R.id.legal_box || id == R.id.website_box) {
            navigator.navigateToUrl(view, ApiEndpoints.getGatewayUrl());
        } else if (sessionProvider.getProfile(view).isLoggedIn(view, apiClient)) {
            view.showSignOutDialog();
        } else {
            navigator.openSignIn(view);
        }
    }

    /** Back from signing in: the page is built again for the signed-in user. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the sign-in request rebuilds the page; a cancelled sign-in
        // or another request code leaves it unchanged.
        if (requestCode == NavigationController.SIGN_IN_REQUEST && resultCode == Activity.RESULT_OK) {
            view.rebuildPage();
        }
    }

    /** The account's data changed: the credit shown follows the session. */
    public void updateAccount(FavoritesData model) {
        view.updateCredit(sessionProvider.getProfile(view).getCredit());
    }

    /** The signed-in session's customer is asked for anew; the credit line follows. */
    public void loadAccount() {
        // Final so the callback can read the same profile whose credit it then shows.
        final LegacySession profile = sessionProvider.getProfile(view);
        // When signed out, nothing is requested and the page stays as it is.
        if (!profile.isLoggedIn(view, apiClient)) {
            return;
        }
        // Old footer messages are cleared before the request, so an earlier error does not stay on
        // screen while this request runs.
        view.hideFooterMessages();
        apiClient.createAccountRequest(profile).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                view.updateCredit(profile.getCredit());
            }

            @Override
            public void onError(ApiError error) {
                // The error's message is shown as it is, and the credit line is not updated.
                view.showErrorMessage(error.getErrorInfo().getMessage());
            }
        });
    }

    /** Signs the session out: the page is built again, signed out. */
    public void signOut() {
        sessionProvider.signOut();
        view.rebuildPage();
    }

    public String getLoginLabel(Resources resources) {
        return resources.getString(R.string.f_sign_in);
    }

    public String getSignOutLabel(Resources resources) {
        return resources.getString(R.string.f_sign_out);
    }
}
