/*
 * Keeps the user's reward list: addOrUpdate puts a card in by type code, and countRewards counts a
 * session's cards without the Disney row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The user's list of reward cards: adding or replacing one, counting those held. */
public final class RewardUtils {
    /** The type code of the Disney placeholder row, which is no card of the user. */
    static final String DISNEY = "disney";

    private RewardUtils() {
    }

    /**
     * The list with the reward in it: it replaces the card of its program already there (the
     * same type code), else it is added at the end.
     */
    public static List<Reward> addOrUpdate(List<Reward> rewards, Reward reward) {
        // A non-null list is changed in place and returned, so it must be mutable; an unmodifiable
        // list throws UnsupportedOperationException.
        List<Reward> result = rewards == null ? new ArrayList<Reward>() : rewards;
        for (int i = 0; i < result.size(); i++) {
            if (StringUtils.equals(result.get(i).getTypeCode(), reward.getTypeCode())) {
                // For example, [AMC, REGL] with a new AMC card gives [new AMC, REGL]; only the
                // first match is replaced.
                result.set(i, reward);
                return result;
            }
        }
        result.add(reward);
        return result;
    }

    /** How many cards the session's user holds (the Disney placeholder row not counted). */
    public static int countRewards(LegacySession session) {
        int count = 0;
        if (session != null && session.getRewards() != null) {
            for (Reward reward : session.getRewards()) {
                // The type code is compared without case, and a null type code is counted. [AMC,
                // disney, REGL] gives 2.
                if (!DISNEY.equalsIgnoreCase(reward.getTypeCode())) {
                    count++;
                }
            }
        }
        return count;
    }
}
