package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.appcompat.app.AlertDialog

/**
 * Voice search: starts the speech recognizer, whose words come back to the activity under request
 * code 9000. Where no recognizer is installed, the message is shown in a plain dialog with an OK
 * button instead.
 */
object PromptHelper {
    @JvmStatic
    fun show(activity: Activity?, message: String?) {
        if (activity == null || activity.isFinishing) return
        try {
            activity.startActivityForResult(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM), 9000)
        } catch (e: ActivityNotFoundException) {
            if (message.isNullOrEmpty()) return
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}

/** The same voice search under the name the search screen gives it. */
object PromptLauncher {
    @JvmStatic
    fun launch(activity: Activity?, prompt: String?) = PromptHelper.show(activity, prompt)
}
