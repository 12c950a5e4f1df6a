/*
 * Reads the Play install referrer, forwards it to Adobe MobileServices and to an explicitly named
 * broadcast receiver, and reports whether Google Play services are available. checkInstallReferrer
 * is gated by the isInstallRefSent preference and by whether the activity is alive. It opens an
 * InstallReferrerClient whose listener reads the referrer, forwards it and then ends the
 * connection. The remaining members derive values from the application context each time they are
 * read.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.annotation.Keep
import com.adobe.marketing.mobile.MobileServices
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Keep
class PlatformServicesHelper @Inject constructor(
   @ApplicationContext private val context : Context,
   private val sharedPrefsManager: SharedPrefsManager
) {

    /**
     * Does nothing if isInstallRefSent is already true or isActivityAlive reports the activity as
     * not alive.
     */
    fun checkInstallReferrer(activity: Activity?) {
        if (!sharedPrefsManager.isInstallRefSent) {
            val callerAlive = activity.isActivityAlive()
            if (callerAlive) {
                val client = InstallReferrerClient
                    .newBuilder(activity)
                    .build()

                client.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        try {
                            when (responseCode) {
                                InstallReferrerClient.InstallReferrerResponse.OK -> {
                                    // Setup finishes asynchronously, so the activity is checked
                                    // again here because it may have gone away since the
                                    // connection started.
                                    val alive = activity.isActivityAlive()
                                    if (alive) {
                                        val response: ReferrerDetails? = client?.getInstallReferrer()
                                        if (response != null) {
                                            MobileServices.processGooglePlayInstallReferrerUrl(response.getInstallReferrer())
                                            // A null referrer is sent as an empty string, so the
                                            // "referrer" extra is always present.
                                            sendInstallReferrerBroadcast(response.getInstallReferrer() ?: "")
                                            AppLogger.getInstance().d("PlayServicesUtilLog", "Install Referrer OK: " + response.getInstallReferrer())
                                        } else {
                                            AppLogger.getInstance().e("PlayServicesUtilLog", "Install Referrer not OK: $responseCode")
                                        }
                                    } else {
                                        AppLogger.getInstance().e("PlayServicesUtilLog", "Install Referrer not OK: $responseCode")
                                    }
                                }
                                else ->
                                    AppLogger.getInstance().e("PlayServicesUtilLog", "Install Referrer not OK: $responseCode")
                            }
                            // Runs for every response code that gets this far, but an exception
                            // skips it along with the logging, and the catch discards the
                            // exception silently.
                            client?.endConnection()
                        } catch (e: Exception) {
                            return
                        }
                    }

                    // A disconnect is only logged, with no retry, so the referrer is not read in
                    // that run.
                    override fun onInstallReferrerServiceDisconnected() {
                        AppLogger.getInstance().e("PlayServicesUtilLog", "Install Referrer service disconnected")
                    }
                })
            }
        }
    }

    /**
     * Looks up the system service again on each access rather than caching it.
     */
    private val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val hasConnectivity: Boolean
        get() = context.hasLocationPermission()

    /**
     * Only ConnectionResult.SUCCESS counts; any other status, such as an update being required,
     * yields false.
     */
    val isPlayServicesAvailable: Boolean
        get() {
            val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
            val status: Int = googleApiAvailability.isGooglePlayServicesAvailable(context)
            return status == ConnectionResult.SUCCESS
        }

    private fun sendInstallReferrerBroadcast(installReferrer: String) {
        val i = Intent()
        i.action = "com.android.vending.INSTALL_REFERRER"
        i.putExtra("referrer", installReferrer)
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the receiver even when its
        // package is in the stopped state, and the explicit component limits delivery to that one
        // receiver.
        i.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        i.component = ComponentName("com.brabelio", "com.brabelio.receivers.BrabelioInstallReceiver")
        context.sendBroadcast(i)
        AppLogger.getInstance().d("PlayServicesUtilLog", "Broadcast Sent")
    }
}
