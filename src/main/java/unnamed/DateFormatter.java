/*
 * Formats and parses java.time values by pattern strings, resolves time-zone names to ZoneIds, and
 * computes a few dates from the AppSettings clock. Every format and parse path gets its
 * DateTimeFormatter through getFormatter, which builds one Locale.US formatter per pattern and
 * keeps it in the shared FORMATTER_CACHE. Format methods return an empty string, and parse methods
 * return a caller-supplied default, when input is empty or an exception is thrown; failures are
 * logged under DateHelperLog. The *Default static helpers fill omitted arguments, chosen by a bit
 * mask, before delegating to the instance method. Zone resolution picks ZONE_ABBREVIATIONS or
 * ZONE_FALLBACK_MAP from two daylight-saving flags and otherwise falls back to the system default
 * zone, reporting the miss to AnalyticsTracker.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The instance holds no fields of its own; the caches are static, and INSTANCE is the object the
 * static formatDate and formatTime wrappers call through.
 */
@StabilityInferred(parameters = 0)
public final class DateFormatter {
    /**
     * Patterns use DateTimeFormatter letters: single letters such as M, d and H print without zero
     * padding, doubled ones pad to two digits, and quoted text such as 'T' and 'Z' is literal.
     */
    public static final String MONTH_ABBR_FORMAT = "MMM";
    public static final String MONTH_YEAR_SHORT_FORMAT = "MM/yy";
    public static final String COMPACT_YEAR_MONTH_FORMAT = "yyMM";
    public static final String US_DATE_FORMAT = "MM/dd/yyyy";
    public static final String US_DATE_TIME_12H_FORMAT = "MM/dd/yyyy h:mm a";
    public static final String US_SHORT_DATE_TIME_12H_FORMAT = "M/d/yyyy h:mm a";
    public static final String US_SHORT_DATE_FORMAT = "M/d/yyyy";
    /**
     * The 'Z' here is quoted literal text rather than an offset field, so parsing with this
     * pattern keeps the wall-clock time exactly as written and applies no UTC conversion.
     */
    public static final String ISO_UTC_MILLIS_FORMAT = "yyyy-MM-dd'T'H:mm:ss.SSS'Z'";
    public static final String COMPACT_UTC_DATE_TIME_FORMAT = "yyyyMMdd'T'HHmmss'Z'";
    public static final String DATE_TO_STRING_FORMAT = "EEEE MMM dd H:mm:ss yyyy";
    public static final String DAY_OF_WEEK_ABBR_FORMAT = "E";
    public static final String US_DATE_TIME_24H_FORMAT = "MM/dd/yyyy H:mm:ss";
    public static final String US_DATE_TIME_24H_PADDED_MONTH_FORMAT = "MM/d/yyyy H:mm:ss";
    public static final String US_SHORT_DATE_TIME_24H_FORMAT = "M/d/yyyy H:mm:ss";
    public static final String MONTH_ABBR_DATE_TIME_12H_FORMAT = "MMM dd, yyyy h:mm a";
    public static final String MONTH_ABBR_YEAR_FORMAT = "MMM yyyy";
    public static final String DAY_ABBR_MONTH_DAY_FORMAT = "E MMM d";
    public static final String DAY_ABBR_MONTH_DAY_TIME_12H_FORMAT = "EEE, MMM d, h:mm a";
    public static final String SHORT_MONTH_YEAR_FORMAT = "M/yyyy";
    public static final String SHORT_MONTH_SHORT_YEAR_FORMAT = "M/yy";
    public static final String DAY_OF_WEEK_FULL_FORMAT = "EEEE";
    public static final String DAY_OF_WEEK_SHORT_FORMAT = "EEE";
    public static final String ISO_DATE_FORMAT = "yyyy-MM-dd";
    public static final String DAY_MONTH_DAY_FORMAT = "EEE, MMM d";
    public static final String FULL_DAY_MONTH_DAY_FORMAT = "EEEE, MMM d";
    public static final String DAY_MONTH_DAY_YEAR_FORMAT = "EEE, MMM d, yyyy";
    public static final String DAY_MONTH_DD_YEAR_FORMAT = "EEE, MMM dd, yyyy";
    public static final String FULL_DAY_MONTH_DD_YEAR_FORMAT = "EEEE, MMM dd, yyyy";
    public static final String FULL_DAY_MONTH_DD_FORMAT = "EEEE, MMM dd";
    public static final String MONTH_DAY_YEAR_FORMAT = "MMM d, yyyy";
    public static final String MONTH_DD_YEAR_FORMAT = "MMM dd, yyyy";
    public static final String DAY_ABBR_MONTH_DAY_COMMA_FORMAT = "E, MMM d";
    public static final String ISO_LOCAL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'H:mm:ss";
    public static final String ISO_DATE_TIME_FORMAT = "yyyy-MM-dd H:mm";
    public static final String ISO_DATE_TIME_SECONDS_FORMAT = "yyyy-MM-dd H:mm:ss";
    public static final String DASH_US_DATE_TIME_FORMAT = "MM-dd-yyyy H:mm";
    public static final String ISO_DATE_TIME_12H_FORMAT = "yyyy-MM-dd h:mm:ss a";
    public static final String MONTH_DAY_FORMAT = "MMM d";
    public static final String MONTH_DD_FORMAT = "MMM dd";
    public static final String TIME_12H_FORMAT = "h:mm a";
    public static final String TIME_24H_FORMAT = "H:mm";
    public static final String FULL_MONTH_DAY_YEAR_FORMAT = "MMMM d, yyyy";
    public static final String MONTH_DD_PADDED_FORMAT = "MMM dd";
    public static final String DAY_OF_MONTH_FORMAT = "d";
    public static final String DAY_OF_MONTH_PADDED_FORMAT = "dd";
    /**
     * The shared instance behind the static wrappers.
     */
    public static final DateFormatter INSTANCE = new DateFormatter();
    /**
     * Keyed by the pattern string; getFormatter adds an entry the first time a pattern is used and
     * returns the stored formatter after that, and the code here never removes entries.
     */
    public static final Map<String, DateTimeFormatter> FORMATTER_CACHE = new LinkedHashMap();
    // Zone abbreviations mapped to UTC offsets while daylight saving time is in effect
    public static final Map<String, String> ZONE_ABBREVIATIONS = MapsKt.mapOf(TuplesKt.to("PST-1", "UTC-8"), TuplesKt.to("PST-2", "UTC-10"), TuplesKt.to("PST-3", "UTC-11"), TuplesKt.to("PST-6", "UTC+10"), TuplesKt.to("MST", "UTC-6"), TuplesKt.to("EST", "UTC-4"), TuplesKt.to("PST", "UTC-7"), TuplesKt.to("CST", "UTC-5"), TuplesKt.to("AST", "UTC-4"));
    // Zone abbreviations mapped to UTC offsets outside daylight saving time
    public static final Map<String, String> ZONE_FALLBACK_MAP = MapsKt.mapOf(TuplesKt.to("PST-1", "UTC-8"), TuplesKt.to("PST-2", "UTC-10"), TuplesKt.to("PST-3", "UTC-11"), TuplesKt.to("PST-6", "UTC+10"), TuplesKt.to("MST", "UTC-7"), TuplesKt.to("EST", "UTC-5"), TuplesKt.to("PST", "UTC-8"), TuplesKt.to("CST", "UTC-6"), TuplesKt.to("AST", "UTC-4"));

