/*
 * Holds the card warning activity and, on a tap, asks CardWarningPresenter to close it with
 * RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.brabelio.activities.CardWarningActivity;

/** A button of the card warning: closes it telling the purchase the user chose to go on with the cards shown. */
public class ContinueClickListener implements View.OnClickListener {
    private final CardWarningActivity activity;

    public ContinueClickListener(CardWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored, so every button that uses this listener closes the activity
        // with the same result.
        CardWarningPresenter.close(activity, Activity.RESULT_OK);
    }
}
