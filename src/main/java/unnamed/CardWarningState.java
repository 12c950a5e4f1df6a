/*
 * An immutable holder that CardWarningPresenter.attach finds in the shared state with an
 * instanceof check. A null list becomes an empty one, so the presenter's isEmpty checks never meet
 * null; a given list is kept as passed, not copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the purchase hands the older card warning through the screens' shared state: the payment
 * card chosen (or none) and the user's theater cards that can pay (maybe none). The warning clears
 * it when it closes.
 */
public class CardWarningState extends SharedActivityState {
    private final PaymentCard primaryCard;
    private final List<CardInfo> cards;

    public CardWarningState(PaymentCard primaryCard, List<CardInfo> cards) {
        this.primaryCard = primaryCard;
        this.cards = cards == null ? new ArrayList<CardInfo>() : cards;
    }

    public PaymentCard getPrimaryCard() {
        return primaryCard;
    }

    public List<CardInfo> getCards() {
        return cards;
    }
}
