/*
 * Tests Reward's static rules, and RewardComparator, as plain JUnit without Android. isValidNumber
 * checks a program name together with a card number, parseRewardType maps a code to a RewardType,
 * and the comparator orders the rewards list. reward() sets only a name and a type code, which is
 * all the sort test needs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The rewards screen's card rules: a card number's form, the program of a code, the list's order. */
public class RewardRulesTest {
    private static Reward reward(String name, String type) {
        Reward reward = new Reward();
        reward.setName(name);
        reward.setTypeCode(type);
        return reward;
    }

    @Test
    public void aCardNumberIsSixToTwentyDigitsOfAnOfferedProgram() {
        // Spaces and a hyphen between the digits are accepted, leaving ten digits; the program is
        // given as RewardType.AMC's display name.
        assertTrue(Reward.isValidNumber(RewardType.AMC.getDisplayName(), "1234 5678-90"));
        // Five digits is one short of the minimum of six, and the next line's 21 digits is one
        // over the maximum of 20.
        assertFalse(Reward.isValidNumber("AMC", "12345"));
        assertFalse(Reward.isValidNumber("AMC", "123456789012345678901"));
        // A letter among the digits fails, even though the length is within range.
        assertFalse(Reward.isValidNumber("AMC", "12345a789"));
        // Valid digits still fail when the program is not one on offer.
        assertFalse(Reward.isValidNumber("NOPE", "1234567890"));
        assertFalse(Reward.isValidNumber("AMC", null));
    }

    @Test
    public void aProgramIsFoundByItsCodeInAnyCase() {
        // The code is trimmed and matched regardless of case.
        assertEquals(RewardType.REGL, Reward.parseRewardType(" regl "));
        assertNull(Reward.parseRewardType("disney"));
        assertNull(Reward.parseRewardType(null));
        // Every RewardType is offered, so the two counts must match.
        assertEquals(RewardType.values().length, Reward.getSupportedRewardTypes().size());
    }

    @Test
    public void rewardsSortByNameIgnoringCaseWithUnnamedLast() {
        // The unnamed reward is placed in the middle, so the sort has to move it to the end.
        List<Reward> list = new ArrayList<>(Arrays.asList(reward("regal", "REGL"), reward(null, "W"), reward("Amc", "AMC")));
        Collections.sort(list, new RewardComparator());
        assertEquals("Amc", list.get(0).getName());
        assertEquals("regal", list.get(1).getName());
        // A null name sorts after every named reward, not first.
        assertNull(list.get(2).getName());
    }
}
