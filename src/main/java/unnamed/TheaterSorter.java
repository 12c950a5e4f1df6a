/*
 * Sorts theater lists in place by distance and then by name. prepare first sets each theater's
 * favorite flag from stored ids and then sorts, so the flags are right before the order is fixed.
 */
package unnamed;

import com.brabelio.model.core.Theater;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Orders the favorite theaters a card shows: nearest first (an unknown distance last), then by name. */
public final class TheaterSorter {
    /**
     * A zero or negative distance counts as the largest, so distances 2.5, 0 and 1.0 sort as 1.0,
     * 2.5, then 0. Equal distances fall back to a case-insensitive name comparison.
     */
    private static final Comparator<Theater> NEAREST_FIRST = (a, b) -> {
        double da = a.getDistance() > 0 ? a.getDistance() : Double.MAX_VALUE;
        double db = b.getDistance() > 0 ? b.getDistance() : Double.MAX_VALUE;
        int byDistance = Double.compare(da, db);
        return byDistance != 0 ? byDistance : a.getName().compareToIgnoreCase(b.getName());
    };

    private TheaterSorter() {
    }

    public static void sort(List<Theater> theaters, InboxManager storage) {
        Collections.sort(theaters, NEAREST_FIRST);
    }

    /** Marks each theater the user keeps as a favorite (by the stored ids), then sorts them. */
    public static void prepare(List<Theater> theaters, InboxManager storage) {
        for (Theater theater : theaters) {
            // A theater is a favorite exactly when storage returns something for its id.
            theater.setFavorite(storage.getFavorite(theater.getId()) != null);
        }
        sort(theaters, storage);
    }
}
