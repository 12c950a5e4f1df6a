/*
 * Null-tolerant list helpers for Java callers: an emptiness check that treats null as empty, and a
 * de-duplication that keeps the order of first appearance and judges repeats by a comparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** List helpers of the results builders. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** The items without repeats, an item repeating an earlier one when the comparator finds them equal (0); the first stays. */
    public static <T> List<T> distinct(List<T> items, Comparator<? super T> sameItem) {
        List<T> kept = new ArrayList<>();
        // Each item is checked against every item kept so far, so the work grows with the square
        // of the list size; for example [a, b, a2], with a and a2 comparing as 0, gives [a, b].
        for (T item : items) {
            boolean seen = false;
            for (T other : kept) {
                if (sameItem.compare(item, other) == 0) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                kept.add(item);
            }
        }
        return kept;
    }
}
