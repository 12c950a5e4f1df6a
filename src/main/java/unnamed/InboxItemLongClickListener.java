/*
 * Handles a long press on an older inbox row with a dialog titled with the message. Delete changes
 * the activity's shared state in a fixed order: the message leaves the activity's list, is deleted
 * through the activity, the adapter is handed the shortened list, and then the empty state is
 * refreshed.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.brabelio.R;
import com.brabelio.activities.UrbanAirshipInboxActivity;

/** A long press on a message of the older inbox asks whether to delete it; Delete takes it out of the list and deletes it. */
public class InboxItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final UrbanAirshipInboxActivity activity;

    public InboxItemLongClickListener(UrbanAirshipInboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final Object item = parent.getItemAtPosition(position);
        if (!(item instanceof InboxMessage)) {
            // False leaves the long press unconsumed for rows that are not messages.
            return false;
        }
        final InboxMessage message = (InboxMessage) item;
        new AlertDialog.Builder(activity)
                .setTitle(message.getTitle())
                .setMessage(R.string.olderweb_inbox_delete_question)
                .setPositiveButton(R.string.olderweb_inbox_delete, (dialog, which) -> {
                    activity.messages.remove(message);
                    activity.removeMessage(message);
                    // The list is changed before the adapter gets it, so setMessages already sees
                    // the message gone.
                    activity.adapter.setMessages(activity.messages);
                    activity.updateEmptyState();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        // True consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
