/*
 * Looks up the message TextView inside the activity's header view, sets the held text, and hides
 * the view when that text is blank.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.PreTQPActivity;

/** The sponsor's message in the header of the pre-ticket-quantity page, set on the UI thread (no text hides it). */
public class ShowMessageTask implements Runnable {
    private final PreTQPActivity activity;
    private final String text;

    public ShowMessageTask(PreTQPActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // The lookup goes through the header view from the activity's static accessor, not through
        // the activity's content view.
        TextView view = PreTQPActivity.getHeaderView(activity).findViewById(R.id.pre_tqp_message);
        view.setText(text);
        view.setVisibility(StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
    }
}
