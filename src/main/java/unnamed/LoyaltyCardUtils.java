/*
 * Merges a newly entered loyalty card into a saved list and detects duplicates on the way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The loyalty cards (reward cards of a theater chain) of the older purchase page. */
public final class LoyaltyCardUtils {
    private LoyaltyCardUtils() {
    }

    /**
     * The cards with the new one added, or null when the list already holds it (the same number
     * of the same chain), so that nothing needs saving.
     */
    public static List<RewardCard> addCard(List<RewardCard> cards, RewardCard card) {
        List<RewardCard> result = new ArrayList<>();
        if (cards != null) {
            for (RewardCard existing : cards) {
                // Card numbers must match exactly, but chain codes ignore case. So card 123 of
                // chain ABC duplicates 123 of abc, and the whole call answers null.
                if (existing.getCardNumber().equals(card.getCardNumber())
                        && existing.getChainCode().equalsIgnoreCase(card.getChainCode())) {
                    return null;
                }
                result.add(existing);
            }
        }
        // The input list is never changed; a null list gives a list holding only the new card.
        result.add(card);
        return result;
    }
}
