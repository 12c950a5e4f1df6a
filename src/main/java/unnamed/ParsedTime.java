/*
 * An immutable value holding a time of day as hour, minute, second and nanoseconds plus an offset
 * in seconds. Two sets of getters return the same five fields, and copy and copy$default build new
 * instances with some fields replaced. equals, hashCode and toString all read all five fields, so
 * two instances with equal fields compare equal and hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParsedTime {
    public final int hour;
    public final int minute;
    public final int second;
    public final int nanos;
    public final int offsetSeconds;

    /**
     * Nothing is range-checked: the constructor stores whatever ints it gets, so an hour of 25 or
     * a negative offset is kept as is.
     */
    public ParsedTime(int hour, int min, int sec, int ns, int offsetSec) {
        this.hour = hour;
        this.minute = min;
        this.second = sec;
        this.nanos = ns;
        this.offsetSeconds = offsetSec;
    }

    // Bits of mask select which values are taken from the given instance instead of the arguments
    public static ParsedTime copy$default(ParsedTime parsedTime, int hour, int min, int sec, int ns, int offsetSec, int mask, Object unused) {
        // Each set bit keeps that field from parsedTime and each clear bit takes the argument; the
        // last parameter is never read. For example, parsedTime (10, 30, 0, 0, 3600) with mask
        // 0x13 (bits 1, 2 and 0x10) and arguments (0, 0, 45, 0, 0) gives (10, 30, 45, 0, 3600).
        return parsedTime.copy((mask & 1) != 0 ? parsedTime.hour : hour, (mask & 2) != 0 ? parsedTime.minute : min, (mask & 4) != 0 ? parsedTime.second : sec,
                (mask & 8) != 0 ? parsedTime.nanos : ns, (mask & 0x10) != 0 ? parsedTime.offsetSeconds : offsetSec);
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getNanos() {
        return this.nanos;
    }

    public final int getOffsetSeconds() {
        return this.offsetSeconds;
    }

    @NotNull
    public final ParsedTime copy(int hour, int min, int sec, int ns, int offsetSec) {
        return new ParsedTime(hour, min, sec, ns, offsetSec);
    }

    public final int getHourOfDay() {
        return this.hour;
    }

    public final int getMinuteOfHour() {
        return this.minute;
    }

    public final int getSecondOfMinute() {
        return this.second;
    }

    public final int getNanoOfSecond() {
        return this.nanos;
    }

    public final int getOffset() {
        return this.offsetSeconds;
    }

    @Override
    @NotNull
    public String toString() {
        return "ParsedTime(hour=" + this.hour + ", min=" + this.minute + ", sec=" + this.second + ", ns=" + this.nanos + ", offsetSec=" + this.offsetSeconds + ')';
    }

    @Override
    public int hashCode() {
        return (((((((Integer.hashCode(this.hour) * 31) + Integer.hashCode(this.minute)) * 31) + Integer.hashCode(this.second)) * 31) + Integer.hashCode(this.nanos)) * 31) + Integer.hashCode(this.offsetSeconds);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedTime)) {
            return false;
        }
        ParsedTime parsedTime = (ParsedTime) other;
        return this.hour == parsedTime.hour && this.minute == parsedTime.minute && this.second == parsedTime.second && this.nanos == parsedTime.nanos && this.offsetSeconds == parsedTime.offsetSeconds;
    }
}
