/*
 * Passes the activity, as its CardWarningView, to the static close, so a click sets
 * RESULT_EDIT_SECONDARY and closes the screen without a presenter instance.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.CardWarningActivity;

/** A button of the card warning: closes it telling the purchase the user chose to edit the second card. */
public class CardWarningSecondaryClickListener implements View.OnClickListener {
    private final CardWarningActivity activity;

    public CardWarningSecondaryClickListener(CardWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardWarningPresenter.close(activity, CardWarningPresenter.RESULT_EDIT_SECONDARY);
    }
}
