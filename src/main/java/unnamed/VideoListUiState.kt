/*
 * Models each load state as a sealed hierarchy, so a when over it can cover every case. The seven
 * object states are singletons compared by identity. Empty and Error carry data, and their
 * subclasses also match an is-check on the parent: a Message is an Empty, and a Retry or Failure
 * is an Error.
 */
package unnamed

/**
 * The load state of one list or section on a Compose screen. The screens pick what to draw from
 * it: a placeholder while loading, a message when empty, a retry when it failed, else the content.
 */
sealed class VideoListUiState {

    object Initial : VideoListUiState()
    object Idle : VideoListUiState()
    object Loading : VideoListUiState()
    object Loaded : VideoListUiState()
    object Content : VideoListUiState()
    object Success : VideoListUiState()
    object Done : VideoListUiState()

    /**
     * Nothing to show; the message says what is missing and showMessage whether it is drawn.
     * `VideoListUiState.Empty` on its own is an empty state without a message.
     */
    open class Empty(val message: String = "", val showMessage: Boolean = false) : VideoListUiState() {
        companion object : Empty()
    }

    /** An empty result told with a message, e.g. "no videos yet". */
    class Message(message: String, showMessage: Boolean) : Empty(message, showMessage)

    /** Loading failed; retry loads again. */
    open class Error(val retry: () -> Unit = {}) : VideoListUiState()

    /**
     * A branch on Error catches Retry too; here retry must be given, unlike Error's default that
     * does nothing.
     */
    class Retry(retry: () -> Unit) : Error(retry)

    /** A screen's load that failed; retry loads it again. */
    class Failure(retry: () -> Unit) : Error(retry)
}
