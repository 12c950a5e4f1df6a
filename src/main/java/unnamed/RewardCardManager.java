package unnamed;

import android.content.Context;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

import roboguice.RoboGuice;

/**
 * The store of the user's reward cards for the older add and edit screens: a card is kept in the
 * session's cards (the rewards list shows and saves them), in the place of the card of its program
 * already there, and sent to the account's cards with the backend (loyaltycardsave), whose answer,
 * the account's cards, the session then holds; a deleted card leaves the session's cards and the
 * account's.
 */
public final class RewardCardManager {
    private RewardCardManager() {
    }

    /**
     * Stores the card in the user's cards and sends it to the account; false when there is no
     * signed-in user to hold it (a session without an account).
     */
    public static boolean saveCard(final LegacySession user, RewardCard card, Context context) {
        if (user == null || card == null || StringUtils.isBlank(user.getAccountId())) {
            return false;
        }
        Reward reward = new Reward();
        reward.setName(card.getProgramName());
        reward.setTypeCode(card.getProgramCode());
        reward.setNumber(card.getCardNumber());
        List<Reward> rewards = RewardUtils.addOrUpdate(user.getRewards(), reward);
        user.setRewards(rewards);
        RoboGuice.getInjector(context.getApplicationContext()).getInstance(ApiClient.class)
                .saveRewardCard(user, card).execute(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String xml) {
                        user.setRewards(rewardsOf(xml));
                    }

                    @Override
                    public void onError(ApiError error) {
                        Logger.warn("RewardCardManager", "Card not saved: " + error.getErrorInfo().getCode());
                    }
                });
        return true;
    }

    /**
     * Takes the card of the card's program out of the user's cards and sends the rest as the
     * account's cards (the backend unlinks those left out); nothing while no cards were loaded.
     */
    public static void deleteCard(LegacySession user, RewardCard card, Context context) {
        if (user == null || card == null || user.getRewards() == null) {
            return;
        }
        List<Reward> rewards = new ArrayList<>();
        for (Reward reward : user.getRewards()) {
            if (!StringUtils.equals(reward.getTypeCode(), card.getProgramCode())) {
                rewards.add(reward);
            }
        }
        user.setRewards(rewards);
        RoboGuice.getInjector(context.getApplicationContext()).getInstance(ApiClient.class)
                .saveRewards(user, rewards).execute();
    }

    /** The account's cards of a loyalty-card answer (each <lc> with its program and number), as rewards. */
    public static List<Reward> rewardsOf(String xml) {
        RewardsResultsBuilder builder = new RewardsResultsBuilder();
        List<Reward> rewards = new ArrayList<>();
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), builder);
        } catch (Exception e) {
            Logger.warn("RewardCardManager", "Unreadable cards: " + e.getMessage());
            return rewards;
        }
        for (RewardCard card : builder.getResults()) {
            Reward reward = new Reward();
            reward.setName(card.getProgramName());
            reward.setTypeCode(card.getProgramCode());
            reward.setNumber(card.getCardNumber());
            rewards.add(reward);
        }
        return rewards;
    }
}
