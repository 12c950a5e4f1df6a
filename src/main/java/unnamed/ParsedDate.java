/*
 * Immutable holder of year, month and day as plain ints, with equality and hashing over all three
 * fields and a copy method. No range check is made, so any ints are accepted, including zero or
 * negative values. copy$default fills the copy arguments it is told to skip from an existing
 * instance, then delegates to copy.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParsedDate {
    public final int year;
    public final int month;
    public final int day;

    public ParsedDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Each set bit in mask replaces one argument with the source field: bit 1 year, bit 2 month,
     * bit 4 day. For example, mask 5 keeps the passed month and takes year and day from
     * parsedDate. marker is never read.
     */
    public static ParsedDate copy$default(ParsedDate parsedDate, int year, int month, int day, int mask, Object marker) {
        if ((mask & 1) != 0) {
            year = parsedDate.year;
        }
        if ((mask & 2) != 0) {
            month = parsedDate.month;
        }
        if ((mask & 4) != 0) {
            day = parsedDate.day;
        }
        return parsedDate.copy(year, month, day);
    }

    public final int getYear() {
        return year;
    }

    public final int getMonth() {
        return month;
    }

    public final int getDay() {
        return day;
    }

    @NotNull
    public final ParsedDate copy(int year, int month, int day) {
        return new ParsedDate(year, month, day);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedDate)) {
            return false;
        }
        ParsedDate other = (ParsedDate) obj;
        // Fields are compared year, then month, then day, and the method returns false at the
        // first difference.
        if (year != other.year) {
            return false;
        }
        if (month != other.month) {
            return false;
        }
        return day == other.day;
    }

    /**
     * Returns the same field as getDay. The same holds for getMonthValue and getYearValue with
     * their getters.
     */
    public final int getDayValue() {
        return day;
    }

    public final int getMonthValue() {
        return month;
    }

    public final int getYearValue() {
        return year;
    }

    @Override
    public int hashCode() {
        // Computes (year*31 + month)*31 + day, because Integer.hashCode returns the value itself.
        // For year 10, month 2, day 3 this gives (310+2)*31+3 = 9675.
        return (((Integer.hashCode(year) * 31) + Integer.hashCode(month)) * 31) + Integer.hashCode(day);
    }

    @Override
    @NotNull
    public String toString() {
        return "ParsedDate(year=" + year + ", month=" + month + ", day=" + day + ")";
    }
}
