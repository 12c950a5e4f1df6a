/*
 * Timestamp source that reads AppSettings' clock on every call, with one shared instance for
 * callers outside injection.
 */
package unnamed

import javax.inject.Inject

/**
 * The current time in epoch milliseconds, read from the app's clock (AppSettings), so that a clock
 * set there (tests, the debug tools) moves every timestamp with it.
 */
open class TimeProvider @Inject constructor() {

    open fun now(): Long = AppSettings.getInstance().clock.millis()

    companion object {
        private val instance = TimeProvider()

        @JvmStatic
        fun getInstance(): TimeProvider = instance

        // Always uses the shared plain instance, so an overriding subclass does not change it.
        fun now(): Long = instance.now()
    }
}
