/*
 * Lets a presenter draw the ticket and switch its help and close buttons without knowing the
 * screen. getHostActivity, getScreenContext and getBackgroundImage hand it the screen's own
 * objects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** The souvenir ticket as its presenter drives it. */
public interface SouvenirTicketView {
    /** The ticket of the theater, with a stub per ticket; the details overlay when asked for. */
    void showTicket(boolean isOverlayVisible, String theater, int ticketCount, Bitmap logoBmp);

    void closeTicket();

    ImageView getBackgroundImage();

    Activity getHostActivity();

    /** Hides the help and close buttons. */
    void hideButtons();

    /** Shows the help button. */
    void showHelpButton();

    /** Shows the close button. */
    void showCloseButton();

    Context getScreenContext();
}
