/*
 * Orders rewards by name without case, placing a reward with a null name after any named one.
 */
package unnamed;

import java.util.Comparator;

/** The rewards list's order: by name, ignoring case; rewards without a name last. */
public final class RewardComparator implements Comparator<Reward> {
    @Override
    public int compare(Reward left, Reward right) {
        String a = left.getName();
        String b = right.getName();
        if (a == null || b == null) {
            // For example, null against "AMC" gives 1, which puts the null one after; two nulls
            // compare equal.
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
