package unnamed;

import android.view.View;

import com.brabelio.activities.SouvenirTicketActivity;

/** The souvenir ticket's close button. */
public final class CloseClickListener implements View.OnClickListener {
    private final SouvenirTicketActivity activity;

    public CloseClickListener(SouvenirTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SouvenirTicketActivity.getPresenter(activity).close();
    }
}
