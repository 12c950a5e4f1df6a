/*
 * When hidden, content is not called, so it leaves composition and loses its remembered state.
 */
package unnamed

import androidx.compose.runtime.Composable

/** Draws [content] only while [visible]; hidden, it takes no space. */
@Composable
fun VisibilityContainer(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) {
        content()
    }
}
