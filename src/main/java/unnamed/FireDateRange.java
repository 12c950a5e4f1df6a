/*
 * A time window, possibly open on either side, that is compared against the device clock.
 */
package unnamed;

import java.util.Calendar;

/**
 * A time span in which a home card shows (one entry of its "fire_dates"): a missing start or end
 * leaves that side open.
 */
public class FireDateRange {
    private final Calendar start;
    private final Calendar end;
    private final String timezone;

    public FireDateRange(Calendar start, Calendar end, String timezone) {
        this.start = start;
        this.end = end;
        this.timezone = timezone;
    }

    /** Now lies within the range (from its start on, before its end). */
    public boolean isActive() {
        long now = System.currentTimeMillis();
        // Start is inclusive and end is exclusive, compared in absolute milliseconds, so each
        // Calendar's own zone does not change the result. For example, with start 1000 and end
        // 2000, now 1000 is active and now 2000 is not.
        return (start == null || start.getTimeInMillis() <= now) && (end == null || now < end.getTimeInMillis());
    }

    public Calendar getStart() {
        return start;
    }

    public Calendar getEnd() {
        return end;
    }

    public String getTimezone() {
        return timezone;
    }
}
