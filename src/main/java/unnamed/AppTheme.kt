/*
 * Supplies the Compose theme: one fixed AppColors and one AppTypography instance, read through
 * AppTheme's getters. An invoke wraps content in a Material theme built from six of those colours.
 * No CompositionLocal is involved, so every caller sees the same values and none can swap them for
 * a subtree.
 */
package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The app's Compose theme values, read by the components as AppTheme.colors and
 * AppTheme.typography (from compiled callers as getColors(composer, changed)).
 */
object AppTheme {
    /**
     * Built once from the constructors' defaults, and the getters and invoke all read these two
     * objects.
     */
    private val defaultColors = AppColors()
    private val defaultTypography = AppTypography()

    /**
     * Marked read-only composable so it can be read in composition like Material's own theme
     * values. It always returns the same object.
     */
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = defaultColors

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = defaultTypography

    /** Wraps a screen's Compose content (`AppTheme { ... }`) in the Material theme of these colours. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        // Only primary, onPrimary, background, surface, onSurface and error are mapped. The other
        // Material colours keep lightColors' defaults, so components that read
        // MaterialTheme.colors for them won't match AppColors.
        MaterialTheme(
            colors = lightColors(
                primary = defaultColors.accent,
                onPrimary = defaultColors.onAccent,
                background = defaultColors.background,
                surface = defaultColors.surface,
                onSurface = defaultColors.onSurface,
                error = defaultColors.error
            ),
            content = content
        )
    }
}

/**
 * Shared by several AppColors defaults: accent, comingSoonText, logoTint, buttonBackground and
 * badgeBackground all start as this one value.
 */
private val Accent = Color(0xFFE4002B)
/**
 * The default text and icon colour, and also the colour the base text styles carry.
 */
private val Ink = Color(0xFF1A1A1A)
/**
 * The grey of secondary text, unfocused labels and the Caption style.
 */
private val Grey = Color(0xFF6B6B6B)
/**
 * The default for the disabled button background and every placeholder shade.
 */
private val LightGrey = Color(0xFFE6E6E6)

/**
 * Every colour is a constructor parameter with a default, so a variant can be made by naming only
 * the colours that differ. AppTheme itself only uses the defaults.
 */
class AppColors(
    /** Lines between components and list rows. */
    val divider: Color = Color(0x1F000000),
    /** Brand colour: selected chips and dates, buttons, links. */
    val accent: Color = Accent,
    /** Content drawn on the accent colour. */
    val onAccent: Color = Color.White,
    val background: Color = Color.White,
    val surface: Color = Color.White,
    val surfaceVariant: Color = Color(0xFFF5F5F5),
    val onSurface: Color = Ink,
    val cardBackground: Color = Color.White,
    val dialogBackground: Color = Color.White,
    val topBarBackground: Color = Color.White,
    val searchBarBackground: Color = Color(0xFFF0F0F0),
    val headerBackground: Color = Color(0xFF222222),
    val iconRowBackground: Color = Color(0xFFF5F5F5),
    val iconBackground: Color = Color(0xFFF0F0F0),
    val textPrimary: Color = Ink,
    val textSecondary: Color = Grey,
    val textPlaceholder: Color = Color(0xFF9E9E9E),
    val unfocusedLabel: Color = Grey,
    val comingSoonText: Color = Accent,
    val link: Color = Color(0xFF1565C0),
    val error: Color = Color(0xFFB00020),
    val border: Color = Color(0xFFBDBDBD),
    val outline: Color = Color(0xFFBDBDBD),
    val iconTint: Color = Ink,
    val logoTint: Color = Accent,
    val buttonBackground: Color = Accent,
    val buttonContent: Color = Color.White,
    val buttonDisabledBackground: Color = LightGrey,
    val badgeBackground: Color = Accent,
    val badgeContent: Color = Color.White,
    /** Shimmer boxes standing where content is still loading. */
    val placeholder: Color = LightGrey,
    val imagePlaceholder: Color = LightGrey,
    val headerPlaceholder: Color = LightGrey,
    val linkPlaceholder: Color = LightGrey,
    val buttonPlaceholder: Color = LightGrey,
)

/**
 * Base styles the typography derives from with copy, which keeps every field not named: bodySmall
 * is Body at 12 sp with a 16 sp line height and colour Ink.
 */
private val Body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, color = Ink)
/**
 * Title is bold, and every title, header and headline style copies it with another size and keeps
 * the bold weight.
 */
