/*
 * Answers device-capability questions by asking the package manager whether any activity resolves
 * a given intent, and by asking the connectivity and location services about networks and
 * providers. It also reads, clears and writes values held by a SharedPrefsManager. The object
 * keeps no fields of its own, so its helpers are independent and may be called in any order. Build
 * details go only to the debug logger, and the advertising id fetch stores its result in the prefs
 * manager, logging rather than rethrowing any exception.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient

object DeviceHelper {
    /**
     * True when at least one activity can handle an edit intent carrying the calendar event item
     * MIME type.
     */
    fun isCalendarAppAvailable(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        val calendarApps = context.packageManager.queryIntentActivities(intent, 0)
        return calendarApps.isNotEmpty()
    }

    fun isLocationSettingsAvailable(pm: PackageManager): Boolean {
        return (pm.queryIntentActivities(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            0
        ).isNotEmpty())
    }

    fun isEmailAppAvailable(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        val launchables = context.packageManager.queryIntentActivities(intent, 0)
        return launchables.isNotEmpty()
    }

    fun isSmsAppAvailable(context: Context): Boolean {
        val smsIntent = Intent(Intent.ACTION_VIEW)
        smsIntent.type = "vnd.android-dir/mms-sms"
        // The extra does not change which activities match, since intent resolution ignores
        // extras; only the action and MIME type count.
        smsIntent.putExtra("sms_body", "The SMS text")
        val launchables = context.packageManager.queryIntentActivities(smsIntent, 0)
        return launchables.isNotEmpty()
    }

    /**
     * Writes each Build field as a separate debug line tagged DeviceHelperLog; the braces in each
     * prefix are literal text, not string templates, because no dollar sign precedes them.
     */
    fun logDeviceBuildInfo() {
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.BOARD}" + Build.BOARD)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.BRAND}" + Build.BRAND)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.DEVICE}" + Build.DEVICE)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.DISPLAY}" + Build.DISPLAY)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.FINGERPRINT}" + Build.FINGERPRINT)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.HOST}" + Build.HOST)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.ID}" + Build.ID)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.MANUFACTURER}" + Build.MANUFACTURER)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.MODEL}" + Build.MODEL)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.PRODUCT}" + Build.PRODUCT)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.TYPE}" + Build.TYPE)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.TIME}" + Build.TIME)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.VERSION.CODENAME}" + Build.VERSION.CODENAME)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.VERSION.INCREMENTAL}" + Build.VERSION.INCREMENTAL)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.VERSION.RELEASE}" + Build.VERSION.RELEASE)
        AppLogger.logger().d("DeviceHelperLog", "{android.os.Build.VERSION.SDK_INT}" + Build.VERSION.SDK_INT)
    }

    /**
     * Returns whatever the prefs manager holds as deviceUuid, with the type inferred from that
     * property.
     */
    fun readStoredValue(sharedPrefsManager: SharedPrefsManager) =
        sharedPrefsManager.deviceUuid

    /**
     * Reports online whenever a default network exists; it does not check validation or internet
     * capability, so a network without real connectivity still yields true.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        return activeNetwork != null
    }

    /**
     * Matches any provider whose name starts with "gps", ignoring case, so "GPS" also counts. A
     * null service or an empty list gives false. This checks only that the provider exists, not
     * that it is switched on.
     */
    fun hasGpsProvider(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        locationManager?.allProviders?.forEach {
            if(it.startsWith("gps", true)){
                return true
            }
        }

        return false
    }

    /**
     * A null context, a missing service or an empty provider list all give false before
     * isProviderEnabled is asked; otherwise the result is whether the GPS provider is on.
     */
    fun isGpsProviderEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return if (locationManager == null || locationManager.allProviders.isNullOrEmpty()) {
            false
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            true
        } else {
            false
        }

    }

    /**
     * Uses the same guard order as isGpsProviderEnabled, but asks about the network provider.
     */
    fun isNetworkProviderEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return if (locationManager == null || locationManager.allProviders.isNullOrEmpty()) {
            false
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            true
        } else {
            false
        }

    }

    /**
     * method to check if wifi is on
     *
     * @param context - application context
     *
     * @return true if connected to wifi else false
     */

    fun isWifiConnected( context: Context) : Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = cm?.activeNetwork

        // first checking if this type of connection available?
        activeNetwork?.run {
            val networkCapabilities = cm?.getNetworkCapabilities(activeNetwork)
            return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        }
        return false
    }

    /**
     * Delegates to clearDeviceUuid; nothing else is removed here.
     */
    fun clearSharedPrefs(sharedPrefsManager: SharedPrefsManager){
        sharedPrefsManager.clearDeviceUuid()
    }

    /**
     * getAdvertisingIdInfo blocks and throws when called on the main thread, so this belongs on a
     * background thread. Any exception is only logged, leaving gglAdvId as it was.
     */
    fun fetchAdvertisingId(appContext: Context, sharedPrefsManager: SharedPrefsManager) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            // A null id stores a fixed fallback string rather than null, while the log line below
            // still prints the raw value, so it shows "null".
            sharedPrefsManager.gglAdvId =
                adInfo.id ?: "00000000-0000-0000-0000-000000000000"

            AppLogger.logger().d("DeviceHelperLog", "Google Advertising Id: " + adInfo.id)
        } catch (e: Exception) {
            AppLogger.logger().d("DeviceHelperLog", "Exception Retrieving Advertising Id: " + e.message)
        }
    }
}
