/*
 * Builds shared Compose text pieces: tappable text whose taps resolve to link targets, and themed
 * input fields with a row of trailing icons. For links, LinkableText(String) or StyleSpanText puts
 * "Link" string annotations over character ranges of an AnnotatedString. A tap is turned into a
 * character offset, and the annotation covering that offset supplies the string passed to onClick.
 * For input, PasswordInputField wraps TextInputField and adds masking and a visibility toggle. The
 * TextInputEndIcons overloads fill a list from rowOfIcons, in a fixed order, and the private
 * overload lays that list out as the field's trailing icons.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import com.brabelio.R
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.material.fadeHighlightColor
import com.google.accompanist.placeholder.material.placeholder

/**
 * Renders text that reports taps as character offsets and shows a fading placeholder over itself
 * while uiState is VideoListUiState.Loading; inlineContent is handed straight to BasicText.
 */
@Composable
fun ClickableTextWithInlineContent(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    uiState: VideoListUiState,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    // Holds the latest layout, which is needed to map a tap position to an offset; it is null
    // until the first layout pass, and taps before then are dropped.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Maps a tap position to the character offset of the laid out text
    val pressIndicator =
        Modifier.pointerInput(onClick) {
            // pointerInput is keyed on onClick, so a new callback restarts tap detection and the
            // old lambda is not kept.
            detectTapGestures { pos ->
                layoutResult?.let { layout ->
                    onClick(layout.getOffsetForPosition(pos))
                }
            }
        }
    // onTextLayout stores the layout before forwarding it, so the tap handler always resolves
    // against the text as last drawn.
    BasicText(
        text = text,
        modifier =
            modifier
                .then(pressIndicator)
                .placeholder(
                    visible = uiState is VideoListUiState.Loading,
                    color = AppTheme.colors.placeholder,
                    highlight = PlaceholderHighlight.fade(PlaceholderDefaults.fadeHighlightColor()),
                ),
        onTextLayout = {
            layoutResult = it
            onTextLayout(it)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
    )
}

/**
 * Resolves a tap to the first annotation with the given tag that covers the tapped offset and
 * passes its item to onClick; a tap outside every tagged range does nothing.
 */
@Composable
fun LinkableText(
    annotatedString: AnnotatedString,
    modifier: Modifier = Modifier,
    tag: String = "Link",
    style: TextStyle = AppTheme.typography.link,
    onClick: (String) -> Unit,
) {
    // Querying with start and end both equal to the offset returns the annotations whose range
    // contains that single position.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset: Int ->
            annotatedString
                .getStringAnnotations(tag = tag, start = offset, end = offset)
                .firstOrNull()
                ?.let { annotation ->
                    onClick(annotation.item)
                }
        },
    )
}

/**
 * Marks the first occurrence of each link label in text as a link and then delegates to the
 * AnnotatedString overload, which uses its default "Link" tag.
 */
@Composable
fun LinkableText(
    text: String,
    linkPairs: List<LegalLink>,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.link,
    onClick: (String) -> Unit,
) {
    val annotatedString =
        buildAnnotatedString {
            // The plain text is appended once, and all styles and annotations below are ranges
            // over it, so every offset refers to this text.
            append(text)
            val textStyle =
                SpanStyle(
                    color = style.color,
                    fontSize = style.fontSize,
                    fontStyle = style.fontStyle,
                    fontFamily = style.fontFamily,
                )
            // The base style covers the whole text first, and the link spans added afterwards
            // override its colour on their ranges.
            addStyle(style = textStyle, start = 0, end = text.length)

            linkPairs.forEachIndexed { index, linkPair ->
                val linkText = linkPair.label
                // Matching ignores case and finds only the first occurrence. For text "Read the
                // Terms" and label "terms", startIndex is 9 and the link covers 9..14.
                val startIndex = text.indexOf(linkText, ignoreCase = true)
                // A label that does not appear in the text gets no style and no annotation, so it
                // cannot be tapped.
                if (startIndex > -1) {
                    val linkStyleColor = SpanStyle(color = AppTheme.colors.accent, fontSize = style.fontSize, fontStyle = style.fontStyle, fontFamily = style.fontFamily)
                    addStyle(linkStyleColor, startIndex, startIndex + linkText.length)
                    // The annotation range is the same as the accent span, so the tappable area
                    // matches what is coloured.
                    addStringAnnotation(tag = "Link", annotation = linkPairs[index].destination, start = startIndex, end = startIndex + linkText.length)
                }
            }
        }

    // The style is passed on as well, and ClickableText applies it underneath the spans built
    // above.
    LinkableText(
        annotatedString = annotatedString,
        modifier = modifier,
        style = style,
        onClick = onClick,
    )
}

