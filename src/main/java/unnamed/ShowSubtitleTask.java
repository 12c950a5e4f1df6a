/*
 * Looks up the subtitle TextView in the header view of the pre-ticket-quantity activity, writes
 * the held text into it, and collapses the view when the text is blank.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.PreTQPActivity;

/** The sign-in prompt under the header's title of the pre-ticket-quantity page, set on the UI thread (no text hides it). */
public class ShowSubtitleTask implements Runnable {
    private final PreTQPActivity activity;
    private final String text;

    public ShowSubtitleTask(PreTQPActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        TextView view = PreTQPActivity.getHeaderView(activity).findViewById(R.id.pre_tqp_subtitle);
        view.setText(text);
        // GONE rather than INVISIBLE, so a blank subtitle frees its space in the header.
        view.setVisibility(StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
    }
}
