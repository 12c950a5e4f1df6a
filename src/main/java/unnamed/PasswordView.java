/*
 * The presenter reads the session through getContext and reports through showStatus, showError and
 * onPasswordUpdated. A PasswordTextWatcher also calls showStatus on every edit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** The older password form (UpdatePasswordActivity) as its presenter sees it. */
public interface PasswordView {
    /** The password's status under the field: a message when it meets the rules, else empty. */
    void showStatus(String message);

    /** The new password was saved: the form closes. */
    void onPasswordUpdated();

    /** Shows an error in a dialog. */
    void showError(String errorMessage);

    Activity getActivity();

    Context getContext();
}
