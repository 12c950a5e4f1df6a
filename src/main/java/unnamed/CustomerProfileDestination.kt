/*
 * A navigator destination that always yields an explicit intent for SettingsActivity, with no
 * extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.brabelio.material.activity.SettingsActivity

/** Where the navigator goes for the signed-in customer's profile: the settings screen, which edits it. */
data class CustomerProfileDestination(val customerController: CustomerController) : Navigator.Destination {
    override fun intent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
}
