/*
 * Shows a one-button message dialog; PromptLauncher is a second entry point that forwards to the
 * same code.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Shows a message in a plain dialog with an OK button. */
object PromptHelper {
    @JvmStatic
    fun show(activity: Activity?, message: String?) {
        // A finishing activity can't host a new dialog, and a null or empty message would show
        // nothing, so both return silently.
        if (activity == null || activity.isFinishing || message.isNullOrEmpty()) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}

/** The same prompt under the name the search screen gives it. */
object PromptLauncher {
    @JvmStatic
    fun launch(activity: Activity?, prompt: String?) = PromptHelper.show(activity, prompt)
}
