/*
 * A data-class destination for the navigator. intent() builds an explicit Intent for
 * SettingsActivity from the given context, and equality follows appVersion.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.brabelio.material.activity.SettingsActivity

/** Where the navigator goes for the settings screen, which shows the app's version. */
data class SettingsDestination(val appVersion: String) : Navigator.Destination {
    override fun intent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
}
