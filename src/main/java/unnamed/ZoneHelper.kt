/*
 * Hands the Go Now screen a ShowtimeClock whose time, date and request date all come from
 * AppSettings.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** Where the Go Now screen reads the time: the app's clock (see AppSettings). */
object ZoneHelper {

    /** The app's clock as the Go Now screen reads it. */
    class ShowtimeClock(private val settings: AppSettings) {
        fun currentTime(): LocalTime = settings.currentTime()

        fun currentDate(): LocalDate = settings.currentDate()

        /** Today's date as the showtime requests send it (yyyy-MM-dd). */
        fun showtimeDate(): String = settings.today().format(DateTimeFormatter.ISO_LOCAL_DATE)
    }

    /**
     * Each call wraps AppSettings.getInstance() anew; the clock keeps no state, so every reading
     * goes back to the settings.
     */
    @JvmStatic
    fun clock(): ShowtimeClock = ShowtimeClock(AppSettings.getInstance())
}
