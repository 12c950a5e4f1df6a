/*
 * Declares what the notification settings presenter calls on its screen: the toggle and check box
 * setters, the activity, and the SyncManager it syncs when the screen stops.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * The older notification settings (NotificationSettingsActivity) as their presenter sees them:
 * three toggles (push notifications, movie reminders, e-mails) and two reminder check boxes
 * (purchase reminders, marketing event reminders). The bind methods set a toggle and then listen
 * to it; the set methods only set it.
 */
public interface NotificationSettingsView {
    /**
     * The presenter passes purchase reminders as the first argument and marketing reminders as the
     * second.
     */
    void setCheckboxStates(boolean notificationsValue, boolean marketingEventRemindersValue);

    /** Binds the first toggle (push notifications). */
    void bindFirstToggle(boolean receivingPush);

    void bindSecondToggle(boolean remindersEnabled);

    void bindThirdToggle(boolean emailsEnabled);

    void setFirstChecked(boolean checked);

    void setSecondChecked(boolean checked);

    void setThirdChecked(boolean checked);

    BaseBrabelioActivity getActivity();

    SyncManager getPreferences();
}
