/*
 * Composes TopBar with fixed content in each slot; only the title varies. A null title leaves the
 * center slot empty rather than showing blank text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * A top bar with the back arrow in the start slot and, when given, the title in the middle slot;
 * the end slot stays empty. A tap on the arrow reports the back action to [onClick].
 */
@Composable
fun BackArrowTopBar(title: String? = null, onClick: (TopBarAction) -> Unit) {
    TopBar(
        startTab = { BackArrowTopBarItem(onClick) },
        centerTab = { modifier ->
            if (title != null) {
                // Capped at one line with an ellipsis, so a long title is cut off rather than
                // wrapped.
                Text(
                    text = title,
                    style = AppTheme.typography.title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = modifier,
                )
            }
        },
        endTab = {},
    )
}
