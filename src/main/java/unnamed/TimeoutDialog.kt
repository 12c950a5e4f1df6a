/*
 * An alert dialog that shows only the message it is given.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The message that a payment took too long, which the purchase screen dismisses when it moves on. */
class TimeoutDialog(context: Context, message: CharSequence) : AlertDialog(context) {
    init {
        setMessage(message)
        // Cancelable, so the back key dismisses it.
        setCancelable(true)
    }
}
