/*
 * Decides a showtime's concession cutoff from the app clock, the theater's zone and a minute
 * offset from the start.
 */
package unnamed

import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Whether concessions for a showtime can still be bought: the time now in the theater's zone is
 * before the showtime's start plus [minutesAfterStart] (from ConcessionSettingsUseCase). A
 * showtime without a start time has no window.
 */
class CutOffCheck @Inject constructor() {

    fun execute(theaterTimeZone: String, start: LocalDateTime?, minutesAfterStart: Int): Boolean {
        if (start == null) return false
        val zone = DateFormatter.INSTANCE.resolveZoneId(theaterTimeZone, false, false)
        val now = AppSettings.getInstance().nowIn(zone)
        // The test is strict: a start of 19:00 plus 15 minutes gives true until 19:15 and false
        // from 19:15 exactly.
        return now.isBefore(start.plusMinutes(minutesAfterStart.toLong()))
    }
}
