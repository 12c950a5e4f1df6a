/*
 * A Material AlertDialog in the app's typography with a title, body text and a single text button.
 * Because a Compose dialog stays shown for as long as it is composed, neither a button tap nor
 * onDismiss hides it. The caller must stop showing it in response.
 */
package unnamed

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * A component's confirmation dialog: its title and subtitle, one button ([primaryLabel]) that
 * runs [onPrimaryButtonClick]; a tap outside or back runs [onDismiss].
 */
@Composable
fun ComponentAlertDialogCompose(
    title: String,
    subTitle: String,
    primaryLabel: String,
    onPrimaryButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, style = AppTheme.typography.title) },
        text = { Text(subTitle, style = AppTheme.typography.body) },
        confirmButton = {
            TextButton(onClick = onPrimaryButtonClick) {
                Text(primaryLabel, style = AppTheme.typography.button)
            }
        },
    )
}
