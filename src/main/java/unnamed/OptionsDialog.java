/*
 * An AlertDialog whose only view is a list: setOptions fills it, and a tap on row N calls
 * choose(N). The public title and body fields are read at tap time, so they must be set before the
 * user picks. choose builds the share intent, records the choice, dismisses the dialog, tells the
 * listener, then starts a chooser.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The share dialog of the older theater page: a list of ways to share, and what to share
 * (a title, an HTML body for e-mail, a plain body for a text message) filled in before it shows.
 * The first option sends an e-mail, any other a text message; the screen's listener is told the
 * option too.
 */
public class OptionsDialog extends AlertDialog {
    /**
     * Empty by default, so an unset field yields empty text rather than null.
     */
    public String title = "";
    public String htmlBody = "";
    public String plainBody = "";

    private final DialogInterface.OnClickListener listener;
    private final AnalyticsManager analyticsManager;
    private final ListView list;

    public OptionsDialog(Context context, DialogInterface.OnClickListener listener, AnalyticsManager analyticsManager) {
        super(context);
        this.listener = listener;
        this.analyticsManager = analyticsManager;
        this.list = new ListView(context);
        setView(list);
        list.setOnItemClickListener((parent, view, position, id) -> choose(position));
    }

    /** The options offered, under the dialog's title. */
    public void setOptions(String[] options, String dialogTitle) {
        setTitle(dialogTitle);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, options));
    }

    private void choose(int position) {
        Intent intent;
        // Only row 0 is e-mail: with options {"Email", "Text", "Other"}, both rows 1 and 2 send a
        // text message.
        if (position == 0) {
            intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/html")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlBody));
            analyticsManager.trackEvent("share", "email");
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", plainBody);
            analyticsManager.trackEvent("share", "text");
        }
        dismiss();
        if (listener != null) {
            listener.onClick(this, position);
        }
        // When no app can handle the intent no chooser opens, though the choice was already
        // tracked and the listener told.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(Intent.createChooser(intent, title));
        }
    }
}
