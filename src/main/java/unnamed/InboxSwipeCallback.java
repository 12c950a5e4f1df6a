/*
 * Deletes a swiped message in two steps. onDismiss takes it out of the activity's list and
 * refreshes the adapter and empty state; onCommit then deletes it through the activity. Only the
 * most recently dismissed message is held for the commit.
 */
package unnamed;

import com.brabelio.activities.UrbanAirshipInboxActivity;

/** The older inbox's swipes: a swiped message leaves the list at once and is deleted when the swipe is committed. */
public class InboxSwipeCallback implements SwipeUndoCallback {
    private final UrbanAirshipInboxActivity activity;
    private InboxMessage pending;

    public InboxSwipeCallback(UrbanAirshipInboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(int position) {
        // Out-of-range positions are ignored, leaving any pending message as it was.
        if (position < 0 || position >= activity.messages.size()) {
            return;
        }
        pending = activity.messages.remove(position);
        activity.adapter.setMessages(activity.messages);
        activity.updateEmptyState();
    }

    @Override
    public void onCommit() {
        if (pending != null) {
            activity.removeMessage(pending);
            // Cleared so a repeated commit does nothing.
            pending = null;
        }
    }
}
