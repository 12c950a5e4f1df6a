/*
 * Finds the footer TextView on the pre-ticket-quantity activity, sets the held text, and shows the
 * view only when that text is not blank.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.PreTQPActivity;

/** The footer under the pre-ticket-quantity page's list, set on the UI thread (no text hides it). */
public class ShowFooterTask implements Runnable {
    private final PreTQPActivity activity;
    private final String text;

    public ShowFooterTask(PreTQPActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        TextView view = activity.findViewById(R.id.pre_tqp_footer);
        view.setText(text);
        // The text is set before the visibility, so even a hidden footer holds the latest value.
        view.setVisibility(StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
    }
}
