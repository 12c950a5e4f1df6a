/*
 * Posts delayed work to a main-thread Handler created on first use, so actions run on the UI
 * thread whatever thread schedules them.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs a small piece of UI work on the main thread after a delay (a keyboard opened after an
 * animation, a queued in-app message shown after the configured pause, a view bound once the list
 * has laid out).
 */
object TaskScheduler {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [action] on the main thread once [delayMillis] have passed. */
    @JvmStatic
    fun schedule(delayMillis: Long, action: () -> Unit) {
        // The action is wrapped in a new Runnable that is not returned, so a caller cannot remove
        // it once it is posted.
        mainHandler.postDelayed({ action() }, delayMillis)
    }

    /** The same as [schedule], under the name some callers use. */
    @JvmStatic
    fun runDelayed(delayMillis: Long, action: () -> Unit) = schedule(delayMillis, action)
}
