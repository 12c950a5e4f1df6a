package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * How StyleSpanText draws one part of its text: the part's [textStyle], the [link] a tap on it
 * hands over, and an inline [icon] of [iconWidth] x [iconHeight] put before it when [showIcon].
 */
data class StyledSpan(
    val textStyle: TextStyle,
    val link: String = "",
    val showIcon: Boolean = false,
    val icon: (@Composable () -> Unit)? = null,
    val iconWidth: TextUnit? = null,
    val iconHeight: TextUnit? = null,
)
