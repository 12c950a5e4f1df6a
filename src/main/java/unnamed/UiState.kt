/*
 * Two states only: a request is running, or nothing is.
 */
package unnamed

/** Whether a screen's request is running (Loading) or not (Idle). */
sealed class UiState {
    object Loading : UiState()

    object Idle : UiState()
}
