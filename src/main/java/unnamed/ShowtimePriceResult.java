/*
 * Keeps the ticket prices the backend reported, keyed by performance id, and answers lookups on
 * them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The ticket prices of showtimes, by performance id, as far as the backend tells them. */
public final class ShowtimePriceResult {
    private final Map<String, String> prices = new HashMap<>();

    /**
     * A second price for the same id replaces the first.
     */
    public void put(String performanceId, String price) {
        prices.put(performanceId, price);
    }

    /** The showtime's price, or null when none is known. */
    public String getPrice(String performanceId) {
        return prices.get(performanceId);
    }
}
