/*
 * Backs a list of inbox rows with its own copy of the messages given to setMessages. getView
 * reuses or inflates a row, then sets the message title, bold when the message is unread. Unread
 * is decided by type: a rich-push message is looked up by id in the push inbox at every bind, and
 * any other message uses its own read flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelio.R;
import com.urbanairship.richpush.RichPushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The older inbox's rows: each message's title, in bold while it is unread (a rich-push message
 * as the push SDK's inbox holds it, an account message by its own flag).
 */
public class InboxAdapter extends BaseAdapter {
    private final Context context;
    private final AnalyticsTracker pushInbox;
    private final List<InboxMessage> messages = new ArrayList<>();

    public InboxAdapter(Context context, AnalyticsTracker pushInbox) {
        this.context = context;
        this.pushInbox = pushInbox;
    }

    public void setMessages(List<InboxMessage> messages) {
        // The list is copied, so later changes to the caller's list don't appear until setMessages
        // is called again; null empties the adapter.
        this.messages.clear();
        if (messages != null) {
            this.messages.addAll(messages);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public InboxMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so a row's id changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; its title and typeface are both reset below, so nothing
        // from the old message remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.inbox_message_row, parent, false);
        InboxMessage message = getItem(position);
        TextView title = row.findViewById(R.id.inbox_message_title);
        title.setText(message.getTitle());
        // NORMAL is set explicitly, since otherwise a recycled bold row would stay bold.
        title.setTypeface(null, isUnread(message) ? Typeface.BOLD : Typeface.NORMAL);
        return row;
    }

    private boolean isUnread(InboxMessage message) {
        if (message.getType() == MessageType.RichPush) {
            // With no push inbox, or when the inbox no longer holds the message, a rich-push
            // message counts as read.
            RichPushMessage pushMessage = pushInbox == null ? null : pushInbox.getMessage(message.getId());
            return pushMessage != null && !pushMessage.isRead();
        }
        return !message.isReadFlag();
    }
}
