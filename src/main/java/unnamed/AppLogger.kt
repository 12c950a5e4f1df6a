/*
 * Sends every call to android.util.Log at the level its name gives. The aliases (debug, log, i,
 * warn, error) forward to the short-named methods, so overriding d, info, w, e or three-argument
 * error in a subclass changes its aliases too.
 */
package unnamed

import android.util.Log

/**
 * The app's logger: every line goes to the platform log under the caller's tag. Callers read
 * [instance], [logger], getInstance(), instance() or logger(): all are the one logger.
 */
open class AppLogger {

    /**
     * orEmpty logs a null message as an empty line.
     */
    open fun d(tag: String?, message: String?) { Log.d(tag, message.orEmpty()) }

    open fun debug(tag: String?, message: String?) = d(tag, message)

    open fun log(tag: String?, message: String?) = d(tag, message)

    open fun verbose(tag: String?, message: String?) { Log.v(tag, message.orEmpty()) }

    open fun info(tag: String?, message: String?) { Log.i(tag, message.orEmpty()) }
    open fun i(tag: String?, message: String?) = info(tag, message)

    open fun w(tag: String?, message: String?) { Log.w(tag, message.orEmpty()) }

    open fun warn(tag: String?, message: String?) = w(tag, message)

    open fun e(tag: String?, message: String?) { Log.e(tag, message.orEmpty()) }

    /**
     * Both three-argument forms end in error, the one place that logs a throwable.
     */
    open fun e(tag: String?, message: String?, throwable: Throwable?) = error(tag, message, throwable)

    open fun error(tag: String?, message: String?) = e(tag, message)

    open fun error(tag: String?, message: String?, throwable: Throwable?) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    companion object {
        /**
         * The getter is renamed for Java because its default name, getInstance, would clash with
         * the getInstance() function below.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: AppLogger = AppLogger()

        @JvmStatic
        fun getInstance(): AppLogger = instance

        @JvmStatic
        val logger: AppLogger get() = instance

        @JvmStatic
        fun instance(): AppLogger = instance

        @JvmStatic
        fun logger(): AppLogger = instance
        @JvmStatic
        fun get(): AppLogger = instance
    }
}
