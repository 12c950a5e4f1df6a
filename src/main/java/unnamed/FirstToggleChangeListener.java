/*
 * Handles the Push switch by first passing the new state to the screen's presenter and then
 * logging an analytics event.
 */
package unnamed;

import android.widget.CompoundButton;

import com.brabelio.activities.NotificationSettingsActivity;

/** The notification settings' Push toggle: the change is saved and tracked. */
public final class FirstToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationSettingsActivity activity;

    public FirstToggleChangeListener(NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NotificationSettingsActivity.getPresenter(activity).onPushChanged(isChecked);
        // The event action is "Push On" or "Push Off". This listener also fires when the switch is
        // set from code, not only when the user taps it.
        NotificationSettingsActivity.getFirstToggleTracker(activity).trackEvent("Notification Settings", "Push " + (isChecked ? "On" : "Off"));
    }
}
