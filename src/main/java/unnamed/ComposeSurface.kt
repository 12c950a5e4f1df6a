/*
 * Maps a VideoListUiState to one of four layouts through UiStateContent, which picks the slot for
 * the state. The error slot takes the retry lambda from an Error state and falls back to a no-op,
 * so the button still draws for any state. The empty slot casts to Empty without a check, so
 * UiStateContent must call it only for that state. When showMessage is false, it draws nothing and
 * leaves a blank surface.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * The surface of a whole screen by its load state: a progress indicator while loading, a retry
 * button when loading failed (the retry of the state), the message of an empty state when it is to
 * be shown, else [content].
 */
@Composable
fun ComposeSurface(backingState: VideoListUiState, content: @Composable () -> Unit) {
    UiStateContent(
        uiState = backingState,
        loading = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The full-size box centres the spinner on the screen whatever the parent's size.
                CircularProgressIndicator()
            }
        },
        error = {
            val retry = (backingState as? VideoListUiState.Error)?.retry ?: {}
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The retry is read each time the slot composes, so a new Error state brings its
                // own retry lambda.
                TextButton(onClick = retry) {
                    Text(stringResource(com.brabelio.R.string.retry), style = AppTheme.typography.label)
                }
            }
        },
        empty = {
            val empty = backingState as VideoListUiState.Empty
            if (empty.showMessage) {
                // The medium padding keeps a long message off the screen edges, and
                // TextAlign.Center centres each wrapped line.
                Box(Modifier.fillMaxSize().padding(AppDimens.medium), contentAlignment = Alignment.Center) {
                    Text(empty.message, style = AppTheme.typography.body, textAlign = TextAlign.Center)
                }
            }
        },
        content = content,
    )
}
