/*
 * Opens the older inbox message the user tapped, picking the screen by the message's type. The
 * item is read back from the list's adapter, and the listener starts either the message screen or
 * the inbox activity's navigator web page, both from the activity it was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brabelio.activities.UrbanAirshipInboxActivity;
import com.brabelio.activities.UrbanAirshipMessageActivity;

/**
 * A tap on a message of the older inbox: a rich-push message opens in the push message screen
 * (by its id); an account message opens its link in the older web page.
 */
public class InboxItemClickListener implements AdapterView.OnItemClickListener {
    private final UrbanAirshipInboxActivity activity;

    public InboxItemClickListener(UrbanAirshipInboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Rows whose item is not an InboxMessage are ignored, so a tap on them does nothing.
        if (!(item instanceof InboxMessage)) {
            return;
        }
        InboxMessage message = (InboxMessage) item;
        // A RichPush message passes its id, not its URL, under MESSAGE_URL_EXTRA; every other type
        // opens its URL instead.
        if (message.getType() == MessageType.RichPush) {
            activity.startActivity(new Intent(activity, UrbanAirshipMessageActivity.class)
                    .putExtra(UrbanAirshipMessageActivity.MESSAGE_URL_EXTRA, message.getId()));
        } else {
            activity.getNavigator().openWebPage(activity, message.getUrl());
        }
    }
}
