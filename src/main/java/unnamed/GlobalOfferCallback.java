/*
 * Hands a found offer to the card to show. A null offer leaves the card untouched, so it keeps
 * whatever state it had.
 */
package unnamed;

import com.brabelio.views.GlobalOfferCard;

/** A global offer card's offer, once found: the card shows it (no offer: the card stays hidden). */
public class GlobalOfferCallback {
    private final GlobalOfferCard card;

    public GlobalOfferCallback(GlobalOfferCard card) {
        this.card = card;
    }

    public void onOffer(Offer offer) {
        if (offer != null) {
            GlobalOfferCard.showOffer(card, offer);
        }
    }
}
