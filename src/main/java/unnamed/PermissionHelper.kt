/*
 * Stateless: isGranted asks the Context on every call and keeps nothing, so a permission withdrawn
 * in the settings shows up at the next call.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Location permission state for the screens that ask for it. A screen that takes part implements
 * [Listener]: it gives the listener for the permission-denied dialog and receives the result of
 * the voice search it started.
 */
object PermissionHelper {

    interface Listener {
        fun getPermissionDeniedDialogListener(): PermissionDeniedDialog.Listener

        /**
         * Takes the same three values as Activity.onActivityResult, so a screen can pass them
         * through unchanged.
         */
        fun onVoiceSearchResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /** True when fine or coarse location has been granted; either one is enough. */
    @JvmStatic
    fun isGranted(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
