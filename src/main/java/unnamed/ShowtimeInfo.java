/*
 * An immutable Serializable pair of a performance id and a display time string. Both are set once
 * without checks, so either may be null.
 */
package unnamed;

import java.io.Serializable;

/** The performance behind one showtime button: its id and the time shown on it. */
public class ShowtimeInfo implements Serializable {
    private final String performanceId;
    private final String showtime;

    public ShowtimeInfo(String performanceId, String showtime) {
        this.performanceId = performanceId;
        this.showtime = showtime;
    }

    public String getPerformanceId() {
        return performanceId;
    }

    public String getShowtime() {
        return showtime;
    }
}