private val Title = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold, color = Ink)
/**
 * Caption is the only base in the grey text colour, so caption, footnote, releaseDate and
 * itemSubtitle are grey.
 */
private val Caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, color = Grey)
/**
 * Label's medium weight is raised to bold in the four button styles. The error and link styles
 * write their colours as literals rather than reading AppColors, so changing those in AppColors
 * leaves the text styles unchanged.
 */
private val Label = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium, color = Ink)

/** The text styles of the Compose screens, under the names the screens read them by. */
class AppTypography(
    val body: TextStyle = Body,
    val body1: TextStyle = Body,
    val body2: TextStyle = Body.copy(fontSize = 13.sp),
    val bodyStyle: TextStyle = Body,
    val bodyLarge: TextStyle = Body.copy(fontSize = 16.sp, lineHeight = 22.sp),
    val bodyMedium: TextStyle = Body,
    val bodySmall: TextStyle = Body.copy(fontSize = 12.sp, lineHeight = 16.sp),
    val caption: TextStyle = Caption,
    val captionStyle: TextStyle = Caption,
    val footnote: TextStyle = Caption.copy(fontSize = 11.sp),
    val releaseDate: TextStyle = Caption,
    val itemSubtitle: TextStyle = Caption,
    val error: TextStyle = Caption.copy(color = Color(0xFFB00020)),
    val title: TextStyle = Title,
    val titleStyle: TextStyle = Title,
    val itemTitle: TextStyle = Title.copy(fontSize = 14.sp, lineHeight = 18.sp),
    val titleSmall: TextStyle = Title.copy(fontSize = 14.sp, lineHeight = 18.sp),
    val titleMedium: TextStyle = Title,
    val titleLarge: TextStyle = Title.copy(fontSize = 20.sp, lineHeight = 26.sp),
    val subtitle: TextStyle = Body.copy(fontWeight = FontWeight.Medium),
    val sectionTitle: TextStyle = Title.copy(fontSize = 18.sp, lineHeight = 24.sp),
    val headerTitle: TextStyle = Title.copy(fontSize = 18.sp, lineHeight = 24.sp),
    val headline: TextStyle = Title.copy(fontSize = 22.sp, lineHeight = 28.sp),
    val headlineSmall: TextStyle = Title.copy(fontSize = 20.sp, lineHeight = 26.sp),
    val h5: TextStyle = Title.copy(fontSize = 22.sp, lineHeight = 28.sp),
    val h6: TextStyle = Title.copy(fontSize = 18.sp, lineHeight = 24.sp),
    val label: TextStyle = Label,
    val labelLarge: TextStyle = Label.copy(fontSize = 16.sp),
    val labelSmall: TextStyle = Label.copy(fontSize = 12.sp),
    val statusLabel: TextStyle = Label.copy(fontSize = 12.sp),
    val input: TextStyle = Body.copy(fontSize = 16.sp),
    val link: TextStyle = Body.copy(color = Color(0xFF1565C0), textDecoration = TextDecoration.Underline),
    val button: TextStyle = Label.copy(fontWeight = FontWeight.Bold),
    val buttonText: TextStyle = Label.copy(fontWeight = FontWeight.Bold),
    val buttonLabel: TextStyle = Label.copy(fontWeight = FontWeight.Bold),
    val buttonLabelStyle: TextStyle = Label.copy(fontWeight = FontWeight.Bold),
)
