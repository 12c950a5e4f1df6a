/*
 * Shows a one-button AlertDialog on the given activity each time it is called.
 */
package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.brabelio.R
import javax.inject.Inject

/** Tells what a fan alert is: a message when the movie opens near the user. */
class FanAlertInfoDialog @Inject constructor() {
    fun show(activity: Activity) {
        // A finishing activity can't host a new window, so nothing is shown then.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity, R.style.Theme_AlertDialog)
            .setTitle(R.string.fan_alert_info_title)
            .setMessage(R.string.fan_alert_info_message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
