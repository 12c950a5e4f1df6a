/*
 * Forwards any click to the card's parseRequiredFeatures and ignores which view was clicked; the
 * card is fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import com.brabelio.views.BaseVideoCard;

/** A video card's details button: the card opens the whole collection. */
public class ActionButtonClickListener implements View.OnClickListener {
    private final BaseVideoCard card;

    public ActionButtonClickListener(BaseVideoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        card.parseRequiredFeatures();
    }
}
