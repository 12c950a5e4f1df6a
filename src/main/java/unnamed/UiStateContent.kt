/*
 * Picks one of four composable slots from a VideoListUiState, so a section writes its loading,
 * error, empty and loaded drawing once and this switch decides which one runs.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Draws the slot that fits the load state: loading (also before the first load), error, empty,
 * or the content itself once loaded.
 */
@Composable
fun UiStateContent(
    uiState: VideoListUiState,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit = UiStateContentDefaults.errorContent,
    empty: @Composable () -> Unit = UiStateContentDefaults.emptyContent,
    content: @Composable () -> Unit
) {
    when (uiState) {
        // Initial and Idle count as loading too, so nothing draws as loaded before data arrives;
        // every state not listed falls to content.
        VideoListUiState.Initial, VideoListUiState.Idle, VideoListUiState.Loading -> loading()
        is VideoListUiState.Error -> error()
        is VideoListUiState.Empty -> empty()
        else -> content()
    }
}

/**
 * The slots a section draws when it has nothing to show: a failed or empty home section takes no
 * room on the screen.
 */
object UiStateContentDefaults {
    val errorContent: @Composable () -> Unit = {}
    val emptyContent: @Composable () -> Unit = {}
}
