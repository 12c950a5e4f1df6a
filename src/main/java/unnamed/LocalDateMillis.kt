@file:JvmName("LocalDateMillis")

package unnamed

import java.time.LocalDate
import java.time.ZoneId

/** Milliseconds of the start of this date in the device's time zone; 0 for no date. */
fun LocalDate?.toMillis(): Long =
    this?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L

/**
 * Kotlin form of DateTimeUtils.toEpochMillis: milliseconds of this date-time in the device's time
 * zone; 0 for no date-time or when the conversion fails.
 */
fun java.time.LocalDateTime?.toEpochMillis(): Long =
    try { this?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L } catch (e: Exception) { 0L }

/** [toEpochMillis] in the plain-call form (`toEpochMillis(callEnd)`). */
@JvmName("toEpochMillisOf")
fun toEpochMillis(dateTime: java.time.LocalDateTime?): Long = dateTime.toEpochMillis()
