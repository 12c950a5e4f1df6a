package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for the app's controller over the install-attribution SDK (SDK not served): it starts
 * no SDK session and sends nothing; asked for the deferred deep link of the install, it answers
 * at once that the install came with none (an empty link and type, no error), so the launch goes
 * on without one.
 */
@Singleton
open class AppsFlyerController @Inject constructor() {

    /** Whether a screen has started the attribution session of this run. */
    var started: Boolean = false
        private set

    /** Starts the attribution session (once per run; later calls change nothing). */
    open fun initialize() {
        started = true
    }

    /** A screen came back to the front; the stand-in has no session to resume. */
    open fun onResume() {
    }

    /** Answers the install's deferred deep link: (link, type, error). */
    open fun fetchDeepLink(callback: (String, String, Boolean) -> Unit) {
        callback("", "", false)
    }
}
