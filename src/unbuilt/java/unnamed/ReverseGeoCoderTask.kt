/*
 * Looks up addresses for a coordinate pair and reports them to a listener. execute launches a
 * coroutine on the main dispatcher under one shared job, doInBackground runs the geocoder on the
 * IO dispatcher, and notifyListener delivers the result on main. cancel stops every lookup
 * launched under that job.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext

internal class ReverseGeoCoderTask(context: Context) : TaskScope {
    interface ResultListener {
        fun onAddresses(addresses: List<Address>)
    }

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var listener: ResultListener? = null
    private var job: TaskJob = JobFactory.newJob()

    private val geocoder = Geocoder(context, Locale.getDefault())

    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.main() + job

    fun cancel() {
        job.cancel()
    }

    /**
     * The coordinates and listener are stored inside the coroutine and read before it next suspends,
     * so a second call cannot overwrite them before an earlier lookup reads them.
     */
    fun execute(latitude: Double, longitude: Double, resolveLatLonServiceAgent: ResultListener): TaskJob {
        return this.launch {
            this@ReverseGeoCoderTask.latitude = latitude
            this@ReverseGeoCoderTask.longitude = longitude
            val result = doInBackground()
            // The listener is set after the lookup returns and just before notifying, with no
            // suspension between, so each coroutine notifies the listener passed to its own call.
            listener = resolveLatLonServiceAgent
            notifyListener(result)
        }
    }

    private suspend fun doInBackground(): List<Address> {
        val lat = latitude
        val lon = longitude
        return withContext(AppDispatchers.io()) {
            try {
                // Asks for at most one address; both a null result and an IOException yield an
                // empty list, so the listener always receives a list.
                geocoder.getFromLocation(lat, lon, 1)
            } catch (ex: IOException) {
                Logger2.getInstance().error(LOG_TAG, ANDROID_GEOCODER_FAILED, ex)
                emptyList()
            } ?: emptyList()
        }
    }

    private fun notifyListener(addresses: List<Address>) {
        listener?.onAddresses(addresses)
    }

    companion object {
        private const val LOG_TAG = "ReverseGeoCodeTaskLog"
        private const val ANDROID_GEOCODER_FAILED = "Android geocoder failed."
    }
}
