/*
 * Adds a location to the front of the saved history: a coroutine loads the current list and, if
 * the location is new, stores the list again as Base64-encoded JSON. The listener gets true when
 * the location was added and false when it was already present.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.google.common.io.BaseEncoding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class SaveLocationToHistorySource(private val location: BrabelioLocation, private val sharedPrefsManager: SharedPrefsManager) : LocationHistorySource(), RemoteFetcher<Boolean> {
    override fun execute(listener: ResultListener<Boolean>) {
        CoroutineScope(r46.a()).launch {
            val locationList = loadLocationHistory(sharedPrefsManager).toMutableList()
            // contains uses equals, so a location equal to a stored one counts as a duplicate and
            // nothing is written.
            if (!locationList.contains(location)) {
                locationList.add(0, location)
                val serializedHistory = Json.encodeToString(ListSerializer(BrabelioLocation.serializer()), locationList)
                val base64Encoded = BaseEncoding.base64().encode(serializedHistory.toByteArray(k53.b))
                sharedPrefsManager.setLocationHistory(base64Encoded)
                listener.onResult(true)
            } else {
                listener.onResult(false)
            }
        }
    }
}
