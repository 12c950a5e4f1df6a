/*
 * Finds the title TextView inside the activity's header view, sets the held text, and shows the
 * view only for non-blank text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.PreTQPActivity;

/** The page's title in the header of the pre-ticket-quantity page, set on the UI thread (no text hides it). */
public class ShowTitleTask implements Runnable {
    private final PreTQPActivity activity;
    private final String text;

    public ShowTitleTask(PreTQPActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        TextView view = PreTQPActivity.getHeaderView(activity).findViewById(R.id.pre_tqp_title);
        view.setText(text);
        // A blank title is GONE, taking no room in the header rather than leaving an empty gap.
        view.setVisibility(StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
    }
}
