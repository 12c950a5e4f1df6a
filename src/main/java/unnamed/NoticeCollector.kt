/*
 * Shows each Message notice as a snackbar on the given host and runs its action if the user taps
 * the action label; other Notice kinds are ignored.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import kotlinx.coroutines.flow.FlowCollector

internal class NoticeCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<Notice> {
    
    override suspend fun emit(
        value: Notice,
    ) {
        when (value) {
            is Notice.Message -> {
                val result  = snackbarHostState.showSnackbar(
                    message = value.message,
                    actionLabel = value.actionLabel,
                )
                // The optional action runs only on ActionPerformed, not on dismissal.
                if (result == SnackbarResult.ActionPerformed) {
                    value.action?.invoke()
                }
            }
            else -> {
            }
        }
    }
}
