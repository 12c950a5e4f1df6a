/*
 * Passes each change of the toggle to the activity's presenter, then records an event in the
 * category "Notification Settings" whose action reads "Movie Reminders On" or "Movie Reminders
 * Off". Both steps run on every change, including changes set from code.
 */
package unnamed;

import android.widget.CompoundButton;

import com.brabelio.activities.NotificationSettingsActivity;

/** The notification settings' Movie Reminders toggle: the change is saved and tracked. */
public final class SecondToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationSettingsActivity activity;

    public SecondToggleChangeListener(NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NotificationSettingsActivity.getPresenter(activity).onMovieRemindersChanged(isChecked);
        NotificationSettingsActivity.getSecondToggleTracker(activity).trackEvent("Notification Settings", "Movie Reminders " + (isChecked ? "On" : "Off"));
    }
}
