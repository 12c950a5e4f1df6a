package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The store of the user's reward cards for the older add and edit screens: a card is kept in the
 * session's cards (the rewards list shows and saves them), in the place of the card of its program
 * already there.
 */
public final class RewardCardManager {
    private RewardCardManager() {
    }

    /**
     * Stores the card in the user's cards; false when there is no signed-in user to hold it (a
     * session without an account).
     */
    public static boolean saveCard(RefundParams user, RewardCard card, Context context) {
        if (user == null || card == null || StringUtils.isBlank(user.getAccountId())) {
            return false;
        }
        Reward reward = new Reward();
        reward.setName(card.getProgramName());
        reward.setTypeCode(card.getProgramCode());
        reward.setNumber(card.getCardNumber());
        List<Reward> rewards = RewardUtils.addOrUpdate(user.getRewards(), reward);
        user.setRewards(rewards);
        return true;
    }
}
