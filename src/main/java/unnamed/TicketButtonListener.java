/*
 * Each click takes one of two paths fixed at construction. One calls the theater through the
 * activity; the other shows the theater's formatted phone number as a message.
 */
package unnamed;

import com.brabelio.model.core.Theater;

import android.view.View;

import com.brabelio.activities.TheaterDetailsListActivity;

/**
 * The theater's phone button: on a device that can dial it opens the dialer with the theater's
 * number; otherwise the number is shown (as "(area) number") when there is one.
 */
public final class TicketButtonListener implements View.OnClickListener {
    private final TheaterDetailsListActivity activity;
    private final boolean showMessageForPhone;
    private final boolean canCall;
    private final Theater theater;

    public TicketButtonListener(TheaterDetailsListActivity activity, boolean showMessageForPhone, boolean canCall, Theater theater) {
        this.activity = activity;
        this.showMessageForPhone = showMessageForPhone;
        this.canCall = canCall;
        this.theater = theater;
    }

    @Override
    public void onClick(View view) {
        // canCall wins, so with both flags true no message shows. With both flags false a click
        // does nothing. The theater is read only on the message path.
        if (canCall) {
            TheaterDetailsListActivity.callTheater(activity);
        } else if (showMessageForPhone) {
            TheaterDetailsListActivity.showMessage(activity,
                    TheaterDetailsListActivity.formatPhoneNumber(activity, theater.getPhone()));
        }
    }
}
