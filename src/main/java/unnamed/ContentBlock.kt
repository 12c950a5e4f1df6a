/*
 * When visibility turns false, content leaves the composition and its remembered state is lost.
 */
package unnamed

import androidx.compose.runtime.Composable

/** Draws [content] while [visibility] holds, nothing otherwise. */
@Composable
fun ContentBlock(visibility: Boolean, content: @Composable () -> Unit) {
    if (visibility) content()
}
