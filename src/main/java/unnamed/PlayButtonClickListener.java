/*
 * Routes the play button's tap to BaseVideoCard.onCardClick, so the button and the card act alike.
 * The tapped button, not the card, is passed on.
 */
package unnamed;

import android.view.View;

import com.brabelio.views.BaseVideoCard;

/** A video card's play button: the card's own click (what it plays or opens). */
public class PlayButtonClickListener implements View.OnClickListener {
    private final BaseVideoCard card;

    public PlayButtonClickListener(BaseVideoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        card.onCardClick(view);
    }
}
