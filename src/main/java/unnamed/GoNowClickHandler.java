/*
 * Passes every tap straight to the Go Now activity's onClick, which decides from the tapped view
 * what to do; the handler keeps only the activity.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.GoNowActivity;

/** The Go Now footers' taps (retry, view all theaters) go to the screen. */
public final class GoNowClickHandler implements View.OnClickListener {
    private final GoNowActivity activity;

    public GoNowClickHandler(GoNowActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
