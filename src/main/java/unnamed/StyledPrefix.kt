/*
 * Builds an AnnotatedString in which only the prefix carries a bold span.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * The value after its label, the label in bold ("Genre: Drama"); without a label only the value.
 */
fun String?.styleWithPrefix(prefix: String?): AnnotatedString = buildAnnotatedString {
    if (!prefix.isNullOrEmpty()) {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(prefix) }
        // The space is added only with a prefix, so null.styleWithPrefix("Rated") gives a bold
        // "Rated " followed by nothing, and a blank but non-empty prefix still gets bolded and
        // spaced.
        append(" ")
    }
    append(this@styleWithPrefix.orEmpty())
}
