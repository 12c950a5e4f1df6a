package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs work that a timer or another background thread hands over on the main thread, where the
 * player and the views live.
 */
object TaskRunner {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun execute(block: () -> Unit) {
        mainHandler.post(block)
    }
}
