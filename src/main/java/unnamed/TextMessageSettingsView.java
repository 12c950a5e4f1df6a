/*
 * Declares what the text-message settings presenter needs from its screen. That covers reading the
 * typed number, toggling the error line, showing and removing progress dialogs by id, and showing
 * the form, messages, error and confirmation.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * The older text-message sign-up screen as its presenter drives it: the phone number form, its
 * error line, the progress dialogs (by id: 0 while the stored number loads, 1 while the number is
 * signed up), the dialogs of a failure and the confirmation.
 */
public interface TextMessageSettingsView {
    /** Shows the form with the number stored for the account (or the device's own number). */
    void showPhoneForm(String storedPhone);

    void showInputFields();

    /**
     * The presenter uses this activity both to look up the session and to load its dialog strings.
     */
    BaseBrabelioActivity getBaseActivity();

    /** The account's list sync, run once the number is signed up. */
    SyncManager getActionHandler();

    /** Shows (true) or removes (false) the form's error line. */
    void setErrorVisible(boolean showError);

    /** The number typed in the form. */
    String getTypedPhone();

    /** The dialog of a sign-up that could not be done. */
    void showErrorDialog();

    /** A dialog with that title and message. */
    void showMessageDialog(String title, String message);

    /** Shows the progress dialog of that id. */
    void showProgressDialog(int id);

    /**
     * Takes the same ids as showProgressDialog; the presenter calls it before showing any outcome.
     */
    void removeDialogById(int id);

    /** The confirmation that text messages go to that ten-digit number. */
    void showConfirmation(String phone);
}
