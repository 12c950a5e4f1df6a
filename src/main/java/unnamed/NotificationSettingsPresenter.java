/*
 * Keeps the notification screen and two stores in step. loadSettings reads each choice from
 * accountManager and binds it to the view, and resume only re-sets the toggles. Each change
 * callback writes accountManager first; for push and e-mail it also calls the matching enable or
 * disable method on preferences. init must run before every other method, since they all use the
 * view it stores.
 */
package unnamed;

import android.content.Intent;

import com.brabelio.R;
import com.google.inject.Inject;

import roboguice.inject.ContextSingleton;

/**
 * Runs the older notification settings: the user's choices are kept on the device (the account
 * manager's preferences), push and e-mail ones also in the marketing profile; the screen shows
 * them and each change is saved at once.
 */
@ContextSingleton
public class NotificationSettingsPresenter {
    @Inject
    private InboxManager accountManager;
    @Inject
    private AnalyticsTracker preferences;

    private NotificationSettingsView view;

    /**
     * The intent is not read; only the view is kept.
     */
    public void init(NotificationSettingsView view, Intent intent) {
        this.view = view;
    }

    /** Shows the stored choices and listens to the toggles. */
    public void loadSettings() {
        view.bindFirstToggle(accountManager.isPushEnabled());
        view.bindSecondToggle(accountManager.isMovieRemindersEnabled());
        view.bindThirdToggle(accountManager.isEmailOptIn());
        // The argument order is purchase reminders, then marketing reminders.
        view.setCheckboxStates(accountManager.isPurchaseRemindersEnabled(), accountManager.isMarketingRemindersEnabled());
    }

    /** A choice changed elsewhere (the account settings) shows when the screen comes back. */
    public void resume() {
        // Unlike loadSettings, this sets the toggle states without binding listeners again, and it
        // leaves the two check boxes as they were.
        view.setFirstChecked(accountManager.isPushEnabled());
        view.setSecondChecked(accountManager.isMovieRemindersEnabled());
        view.setThirdChecked(accountManager.isEmailOptIn());
    }

    /** Leaving the screen: the lists the choices ride with are sent for a signed-in user. */
    public void stop() {
        view.getPreferences().sync();
    }

    public void onPushChanged(boolean enabled) {
        accountManager.setPushEnabled(enabled);
        if (enabled) {
            preferences.enablePush();
        } else {
            preferences.disablePush();
        }
    }

    public void onMovieRemindersChanged(boolean enabled) {
        accountManager.setMovieRemindersEnabled(enabled);
    }

    public void onEmailChanged(boolean enabled) {
        accountManager.setEmailOptIn(enabled);
        if (enabled) {
            preferences.enableEmail();
        } else {
            preferences.disableEmail();
        }
    }

    /** One of the two reminder check boxes changed (told apart by its id). */
    public void onCheckChanged(int checkBoxId, boolean checked) {
        // Only the credit toggle's id maps to marketing reminders; any other id, even an unknown
        // one, sets purchase reminders.
        if (checkBoxId == R.id.notifications_ff_credit_toggle) {
            accountManager.setMarketingRemindersEnabled(checked);
        } else {
            accountManager.setPurchaseRemindersEnabled(checked);
        }
    }
}
