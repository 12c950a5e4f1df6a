/*
 * Turns date, date-time and time strings into java.time values through DateFormatter. Each result
 * is stored in one of three shared maps keyed by the input text, so a repeated string is parsed
 * only on its first call. The date path takes a fallback date, which callers of the default bridge
 * get from AppSettings.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DateParser {
    @NotNull
    public static final DateParser INSTANCE =  new DateParser();

    @NotNull
    public static final Map<String, LocalDate> dateCache =  new LinkedHashMap();

    @NotNull
    public static final Map<String, LocalDateTime> dateTimeCache =  new LinkedHashMap();

    @NotNull
    public static final Map<String, LocalTime> timeCache =  new LinkedHashMap();
    public static final int CACHE_SIZE = 8;

    /**
     * Kotlin default-argument bridge: when bit value 2 is set in mask, the caller left out
     * defaultDate, so the current date from AppSettings is used instead.
     */
    public static LocalDate parseDate$default(DateParser dateParser, String input, LocalDate defaultDate, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultDate = AppSettings.Companion.getInstance().getCurrentDate();
        }
        return dateParser.parseDate(input, defaultDate);
    }

    @NotNull
    public final LocalDate parseDate(@NotNull String input, @NotNull LocalDate defaultDate) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(defaultDate, "default");
        Map<String, LocalDate> map = dateCache;
        // The cache key is only the input string, so a later call with a different defaultDate
        // gets back whatever was stored by the first call for that string.
        LocalDate date = map.get(input);
        if (date == null) {
            date = DateFormatter.INSTANCE.parseLocalDate("MM/dd/yyyy", input, defaultDate);
            map.put(input, date);
        }
        return date;
    }

    @NotNull
    public final LocalDateTime parseDateTime(@NotNull String date, @NotNull String time) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        // The date part goes first and one space separates it from the time part, so the combined
        // key fits the "M/d/yyyy h:mm a" pattern and also serves as the cache key.
        String key = date + " " + time;
        Map<String, LocalDateTime> map = dateTimeCache;
        LocalDateTime dateTime = map.get(key);
        if (dateTime == null) {
            // Input is read as UTC; mask 4 leaves the third argument at its default, which is why
            // null is passed there.
            dateTime = DateFormatter.parseLocalDateTimeDefault(DateFormatter.INSTANCE, "M/d/yyyy h:mm a", key, null, ZoneOffset.UTC, 4, null);
            map.put(key, dateTime);
        }
        return dateTime;
    }

    @NotNull
    public final LocalTime parseTime(@NotNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Map<String, LocalTime> map = timeCache;
        LocalTime time = map.get(input);
        if (time == null) {
            time = DateFormatter.parseLocalTimeDefault(DateFormatter.INSTANCE, "h:mm a", input, null, 4, null);
            map.put(input, time);
        }
        return time;
    }
}