/**
 * Shows the value masked unless isPasswordVisible is true, and requests the password keyboard; the
 * trailing row holds clear (only when the value is non-empty), then the visibility toggle, then
 * error (only when isError).
 */
@Composable
fun PasswordInputField(
    isPasswordVisible: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onVisibilityToggle: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    labelText: String = "",
    isError: Boolean = false,
    errorMessage: String = "",
    isSingleLine: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The clear action is routed through onValueChange with an empty string, so the caller's state
    // stays the single source of the value.
    TextInputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        labelText = labelText,
        isError = isError,
        errorMessage = errorMessage,
        isSingleLine = isSingleLine,
        trailingIcons = {
            TextInputEndIcons(
                isPasswordVisible,
                value.isNotEmpty(),
                isError,
                { onValueChange("") },
                { onVisibilityToggle() },
            )
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardActions = keyboardActions,
    )
}

/**
 * Concatenates styled pieces, each optionally preceded by an inline icon and followed by the
 * delimiter, and tags each piece's text with its style.link so a tap on the text calls onClick
 * with that link.
 */
@Composable
fun StyleSpanText(
    textStylePairs: List<Pair<String, StyledSpan>>,
    modifier: Modifier = Modifier,
    delimiter: String? = null,
    delimiterStyle: TextStyle? = null,
    uiState: VideoListUiState,
    onClick: (String) -> Unit,
) {
    // These are captured inside the builder loop and read after it to build the inline content
    // map.
    var icon: (@Composable () -> Unit)? = null
    var imageId: TextUnit? = null
    var imageIdEnd: TextUnit? = null
    // Start offset of the current piece's annotation within the built string.
    var startIndex = 0
    val annotatedString =
        buildAnnotatedString {
            for ((text, style) in textStylePairs) {
                // Each pair overwrites icon, while width and height change only when non-null;
                // after the loop they hold the last pair's icon and the last non-null dimensions.
                icon = style.icon
                style.iconWidth?.let { imageId = it }
                style.iconHeight?.let { imageIdEnd = it }
                if (style.showIcon) {
                    // Every shown icon uses the same "imageId" key, so all of them render from the
                    // one InlineTextContent built below.
                    appendInlineContent("imageId")
                    // Moving startIndex past the inserted placeholder keeps the icon out of the
                    // link range. An icon before "ab" at the start makes the range 1..3.
                    startIndex = length
                }
                withStyle(style.textStyle.toSpanStyle()) {
                    append(text)
                }

                // The delimiter is appended only when both it and its style are given; otherwise
                // the pieces are joined directly.
                if (delimiter != null && delimiterStyle != null) {
                    withStyle(delimiterStyle.toSpanStyle()) {
                        append(delimiter)
                    }
                }

                // The range covers only the piece's text, because the delimiter comes after
                // startIndex + text.length.
                addStringAnnotation("Link", style.link, startIndex, startIndex + text.length)
                // Advances past the text and the delimiter if it was added. For "ab" and "cde"
                // with ", " and a delimiter style, the ranges are 0..2 and 4..7.
                startIndex = length
            }
        }

    // The inline icon is only shown once an icon and both of its dimensions are known
    val inlineContent =
        if (icon != null && imageId != null && imageIdEnd != null) {
            // The placeholder size comes from the captured width and height, so the icon scales
            // with those TextUnits, and the icon is centred vertically on the text line.
            mapOf(
                "imageId" to
                    InlineTextContent(Placeholder(imageId, imageIdEnd, PlaceholderVerticalAlign.TextCenter)) {
                        // The null check above was done on the captured variable, and !!
                        // re-asserts it inside the lambda, which runs later at draw time.
                        icon!!()
                    },
            )
        } else {
            emptyMap()
        }

    // Taps arrive here as raw offsets, and only offsets inside a "Link" range reach onClick.
    ClickableTextWithInlineContent(
        text = annotatedString,
        uiState = uiState,
        onClick = { offset ->
            annotatedString.getStringAnnotations("Link", offset, offset).firstOrNull()?.let {
                onClick(it.item)
            }
        },
        modifier = modifier,
        inlineContent = inlineContent,
    )
}

/**
 * Lays out the given icons right-aligned in a row limited to 30% of the available width, with a
 * small spacer between neighbours.
 */
@Composable
private fun TextInputEndIcons(icons: List<@Composable RowScope.() -> Unit>) {
    Row(
        modifier = Modifier.fillMaxWidth(0.3f).padding(end = AppDimens.endIconsPadding),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icons.forEachIndexed { idx, icon ->
            icon()
            // Spacers go only between icons, so three icons get two spacers and a single icon gets
            // none.
            if (idx < icons.size - 1) {
                Spacer(modifier = Modifier.width(AppDimens.smallSpacing))
            }
        }
    }
}

