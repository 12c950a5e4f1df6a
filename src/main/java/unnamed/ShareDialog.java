/*
 * An alert dialog around a ListView of option strings. A tapped row dismisses the dialog and
 * starts either a calendar insert or an HTML send, built from the public fields. Those fields must
 * be set before the user taps, because choose reads them only then.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.Html;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabelio.R;

/**
 * The older movie page's options for a theater's showtime: a reminder in the calendar or sharing
 * (the e-mail's HTML message, the text message's words), filled in before the dialog shows.
 */
public class ShareDialog extends AlertDialog {
    public String title = "";
    public String htmlMessage = "";
    public String smsMessage = "";

    private final Activity activity;
    private final MovieDetailsPresenter presenter;
    private final ListView list;
    private String[] options = new String[0];

    public ShareDialog(Activity activity, MovieDetailsPresenter presenter) {
        super(activity);
        this.activity = activity;
        this.presenter = presenter;
        this.list = new ListView(activity);
        setView(list);
        // position indexes options, the same array that setOptions gave the adapter.
        list.setOnItemClickListener((parent, view, position, id) -> choose(options[position]));
    }

    public void setOptions(String[] options, String dialogTitle) {
        this.options = options;
        setTitle(dialogTitle);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, options));
    }

    private void choose(String option) {
        Intent intent;
        // Options are told apart by comparing their text with the alarm string resource. Any other
        // text takes the share branch, whatever it says.
        if (option.equals(activity.getString(R.string.alarm_option))) {
            // The calendar event gets the title and the SMS text; the HTML message is used only
            // when sharing.
            intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, title)
                    .putExtra(CalendarContract.Events.DESCRIPTION, smsMessage);
        } else {
            intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/html")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlMessage));
        }
        dismiss();
        // When no app can handle the intent, nothing starts, yet the dialog has already closed.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
