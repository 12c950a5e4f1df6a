/*
 * Keeps the locations the user picked as one JSON array in private SharedPreferences, and resolves
 * terms and positions with the platform Geocoder. storeLocation rewrites the whole array under
 * this object's lock, removing duplicates and capping its size; fetchNearby reads it back
 * synchronously. Geocoder lookups run one after another on a single background thread, and each
 * result, or null on failure, is posted to the main thread.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import com.brabelio.model.core.BrabelioLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject

/**
 * The locations the location screens offer: the ones the user picked before (kept on the device,
 * latest first, at most ten), and the places a search term, zip code or position resolves to
 * through the platform geocoder. Lookups run off the main thread; answers arrive on it.
 */
@Singleton
open class LocationRepository @Inject constructor(@ApplicationContext private val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * One thread for all lookups, so they queue behind one another and never overlap.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The locations picked before, latest first. */
    open fun fetchNearby(listener: RepositoryResultsListener<List<BrabelioLocation>>) {
        // Answers at once on the caller's thread, unlike the geocoder lookups.
        listener.onResult(storedLocations())
    }

    /** Keeps a picked location first in the list; an earlier pick of the same place moves up. */
    @Synchronized
    open fun storeLocation(location: BrabelioLocation) {
        // Removes any entry that samePlace matches, so picking it again moves it to the front.
        // Example: [A, B, C] plus B gives [B, A, C].
        val locations = storedLocations().filterNot { samePlace(it, location) }.toMutableList()
        locations.add(0, location)
        val array = JSONArray()
        // Keeps the first MAX_STORED after the insert, so with ten already stored, a new pick
        // pushes out the oldest.
        locations.take(MAX_STORED).forEach { array.put(toJson(it)) }
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // new list for the next storedLocations() call.
        prefs.edit().putString(KEY_LOCATIONS, array.toString()).apply()
    }

    /** The places a search term (a city, "city, state" or a zip code) names. */
    open fun searchByTerm(term: String, listener: RepositoryResultsListener<LocationSearchResult>) {
        // Asks for at most MAX_RESULTS addresses.
        geocode(listener) { geocoder -> geocoder.getFromLocationName(term, MAX_RESULTS) }
    }

    /**
     * The zip code is searched as a plain term; its format is not checked.
     */
    open fun lookupZipCode(zipCode: String, listener: RepositoryResultsListener<LocationSearchResult>) =
        searchByTerm(zipCode, listener)

    /** The place at a position (its name, zip code, city). */
    open fun lookupLocation(location: BrabelioLocation?, listener: RepositoryResultsListener<LocationSearchResult>) {
        if (location == null) {
            // With no position, the listener gets null at once on the caller's thread, the same
            // answer as a failed lookup.
            listener.onResult(null)
            return
        }
        geocode(listener) { geocoder -> geocoder.getFromLocation(location.latitude, location.longitude, MAX_RESULTS) }
    }

    /**
     * The blocking Geocoder calls are marked deprecated on newer API levels; running them on the
     * executor keeps them off the main thread.
     */
    @Suppress("DEPRECATION")
    private fun geocode(
        listener: RepositoryResultsListener<LocationSearchResult>,
        lookup: (Geocoder) -> List<Address>?
    ) {
        executor.execute {
            val result = try {
                // A new Geocoder is made for each lookup. A null address list becomes an empty
                // result, which means no match, not failure.
                LocationSearchResult(lookup(Geocoder(context)).orEmpty().map { toLocation(it) })
            } catch (e: IOException) {
                // A network or service failure is logged and answered with null, which callers
                // read as a failed lookup.
                AppLogger.instance.e("LocationRepository", "Geocoder lookup failed", e)
                null
            } catch (e: IllegalArgumentException) {
                // Bad input, such as an out-of-range latitude, also gives null, but without a log
                // line.
                null
            }
            // Posted even when the result is null, so the listener hears exactly once per lookup.
            mainHandler.post { listener.onResult(result) }
        }
    }

    private fun toLocation(address: Address): BrabelioLocation =
        BrabelioLocation(address.latitude, address.longitude).apply {
            // Missing address parts become empty strings, so choosing the name below only needs to
            // test for emptiness.
            zip = address.postalCode.orEmpty()
            locality = address.locality.orEmpty()
            subLocality = address.subLocality.orEmpty()
            adminArea = address.adminArea.orEmpty()
            // Example: locality "Austin" and adminArea "TX" give "Austin, TX". With no adminArea
            // the name is just "Austin", and with no locality it is the zip, which may itself be
            // empty.
            name = when {
                locality.isNotEmpty() && adminArea.isNotEmpty() -> "$locality, $adminArea"
                locality.isNotEmpty() -> locality
                else -> zip
            }
        }

    private fun storedLocations(): List<BrabelioLocation> {
        // If nothing has been stored yet, the list is empty.
        val text = prefs.getString(KEY_LOCATIONS, null) ?: return emptyList()
        return try {
            val array = JSONArray(text)
            (0 until array.length()).map { fromJson(array.getJSONObject(it)) }
        } catch (e: org.json.JSONException) {
            // Unreadable stored text is treated as an empty history; the next storeLocation
            // overwrites it.
            emptyList()
        }
    }

    /**
     * All four fields must match exactly, doubles included, so the same place geocoded to slightly
     * different coordinates is kept as two entries.
     */
    private fun samePlace(a: BrabelioLocation, b: BrabelioLocation) =
        a.name == b.name && a.zip == b.zip && a.latitude == b.latitude && a.longitude == b.longitude

    private fun toJson(location: BrabelioLocation) = JSONObject()
        .put("name", location.name)
        .put("zip", location.zip)
        .put("latitude", location.latitude)
        .put("longitude", location.longitude)
        .put("locality", location.locality)
        .put("subLocality", location.subLocality)
        .put("adminArea", location.adminArea)

    private fun fromJson(json: JSONObject) =
        BrabelioLocation(json.optDouble("latitude"), json.optDouble("longitude")).apply {
            name = json.optString("name")
            zip = json.optString("zip")
            locality = json.optString("locality")
            subLocality = json.optString("subLocality")
            adminArea = json.optString("adminArea")
        }

    private companion object {
        const val PREFS_NAME = "brabelio_locations"
        const val KEY_LOCATIONS = "picked_locations"
        const val MAX_STORED = 10
        const val MAX_RESULTS = 5
    }
}
