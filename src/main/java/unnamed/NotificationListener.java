/*
 * Turns app notifications from the event bus into toasts on the given screen.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** A screen's receiver of the app's notifications while it is started: shows each as a toast. */
public final class NotificationListener implements EventBusListener<AppNotification> {
    private final BaseBrabelioActivity activity;

    public NotificationListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(final AppNotification notification) {
        // A null notification or a blank message shows nothing.
        if (notification != null && !StringUtils.isBlank(notification.getMessage())) {
            // Posted to the UI thread, so the listener can be called from any thread.
            activity.runOnUiThread(() -> activity.showToast(notification.getMessage()));
        }
    }
}
