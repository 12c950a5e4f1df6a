/*
 * Answers every date and time from one mutable Clock, so all readers see the same moved time. The
 * default clock is the system's, in the default zone, and getInstance returns one shared instance.
 */
package unnamed

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * The app's clock: every "today" and "now" of the app is read here, so setting [clock] (a test,
 * the debug tools) moves the whole app's time.
 */
open class AppSettings(var clock: Clock = Clock.systemDefaultZone()) {

    open fun today(): LocalDate = LocalDate.now(clock)

    open fun now(): LocalDateTime = LocalDateTime.now(clock)

    /** [now] under the name the analytics code uses. */
    open fun localNow(): LocalDateTime = now()

    /** The date and time the movies screen asks showtimes for: the app clock's now (a moved clock moves it). */
    open fun selectedDate(): LocalDateTime = now()

    /**
     * Gives the same instant in another zone: with the clock at 12:00 UTC, nowIn for a zone two
     * hours ahead gives 14:00.
     */
    open fun nowIn(zoneId: ZoneId): LocalDateTime = LocalDateTime.now(clock.withZone(zoneId))

    open fun currentDate(): LocalDate = today()

    open fun currentDateTime(): LocalDateTime = now()

    open fun currentTime(): LocalTime = LocalTime.now(clock)

    /**
     * Epoch milliseconds of the clock, which are not the system's once the clock is replaced.
     */
    open fun currentTimeMillis(): Long = clock.millis()

    /** The same values under the getter names Java callers use. */
    val currentDate: LocalDate get() = today()
    val currentDateTime: LocalDateTime get() = now()

    companion object {
        private val current = AppSettings()

        @JvmStatic
        fun getInstance(): AppSettings = current
    }
}
