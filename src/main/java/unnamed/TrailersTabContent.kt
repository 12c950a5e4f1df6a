/*
 * Draws the trailers screen's Material top bar, titled from the trailers_title string, or draws
 * nothing.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brabelio.R

/** The trailers screen's top bar, which the full-screen landscape player leaves out. */
@Composable
fun TrailersTabContent(callbacks: TrailerCallbacks) {
    // In landscape it returns before emitting anything, so the bar takes no space at all.
    if (callbacks.isLandscape()) return
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = { Text(stringResource(R.string.trailers_title)) }
    )
}
