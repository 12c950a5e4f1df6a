/*
 * With @file:JvmName, Java calls these as static methods of ComposeSpanStyles rather than of a
 * class with a Kt suffix.
 */
@file:JvmName("ComposeSpanStyles")

package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/*
 * Compose's SpanStyle takes value-class parameters, so Java can reach its constructor only through
 * Kotlin. These build the two prefix styles of StringExtensionKt.styleWithPrefix: only the font
 * weight set, or only the font style set to italic.
 */

fun fontWeightStyle(fontWeight: FontWeight): SpanStyle = SpanStyle(fontWeight = fontWeight)

/**
 * Every other SpanStyle field stays unspecified, so the colour, size and weight of the surrounding
 * text still apply.
 */
fun italicStyle(): SpanStyle = SpanStyle(fontStyle = FontStyle.Italic)
