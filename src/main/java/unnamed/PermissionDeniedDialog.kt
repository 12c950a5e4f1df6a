/*
 * Declares only the callback contract the dialog answers through, one call for each control it
 * offers. Each button call passes the DialogInterface, so the screen can close the dialog itself.
 */
package unnamed

import android.content.DialogInterface

/**
 * The dialog a screen shows once the user has refused a permission for good: it offers the app's
 * settings, a "don't ask again" check box, and cancel. The screen answers through [Listener]
 * (LocationActivity gives its own through PermissionHelper.Listener).
 */
class PermissionDeniedDialog {

    interface Listener {
        /** The settings button: the screen opens the app's settings page. */
        fun onOpenSettings(dialog: DialogInterface)

        /** The "don't ask again" box was ticked or cleared. */
        fun onDoNotAskAgainChanged(checked: Boolean)

        fun onCancel(dialog: DialogInterface)
    }
}
