/*
 * Forwards a check box change to the settings screen's presenter, by the box's view id and its new
 * state, so one listener serves both boxes.
 */
package unnamed;

import android.widget.CompoundButton;

import com.brabelio.activities.NotificationSettingsActivity;

/** The notification settings' two reminder check boxes: the one changed is saved. */
public final class NotificationCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationSettingsActivity activity;

    public NotificationCheckChangeListener(NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The presenter is fetched from the activity on every change.
        NotificationSettingsActivity.getPresenter(activity).onCheckChanged(button.getId(), isChecked);
    }
}
