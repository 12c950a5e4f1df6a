/*
 * Stateless Compose functions: each draws from the state and lambdas it is given and reports the
 * user's actions back through callbacks or a MutableSharedFlow of UiEvent. The info dialog opens
 * and closes only by emitting InfoDialogVisibilityChanged. Whoever collects that flow must turn
 * the event into a new FanAlertInfoState before the dialog appears or goes. linkifyText and
 * LegalLinksText attach link annotations to an AnnotatedString, and Text draws these as tappable
 * spans.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brabelio.R
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The pieces of the movie page's fan alert sign-up (MovieDetailsFanAlert): the card, the form's
 * header, fields, legal text and send button, and the info dialog.
 */

/** The text with each web address in it made a link that [onClick] opens; null gives an empty text. */
fun linkifyText(text: String?, onClick: (String) -> Unit): AnnotatedString {
    // Null and empty text both return before the matcher runs.
    if (text.isNullOrEmpty()) return AnnotatedString("")
    return buildAnnotatedString {
        append(text)
        // Each link covers exactly the matched characters, and onClick gets them as written, even
        // without a scheme. Because a listener is given, a tap goes to onClick rather than the
        // platform's URI handler.
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            addLink(LinkAnnotation.Url(url, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))) { onClick(url) }, matcher.start(), matcher.end())
        }
    }
}

/** The quick sign-up card: its header, subtitle and the sign-up button (done once signed up). */
@Composable
fun FanAlertSignUpBox(state: FanAlertSignUpBoxState, uiState: VideoListUiState, onSignUpClick: () -> Unit) {
    Column(modifier = Modifier.padding(AppDimens.horizontalPadding)) {
        Text(state.headerStr, style = AppTheme.typography.titleStyle)
        Spacer(Modifier.height(AppDimens.smallSpacing))
        Text(state.subtitleStr, style = AppTheme.typography.bodyStyle)
        Spacer(Modifier.height(AppDimens.smallSpacing))
        // The label and the enabled state both follow isComplete: a finished sign-up shows the fan
        // alert label on a disabled button.
        FanAlertSubmitButton(
            stringResource(if (state.isComplete) R.string.lbl_fanalert else R.string.fan_alert_dialog_add),
            Modifier.fillMaxWidth(),
            state.isComplete,
            uiState,
            onSignUpClick,
        )
    }
}

/** The form's header line: the fan alert's title and its info button, which opens the info dialog. */
@Composable
fun FanAlertFormHeader(modifier: Modifier, uiEvents: MutableSharedFlow<UiEvent>) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.fan_alert_dialog_title), Modifier.weight(1f), style = AppTheme.typography.headerTitle)
        // tryEmit is used because a click handler can't suspend.
        TextButton(onClick = { uiEvents.tryEmit(UiEvent.InfoDialogVisibilityChanged(true)) }) {
            Text(stringResource(R.string.fan_alert_info_title))
        }
    }
}

/** What a fan alert is, while [state] says it shows; closing it tells [uiEvents]. */
@Composable
fun FanAlertInfoDialog(state: FanAlertInfoState, uiEvents: MutableSharedFlow<UiEvent>) {
    // Returning early composes nothing, so the dialog's visibility lives entirely in the state.
    if (!state.isVisible) return
    // The trailing Unit makes the lambda return Unit, matching onDismissRequest and onClick,
    // instead of tryEmit's Boolean.
    val close = { uiEvents.tryEmit(UiEvent.InfoDialogVisibilityChanged(false)); Unit }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.ok)) } },
        title = { Text(stringResource(R.string.fan_alert_info_title)) },
        text = { Text(stringResource(R.string.fan_alert_info_message)) },
    )
}

/** A field of the form: its label, and the error text under it while [isError]. */
@Composable
fun FanAlertTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: String,
    isError: Boolean,
    errorText: String,
    singleLine: Boolean,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(label) },
            isError = isError,
            singleLine = singleLine,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = keyboardActions,
        )
        // The error line is composed only while isError, so the column grows by one line when a
        // field is refused.
        if (isError) {
            Text(errorText, style = AppTheme.typography.error)
        }
    }
}

/** The text with each legal link's label in it made a link; a tap on one goes to [onLinkClick]. */
@Composable
fun LegalLinksText(text: String, links: List<LegalLink>, modifier: Modifier, style: TextStyle, onLinkClick: (LegalLink) -> Unit) {
    val annotated = buildAnnotatedString {
        append(text)
        links.forEach { link ->
            val start = text.indexOf(link.label)
            // indexOf finds only the first occurrence, so one span per label. An empty label would
            // match at 0, so it is excluded. For "Read the Terms" with the label "Terms", the link
            // covers characters 9 to 14, end exclusive.
            if (link.label.isNotEmpty() && start >= 0) {
                // The tag carries the destination, and a tap goes only to onLinkClick, which
                // receives the whole LegalLink.
                addLink(
                    LinkAnnotation.Clickable(link.destination, TextLinkStyles(SpanStyle(color = AppTheme.colors.link))) { onLinkClick(link) },
                    start,
                    start + link.label.length,
                )
            }
        }
    }
    Text(annotated, modifier, style = style)
}

/** The send button: a progress while the sign-up is sent; off once [isComplete]. */
@Composable
fun FanAlertSubmitButton(text: String, modifier: Modifier, isComplete: Boolean, uiState: VideoListUiState, onClick: () -> Unit) {
    // Only the Loading state counts as busy; any other VideoListUiState leaves the button enabled
    // unless the sign-up is complete.
    val loading = uiState is VideoListUiState.Loading
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = !isComplete && !loading,
        colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.colors.buttonBackground, contentColor = AppTheme.colors.buttonContent),
    ) {
        // While loading, a small spinner in the button's content color replaces the label.
        if (loading) {
            CircularProgressIndicator(Modifier.size(16.dp), color = AppTheme.colors.buttonContent, strokeWidth = 2.dp)
        } else {
            Text(text)
        }
    }
}
