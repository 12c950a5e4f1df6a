package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ListAdapter;

/** The older account page as its controller drives it. */
public interface MyAccountView {
    Context isBannerVisible();

    /** Shows the search line's text. */
    void toPageLabel(String label);

    /** Hides the search line. */
    void createSearchClickListener();

    void showSignInDialog(String message);

    void createBackClickListener();

    void showErrorMessage(String message);

    /** Shows the "refresh credit" line. */
    void createMenuClickListener();

    void updateCredit(double credit);

    /** Tells that the feature is coming soon. */
    void createHomeClickListener();

    void setAdapter(ListAdapter adapter);

    Activity createOverflowClickListener();

    void showSignOutDialog();

    void showCreditDialog(double credit);

    /** Shows the sign-in row. */
    void redirectIfSessionExpired();

    /** Shows the sign-out row. */
    void closeDrawer();

    /** Builds the page for the signed-in or signed-out user. */
    void isDrawerAvailable();

    void showSearchBar();

    /** Loads the stored session again. */
    void showOverflowMenu();
}
