/*
 * The operations the older account page offers: showing or hiding its search, message, credit and
 * sign-in or sign-out rows, setting its list adapter, opening its dialogs, and rebuilding or
 * reloading its session. getScreenContext and getHostActivity both reach the Android side of the
 * page, one as a Context and one as an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ListAdapter;

/** The older account page as its controller drives it. */
public interface MyAccountView {
    Context getScreenContext();

    /** Shows the search line's text. */
    void showSearchLine(String label);

    /** Hides the search line. */
    void hideSearchLine();

    void showSearchMessage(String message);

    void showSearchPrompt();

    void showErrorMessage(String message);

    /** Shows the "refresh credit" line. */
    void showRefreshCreditLine();

    void updateCredit(double credit);

    /** Tells that the feature is coming soon. */
    void showComingSoon();

    void setAdapter(ListAdapter adapter);

    Activity getHostActivity();

    void showSignOutDialog();

    /**
     * The dialog is given the credit to show rather than reading it itself.
     */
    void showCreditDialog(double credit);

    /** Shows the sign-in row. */
    void showSignInRow();

    /** Shows the sign-out row. */
    void showSignOutRow();

    /** Builds the page for the signed-in or signed-out user. */
    void rebuildPage();

    void hideFooterMessages();

    /** Loads the stored session again. */
    void reloadSession();
}