/**
 * Default trailing row for a text field: clear first, if requested, then error.
 */
@Composable
fun TextInputEndIcons(
    showClear: Boolean = false,
    showError: Boolean = false,
    onClick: () -> Unit,
) {
    // rowOfIcons gives a new empty list on each call, so the row is rebuilt from the flags on
    // every recomposition.
    TextInputEndIcons(rowOfIcons().apply {
        if (showClear) add { ClearIcon(onClick = onClick) }
        if (showError) add { ErrorIcon() }
    })
}

/**
 * Password variant: the visibility toggle is always present, with clear placed before it and error
 * after it when their flags are set.
 */
@Composable
fun TextInputEndIcons(
    visibility: Boolean,
    showClear: Boolean = false,
    showError: Boolean = false,
    clearClicked: () -> Unit,
    visibilityClicked: () -> Unit,
) {
    TextInputEndIcons(rowOfIcons().apply {
        if (showClear) add { ClearIcon(onClick = clearClicked) }
        add { VisibilityIcon(visibility, onClick = visibilityClicked) }
        if (showError) add { ErrorIcon() }
    })
}

/**
 * Themed text field that turns selection, indicator, label and cursor colours to the error colour
 * when isError, and shows errorMessage below the field in that case.
 */
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    labelText: String = "",
    isError: Boolean = false,
    errorMessage: String = "",
    isSingleLine: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcons: @Composable () -> Unit = {
        TextInputEndIcons(value.isNotEmpty(), isError, { onValueChange("") })
    },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
) {
    // The handle and the selection background use the same colour, chosen by isError.
    val colors =
        TextSelectionColors(
            if (isError) AppTheme.colors.error else AppTheme.colors.accent,
            if (isError) AppTheme.colors.error else AppTheme.colors.accent,
        )
    // The provider applies the selection colours only to the field composed inside it.
    CompositionLocalProvider(LocalTextSelectionColors provides colors) {
        val textFieldColors =
            TextFieldDefaults.textFieldColors(
                focusedIndicatorColor = AppTheme.colors.accent,
                unfocusedIndicatorColor = AppTheme.colors.iconTint,
                errorIndicatorColor = AppTheme.colors.error,
                focusedLabelColor = AppTheme.colors.accent,
                unfocusedLabelColor = AppTheme.colors.unfocusedLabel,
                errorLabelColor = AppTheme.colors.error,
                cursorColor = AppTheme.colors.accent,
                errorCursorColor = AppTheme.colors.error,
            )
        Column {
            TextField(
                value,
                onValueChange,
                modifier,
                enabled = enabled,
                textStyle = AppTheme.typography.input,
                label = { Text(labelText) },
                trailingIcon = trailingIcons,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = isSingleLine,
                colors = textFieldColors,
            )
            // The error text is composed only when isError, so the Column shrinks back when the
            // error clears.
            if (isError) {
                Text(
                    errorMessage,
                    style = AppTheme.typography.error.copy(color = AppTheme.colors.error),
                    modifier =
                        Modifier.padding(
                            top = AppDimens.smallSpacing,
                            start = AppDimens.errorHorizontalPadding,
                            end = AppDimens.errorHorizontalPadding,
                        ),
                )
            }
        }
    }
}

/**
 * Password visibility toggle whose drawable follows isVisible; the whole icon is the click target.
 */
@Composable
private fun VisibilityIcon(
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    val icon =
        if (isVisible) {
            ImageVector.vectorResource(R.drawable.ic_visibility)
        } else {
            ImageVector.vectorResource(R.drawable.ic_visibility_off)
        }
    val color = AppTheme.colors.iconTint
    Icon(
        icon,
        contentDescription = "toggle password visibility",
        modifier = Modifier.clickable(onClick = onClick),
        tint = color,
    )
}

/**
 * Clickable clear icon tinted with the theme icon colour.
 */
@Composable
private fun ClearIcon(onClick: () -> Unit) {
    val icon = Icons.Default.Clear
    val color = AppTheme.colors.iconTint

    Icon(
        icon,
        contentDescription = "clear",
        modifier = Modifier.clickable(onClick = onClick),
        tint = color,
    )
}

/**
 * Non-clickable error marker with a fixed red tint rather than a theme colour.
 */
@Composable
private fun ErrorIcon() {
    val icon = painterResource(R.drawable.ic_circle_triangle_error)
    val color = Color.Red
    Icon(icon, contentDescription = "error", tint = color)
}

/**
 * Starts an empty, mutable list of row-scoped icon lambdas, filled by the TextInputEndIcons
 * overloads.
 */
@Composable
fun rowOfIcons(): MutableList<@Composable RowScope.() -> Unit> = mutableListOf()
