@file:JvmName("LocalDateMillis")

package unnamed

import java.time.LocalDate
import java.time.ZoneId

/** Milliseconds of the start of this date in the device's time zone; 0 for no date. */
fun LocalDate?.toMillis(): Long =
    this?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L
