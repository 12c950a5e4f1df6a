/*
 * Three callbacks have empty bodies and one forwards to another, so a screen overrides only the
 * calls it uses.
 */
package unnamed

/**
 * A screen or page of the movie lists that hands a result code back to the screen that opened it
 * and closes on request. Each version of the lists names the calls its own way, so each has a
 * default: a close request closes, a page that keeps no result ignores one.
 */
interface MovieScreen {
    fun setResultCode(code: Int) {
    }

    fun onClose() {
    }

    /**
     * Overriding onClose alone is enough for a close request to close; a screen that overrides
     * this method instead skips onClose.
     */
    fun onCloseRequested() = onClose()

    /** Told when a step needs a signed-in user and there is none; screens that ask for sign-in do it here. */
    fun onUserNotSignedIn() {
    }
}
