/*
 * Routes the help button's click to the ticket screen's presenter.
 */
package unnamed;

import android.view.View;

import com.brabelio.activities.SouvenirTicketActivity;

/** The souvenir ticket's help button: the details overlay shows again. */
public final class HelpClickListener implements View.OnClickListener {
    private final SouvenirTicketActivity activity;

    public HelpClickListener(SouvenirTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is looked up from the activity on each click, not kept at construction.
        SouvenirTicketActivity.getPresenter(activity).showHelp();
    }
}
