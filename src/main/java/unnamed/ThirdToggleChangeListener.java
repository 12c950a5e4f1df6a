/*
 * Passes the Email toggle's new state to the settings presenter and records it under "Notification
 * Settings".
 */
package unnamed;

import android.widget.CompoundButton;

import com.brabelio.activities.NotificationSettingsActivity;

/** The notification settings' Email toggle: the change is saved and tracked. */
public final class ThirdToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationSettingsActivity activity;

    public ThirdToggleChangeListener(NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Saved before it is tracked, both through the activity's static accessors.
        NotificationSettingsActivity.getPresenter(activity).onEmailChanged(isChecked);
        // The action label reads "Email On" or "Email Off".
        NotificationSettingsActivity.getThirdToggleTracker(activity).trackEvent("Notification Settings", "Email " + (isChecked ? "On" : "Off"));
    }
}
