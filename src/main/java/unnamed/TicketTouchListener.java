/*
 * Every touch event first dismisses the overlay. DOWN and MOVE then redraw the view from the
 * ticket and corona bitmaps at the finger's x, rounded to whole pixels (120.6 gives 121). The view
 * must be an ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brabelio.activities.SouvenirTicketActivity;

/** A finger on the ticket strip: the overlay goes and the corona follows the finger along the strip. */
public final class TicketTouchListener implements View.OnTouchListener {
    private final SouvenirTicketActivity activity;
    private final Bitmap ticket;
    private final Bitmap corona;

    public TicketTouchListener(SouvenirTicketActivity activity, Bitmap ticket, Bitmap corona) {
        this.activity = activity;
        this.ticket = ticket;
        this.corona = corona;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SouvenirTicketActivity.dismissOverlay(activity);
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
            ((ImageView) view).setImageBitmap(BitmapUtil.combine(ticket, corona, Math.round(event.getX()), Orientation.Horizontal));
        }
        // Returning true for every event, DOWN included, keeps the rest of the gesture coming to
        // this listener. UP leaves the last drawn image in place.
        return true;
    }
}
