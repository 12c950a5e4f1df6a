/*
 * Resolves a place name to addresses on the IO dispatcher and hands them to a listener on the main
 * thread. execute launches into this scope, doInBackground queries the Geocoder, and deliverResult
 * calls the listener. cancel cancels the one shared Job, which stops every pending lookup; the Job
 * is never replaced, so execute calls made after cancel start already cancelled.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GeoCodeTask(context: Context) : CoroutineScope {
    private var scope: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope
    private val geocoder: Geocoder

    private var locationName: String = ""
    private var listener: LocationNameResolver.ResultListener? = null

    init {
        geocoder = Geocoder(context, Locale.getDefault())
    }

    fun cancel() {
        scope.cancel()
    }

    private suspend fun doInBackground(): List<Address> {
        val name = locationName
        return withContext(Dispatchers.IO) {
            var locationList: List<Address>? = null

            // Asks for at most 10 results inside the box from latitude 10.0, longitude 140.0
            // (lower left) to latitude 80.0, longitude -20.0 (upper right); an IOException is
            // logged and leaves the list null.
            try {
                // Geocode name using native Android Geocoder
                locationList = geocoder.getFromLocationName(
                    name,
                    10,
                    10.0,
                    140.0,
                    80.0,
                    -20.0
                )
            } catch (ex: IOException) {
                // Geocoder failed. Shrug?
                AppLogger.getInstance().error("GeoCodeTaskLog", "Android geocoder failed.", ex)
            }

            // A failed lookup or a null result yields an empty list, never null.
            locationList ?: emptyList()
        }
    }

    fun execute(name: String, resolveLocationNameToLatLonAgent: LocationNameResolver.ResultListener): Job {
        return launch {
            // Name and listener are stored on the instance and read before the coroutine next
            // suspends, so overlapping calls do not overwrite each other's.
            this@GeoCodeTask.locationName = name
            val result = doInBackground()
            listener = resolveLocationNameToLatLonAgent
            deliverResult(result)
        }
    }

    private fun deliverResult(result: List<Address>?) {
        listener?.onAddresses(result)
    }

}