    /**
     * Each *Default helper takes a bit mask in which a set bit marks an omitted argument; the
     * value 4 stands for the third argument, so here it nulls zoneId and the date-time is
     * formatted without a zone. The trailing Object is not read.
     */
    public static String formatLocalDateTimeDefault(DateFormatter dateFormatter, String pattern, LocalDateTime localDateTime, ZoneId zoneId, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            zoneId = null;
        }
        return dateFormatter.formatLocalDateTime(pattern, localDateTime, zoneId);
    }

    /**
     * Mask value 4 replaces isPacificDaylightTime with the live check from
     * isPacificDaylightTime(), which reads the current time in America/Los_Angeles.
     */
    public static ZoneId getZoneIdDefault(DateFormatter dateFormatter, String timeZone, boolean isDst, boolean isPacificDaylightTime, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            isPacificDaylightTime = dateFormatter.isPacificDaylightTime();
        }
        return dateFormatter.getZoneId(timeZone, isDst, isPacificDaylightTime);
    }

    /**
     * Mask value 2 switches useCache off, so the default call neither reads nor writes the
     * NEXT_MONDAY_DATE entry.
     */
    public static LocalDate getNextMondayDateDefault(DateFormatter dateFormatter, CacheManager cacheManager, boolean useCache, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            useCache = false;
        }
        return dateFormatter.getNextMondayDate(cacheManager, useCache);
    }

    /**
     * Mask value 4 makes today's date from AppSettings the fallback returned when the input is
     * empty or parsing fails.
     */
    public static LocalDate parseLocalDateDefault(DateFormatter dateFormatter, String pattern, String text, LocalDate localDate, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            localDate = AppSettings.Companion.getInstance().today();
        }
        return dateFormatter.parseLocalDate(pattern, text, localDate);
    }

    /**
     * Mask value 4 sets the fallback to the AppSettings current date-time, and mask value 8 drops
     * the zone; both can apply at once, as with mask 12.
     */
    public static LocalDateTime parseLocalDateTimeDefault(DateFormatter dateFormatter, String pattern, String text, LocalDateTime localDateTime, ZoneId zoneId, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            localDateTime = AppSettings.Companion.getInstance().now();
        }
        if ((mask & 8) != 0) {
            zoneId = null;
        }
        return dateFormatter.parseLocalDateTime(pattern, text, localDateTime, zoneId);
    }

    /**
     * Mask value 4 makes the AppSettings current time the fallback value.
     */
    public static LocalTime parseLocalTimeDefault(DateFormatter dateFormatter, String pattern, String text, LocalTime localTime, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            localTime = AppSettings.Companion.getInstance().currentTime();
        }
        return dateFormatter.parseLocalTime(pattern, text, localTime);
    }

    /**
     * Applies the same defaulting as getZoneIdDefault, but for resolveZoneId, which consults the
     * abbreviation maps before ZoneId.of.
     */
    public static ZoneId resolveZoneIdDefault(DateFormatter dateFormatter, String timeZone, boolean isDst, boolean isPacificDaylightTime, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            isPacificDaylightTime = dateFormatter.isPacificDaylightTime();
        }
        return dateFormatter.resolveZoneId(timeZone, isDst, isPacificDaylightTime);
    }

    /**
     * Never returns null. The result is an empty string when the pattern is empty, when
     * DateTimeUtils.isEmptyDate rejects the date, or when formatting throws. For example, a
     * pattern with time fields such as H cannot be applied to a LocalDate.
     */
    public final String formatLocalDate(String pattern, LocalDate localDate) {
        String empty = "";
        if (!(!StringExtensionKt.isEmpty(pattern)) || !(!DateTimeUtils.isEmptyDate(localDate))) {
            return empty;
        }
        try {
            String formatted = null;
            Map<String, DateTimeFormatter> map = FORMATTER_CACHE;
            if (localDate != null) {
                formatted = localDate.format(getFormatter(map, pattern));
            }
            return formatted == null ? empty : formatted;
        } catch (Exception e) {
            AppLogger.Companion.getInstance().error("DateHelperLog", "Format Local Date error " + e.getMessage());
            return empty;
        }
    }

    /** formatLocalDate, under the static name the screens and use cases call. */
    public static String formatDate(String pattern, LocalDate date) {
        return INSTANCE.formatLocalDate(pattern, date);
    }

    /** A date-time's date part by the pattern, in its own wall-clock time (no zone). */
    public static String formatDate(String pattern, LocalDateTime dateTime) {
        return INSTANCE.formatLocalDateTime(pattern, dateTime, null);
    }

    /** formatLocalTime, under the static name the screens and use cases call. */
    public static String formatTime(String pattern, LocalTime time) {
        return INSTANCE.formatLocalTime(pattern, time);
    }

    /**
     * Uses the same empty-string rules as formatLocalDate. With no zone, the wall-clock value is
     * formatted directly. With a zone, atZone first attaches it, keeping the wall-clock fields
     * except where they fall in a daylight-saving gap, so the pattern can also print zone fields.
     * A zone-field pattern with a null zoneId throws inside the try and yields an empty string.
     */
    public final String formatLocalDateTime(String pattern, LocalDateTime localDateTime, ZoneId zoneId) {
        String empty = "";
        if (!(!StringExtensionKt.isEmpty(pattern)) || !(!DateTimeUtils.isEmptyDateTime(localDateTime))) {
            return empty;
        }
        try {
            String formatted = null;
            if (zoneId == null) {
                if (localDateTime != null) {
                    formatted = localDateTime.format(getFormatter(FORMATTER_CACHE, pattern));
                }
                return formatted == null ? empty : formatted;
            }
            ZonedDateTime zonedDateTime;
            if (!(localDateTime == null || (zonedDateTime = localDateTime.atZone(zoneId)) == null)) {
                formatted = zonedDateTime.format(getFormatter(FORMATTER_CACHE, pattern));
            }
            return formatted == null ? empty : formatted;
        } catch (Exception e) {
            AppLogger.Companion.getInstance().error("DateHelperLog", "Format Local Date Time error " + e.getMessage());
            return empty;
        }
    }

    /**
     * A null time or empty pattern gives an empty string; a pattern with date fields such as yyyy
     * throws on a LocalTime and also ends as an empty string after logging.
     */
    public final String formatLocalTime(String pattern, LocalTime localTime) {
        String empty = "";
        if (!(!StringExtensionKt.isEmpty(pattern)) || localTime == null) {
            return empty;
        }
        try {
            String format = localTime.format(getFormatter(FORMATTER_CACHE, pattern));
            return format == null ? empty : format;
        } catch (Exception e) {
            AppLogger.Companion.getInstance().error("DateHelperLog", "Format Local Time error " + e.getMessage());
            return empty;
        }
    }

    /**
     * Worked example: 7:05 in the evening formats as "7:05 PM", because Locale.US supplies the
     * AM/PM text. Removing the space gives "7:05PM", and the replacements then give "7:05p".
     * Morning times end in "a" instead.
     */
    public final String formatShowtime(LocalTime showtime) {
        Intrinsics.checkNotNullParameter(showtime, "showtime");
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(formatLocalTime("h:mm a", showtime), " ", "", false), "AM", "a", false), "PM", "p", false);
    }

    /**
     * Returns null for an empty pattern, which is why every caller checks the pattern first.
     * Locale.US keeps month names, day names and the AM/PM marker in English whatever the device
     * locale is. An invalid pattern makes ofPattern throw; the calling format and parse methods
     * catch that and fall back.
     */
    public final DateTimeFormatter getFormatter(Map<String, DateTimeFormatter> map, String pattern) {
        if (StringExtensionKt.isEmpty(pattern)) {
            return null;
        }
        if (map.containsKey(pattern)) {
            return map.get(pattern);
        }
        Intrinsics.checkNotNull(pattern);
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(pattern, Locale.US);
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        map.put(pattern, ofPattern);
        return map.get(pattern);
    }

    /**
     * Today by the AppSettings clock, printed as yyyy-MM-dd with a zero-padded month and day.
     */
    public final String getTodayDateString() {
        return formatLocalDate("yyyy-MM-dd", AppSettings.Companion.getInstance().today());
    }

    /**
     * Unless both flags are true, ZoneId.of(timeZone) is tried first and wins if it accepts the
     * name. Otherwise the name is looked up in ZONE_ABBREVIATIONS when both flags are true, or in
     * ZONE_FALLBACK_MAP when they are not. For example, "CST" with both flags true resolves to
     * UTC-5. A name found in neither place is reported to AnalyticsTracker and the system default
     * zone is returned, so the method never returns null.
     */
    public final ZoneId getZoneId(String timeZone, boolean isDst, boolean isPacificDaylightTime) {
        ZoneId zoneId2;
        String zoneName;
        ZoneId zoneId3;
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // With both flags set, ZoneId.of is skipped, so the mapped names always take their
        // daylight offsets from ZONE_ABBREVIATIONS.
        if (isDst && isPacificDaylightTime) {
            zoneId2 = null;
        } else {
            try {
                zoneId2 = ZoneId.of(timeZone);
            } catch (Exception e) {
                zoneId2 = null;
            }
        }
        if (zoneId2 != null) {
            return zoneId2;
        }
        if (!isDst || !isPacificDaylightTime) {
            zoneName = ZONE_FALLBACK_MAP.get(timeZone);
        } else {
            zoneName = ZONE_ABBREVIATIONS.get(timeZone);
        }
        if (StringExtensionKt.isEmpty(zoneName)) {
            AnalyticsTracker.Companion.recordException(new Throwable("Time Zone not found. TimeZone " + timeZone + " ID: " + zoneName));
            zoneId3 = ZoneId.systemDefault();
            Intrinsics.checkNotNull(zoneId3);
        } else {
            try {
                zoneId3 = ZoneId.of(zoneName);
                Intrinsics.checkNotNull(zoneId3);
            } catch (Exception ex) {
                AnalyticsTracker.Companion.recordException(new Throwable("Time Zone failed creation. TimeZone: " + timeZone + " ID: " + zoneName));
                zoneId3 = ZoneId.systemDefault();
                Intrinsics.checkNotNull(zoneId3);
            }
        }
        return zoneId3;
    }

    /**
     * Returns the Monday after today by the AppSettings clock; on a Monday it returns the Monday a
     * week later, not today. With useCache, a LocalDate already stored under NEXT_MONDAY_DATE is
     * returned without comparing it to today, and a newly computed date is stored there as
     * CacheKind.BusinessDate.
     */
    public final LocalDate getNextMondayDate(CacheManager cacheManager, boolean useCache) {
        LocalDate date;
        LocalDate date2;
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        LocalDate cachedDate = null;
        if (useCache) {
            Object cached = cacheManager.get("NEXT_MONDAY_DATE");
            // A cached value of any other type is ignored, and the date is computed again.
            if (cached instanceof LocalDate) {
                cachedDate = (LocalDate) cached;
            }
        }
        if (DateTimeUtils.isEmptyDate(cachedDate)) {
            LocalDate today = AppSettings.Companion.getInstance().today();
            DayOfWeek dayOfWeek = today.getDayOfWeek();
            // The offset is (8 - day) % 7. Tuesday (2) gives 6 days and Sunday (7) gives 1 day;
            // Monday would give 0, which is why Monday takes the separate 7-day branch.
            if (dayOfWeek != DayOfWeek.MONDAY) {
                // Days left until the coming Monday
                LocalDate plusDays = today.plusDays((DayOfWeek.SATURDAY.getValue() - dayOfWeek.getValue() + 2) % 7);
                if (useCache) {
                    cacheManager.put("NEXT_MONDAY_DATE", plusDays, CacheKind.BusinessDate);
                }
                Intrinsics.checkNotNull(plusDays);
                date = plusDays;
            } else {
                LocalDate plusDays2 = today.plusDays(7);
                if (useCache) {
                    cacheManager.put("NEXT_MONDAY_DATE", plusDays2, CacheKind.BusinessDate);
                }
                Intrinsics.checkNotNull(plusDays2);
                date = plusDays2;
            }
            date2 = date;
        } else {
            Intrinsics.checkNotNull(cachedDate);
            date2 = cachedDate;
        }
        return date2;
    }

    /**
     * The date a movie's release is measured against: today by the app's clock (AppSettings), the
     * same clock that getNextMondayDate counts from.
     */
    public static LocalDate currentDate(CacheManager cacheManager) {
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        return AppSettings.Companion.getInstance().today();
    }

    public final LocalDate getTomorrowDate() {
        LocalDate plusDays = AppSettings.Companion.getInstance().today().plusDays(1);
        Intrinsics.checkNotNullExpressionValue(plusDays, "plusDays(...)");
        return plusDays;
    }

    /**
     * Reads the system clock, not the AppSettings clock the date helpers use, and always answers
     * for Pacific time. The defaulting helpers pass its result as isPacificDaylightTime to
     * getZoneId and resolveZoneId.
     */
    public final boolean isPacificDaylightTime() {
        ZoneId pacificTimeZone = ZoneId.of("America/Los_Angeles");
        ZonedDateTime pacificDateTime = ZonedDateTime.now(pacificTimeZone);
        return pacificDateTime.getZone().getRules().isDaylightSavings(pacificDateTime.toInstant());
    }

    /**
     * Returns the default when the pattern or text is empty or parsing fails. The text goes
     * through StringExtensionKt.padMonthDay before parsing. LocalDate.from needs year, month and
     * day from the parse, so a pattern without a year, such as MMM d, fails and falls back to the
     * default.
     */
    public final LocalDate parseLocalDate(String pattern, String text, LocalDate localDate) {
        LocalDate parsedDate;
        Intrinsics.checkNotNullParameter(localDate, "default");
        if (!(!StringExtensionKt.isEmpty(pattern)) || !(!StringExtensionKt.isEmpty(text))) {
            return localDate;
        }
        try {
            LocalDate from = LocalDate.from(getFormatter(FORMATTER_CACHE, pattern).parse(StringExtensionKt.padMonthDay(text)));
            Intrinsics.checkNotNullExpressionValue(from, "from(...)");
            parsedDate = from;
        } catch (Exception e) {
            AppLogger.Companion.getInstance().error("DateHelperLog", "Parse Local Date error " + e.getMessage());
            parsedDate = localDate;
        }
        return parsedDate;
    }

    /**
     * Falls back to the default on empty input or on failure. The result is a LocalDateTime, so no
     * zone survives in it. With a zone, the formatter carries zoneId as its override zone, and
     * normalizeTimeString prepares the text for every pattern.
     */
    public final LocalDateTime parseLocalDateTime(String pattern, String text, LocalDateTime localDateTime, ZoneId zoneId) {
        LocalDateTime parsedDateTime;
        Intrinsics.checkNotNullParameter(localDateTime, "default");
        if (!(!StringExtensionKt.isEmpty(pattern)) || !(!StringExtensionKt.isEmpty(text))) {
            return localDateTime;
        }
        try {
            if (zoneId == null) {
                // The comparison is string equality, so only the exact ISO_UTC_MILLIS_FORMAT
                // pattern gets normalizeIsoTime; all other patterns get normalizeTimeString.
                LocalDateTime from = Intrinsics.areEqual(pattern, ISO_UTC_MILLIS_FORMAT) ? LocalDateTime.from(getFormatter(FORMATTER_CACHE, pattern).parse(StringExtensionKt.normalizeIsoTime(text))) : LocalDateTime.from(getFormatter(FORMATTER_CACHE, pattern).parse(StringExtensionKt.normalizeTimeString(text)));
                Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                parsedDateTime = from;
                return parsedDateTime;
            }
            LocalDateTime from2 = LocalDateTime.from(getFormatter(FORMATTER_CACHE, pattern).withZone(zoneId).parse(StringExtensionKt.normalizeTimeString(text)));
            Intrinsics.checkNotNullExpressionValue(from2, "from(...)");
            parsedDateTime = from2;
        } catch (Exception e) {
            AppLogger.Companion.getInstance().error("DateHelperLog", "Parse Local Date Time error " + e.getMessage());
            parsedDateTime = localDateTime;
        }
        return parsedDateTime;
    }

    /**
     * LocalTime.from needs an hour of day from the parse. Any date fields the pattern reads are
     * parsed but dropped, and an empty input or a failed parse returns the default.
     */
    public final LocalTime parseLocalTime(String pattern, String text, LocalTime localTime) {
        LocalTime parsedTime;
        Intrinsics.checkNotNullParameter(localTime, "default");
        if (!(!StringExtensionKt.isEmpty(pattern)) || !(!StringExtensionKt.isEmpty(text))) {
            return localTime;
        }
        try {
            LocalTime from = LocalTime.from(getFormatter(FORMATTER_CACHE, pattern).parse(StringExtensionKt.normalizeTimeString(text)));
            Intrinsics.checkNotNullExpressionValue(from, "from(...)");
            parsedTime = from;
        } catch (Exception e) {
            AppLogger.Companion.getInstance().error("DateHelperLog", "Parse Local Time error " + e.getMessage());
            parsedTime = localTime;
        }
        return parsedTime;
    }

    /**
     * Empty or unparseable text gives the current year-month from the system clock, not the
     * AppSettings clock. Text goes through padMonthDay before hasLongLastSegment picks the
     * pattern. Under M/yy, the two digits are read as a year from 2000 to 2099.
     */
    public final YearMonth parseYearMonth(String text) {
        YearMonth yearMonth2;
        if (StringExtensionKt.isEmpty(text)) {
            YearMonth yearMonth4 = YearMonth.now();
            Intrinsics.checkNotNullExpressionValue(yearMonth4, "now(...)");
            return yearMonth4;
        }
        String normalized = StringExtensionKt.padMonthDay(text);
        try {
            // A four-digit year is parsed as M/yyyy, otherwise as M/yy
            if (StringExtensionKt.hasLongLastSegment(normalized)) {
                YearMonth from = YearMonth.from(getFormatter(FORMATTER_CACHE, SHORT_MONTH_YEAR_FORMAT).parse(normalized));
                Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                yearMonth2 = from;
            } else {
                YearMonth from2 = YearMonth.from(getFormatter(FORMATTER_CACHE, SHORT_MONTH_SHORT_YEAR_FORMAT).parse(normalized));
                Intrinsics.checkNotNullExpressionValue(from2, "from(...)");
                yearMonth2 = from2;
            }
        } catch (Exception e) {
            AppLogger.Companion.getInstance().error("DateHelperLog", "Parse Year Month error " + e.getMessage());
            YearMonth yearMonth5 = YearMonth.now();
            Intrinsics.checkNotNull(yearMonth5);
            return yearMonth5;
        }
        return yearMonth2;
    }

    /**
     * Unlike getZoneId, this checks the chosen abbreviation map before ZoneId.of. A mapped name
     * such as "PST" therefore always becomes a fixed offset: UTC-8, or UTC-7 when both flags are
     * true. Names absent from that map go to ZoneId.of, and a name still unresolved is reported to
     * AnalyticsTracker and replaced by the system default zone.
     */
    public final ZoneId resolveZoneId(String timeZone, boolean isDst, boolean isPacificDaylightTime) {
        ZoneId zoneId3;
        ZoneId systemDefault;
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        String zoneName = (isDst && isPacificDaylightTime) ? ZONE_ABBREVIATIONS.get(timeZone) : ZONE_FALLBACK_MAP.get(timeZone);
        if (StringExtensionKt.isEmpty(zoneName)) {
            try {
                zoneId3 = ZoneId.of(timeZone);
            } catch (Exception ex) {
                zoneId3 = null;
            }
            if (zoneId3 != null) {
                return zoneId3;
            }
            AnalyticsTracker.Companion.recordException(new Throwable("Time Zone not found. TimeZone " + timeZone + " ID: " + zoneName));
            systemDefault = ZoneId.systemDefault();
            Intrinsics.checkNotNull(systemDefault);
        } else {
            try {
                systemDefault = ZoneId.of(zoneName);
                Intrinsics.checkNotNull(systemDefault);
            } catch (Exception ex2) {
                AnalyticsTracker.Companion.recordException(new Throwable("Time Zone failed creation. TimeZone: " + timeZone + " ID: " + zoneName));
                systemDefault = ZoneId.systemDefault();
                Intrinsics.checkNotNull(systemDefault);
            }
        }
        return systemDefault;
    }
}
