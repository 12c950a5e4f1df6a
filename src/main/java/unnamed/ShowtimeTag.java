/*
 * Holds the theater and, for a showtime row, the performance that a row of the older movie page
 * stands for.
 */
package unnamed;

import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

/** The tag of a showtime row of the older movie page: its theater and, on a showtime, the showtime. */
public final class ShowtimeTag {
    public final Theater theater;
    public final Performance performance;

    /**
     * Nothing is checked here, so performance can be null for rows without a showtime.
     */
    public ShowtimeTag(Theater theater, Performance performance) {
        this.theater = theater;
        this.performance = performance;
    }
}
