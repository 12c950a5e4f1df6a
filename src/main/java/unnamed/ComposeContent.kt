/*
 * Wraps Compose content in Material 3 theming built from AppTheme colours, then in a Surface with
 * the app background; ComposeContent is the usual entry point. The theme function maps six
 * AppTheme colours into a light scheme and leaves every other scheme colour at the Material light
 * default.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's look for Compose content inside its screens (the movie details, the Go Now list, the
 * extended movie info): the Material colours taken from AppTheme, on the app's background.
 */
@Composable
fun BrabelioTheme(content: @Composable () -> Unit) {
    val colors = AppTheme.colors
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colors.accent,
            onPrimary = colors.onAccent,
            background = colors.background,
            surface = colors.surface,
            onSurface = colors.onSurface,
            error = colors.error,
        ),
        content = content,
    )
}

/** The root of a screen's Compose content: the app theme and a surface that fills the screen. */
@Composable
fun ComposeContent(content: @Composable () -> Unit) {
    BrabelioTheme {
        // Surface takes its default content colour from contentColorFor(background), so text
        // inside gets a colour that matches the background.
        Surface(color = AppTheme.colors.background) {
            content()
        }
    }
}
