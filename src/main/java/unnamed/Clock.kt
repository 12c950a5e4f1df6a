/*
 * Hands now and today to AppSettings' instance on every call and caches nothing. currentTimeMillis
 * returns uptime as a Duration, not wall-clock time. Uptime leaves out deep sleep, so only the
 * difference between two readings means anything.
 */
package unnamed

import android.os.SystemClock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * The app's clock under the name most screens use: "now" and "today" are read from
 * [AppSettings]' clock, so fixing that clock (a test, the debug tools) moves these too.
 * Callers reach the one instance as `Clock.instance`, `instance()`, `current()` or
 * `getInstance()`, and Java as `Clock.now()`.
 */
object Clock {

    @JvmStatic
    fun now(): LocalDateTime = AppSettings.getInstance().now()

    @JvmStatic
    fun today(): LocalDate = AppSettings.getInstance().today()

    /**
     * Time on the monotonic base that frame animations use ([SystemClock.uptimeMillis]): the VPR
     * overlay fades by the difference between this and a start time taken from that base.
     */
    @JvmStatic
    fun currentTimeMillis(): Duration = Duration.ofMillis(SystemClock.uptimeMillis())

    val instance: Clock
        /**
         * The JVM name keeps this getter from clashing with the getInstance() function below.
         */
        @JvmName("instanceValue") get() = this

    @JvmStatic
    fun instance(): Clock = this

    @JvmStatic
    fun current(): Clock = this

    @JvmStatic
    fun getInstance(): Clock = this
}
