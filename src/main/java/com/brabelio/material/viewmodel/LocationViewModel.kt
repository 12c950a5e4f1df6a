/*
 * Turns GPS lookups, nearby-location fetches and typed searches into LocationState events on state
 * for a location screen. A GPS lookup starts location updates and arms a 30-second timer that
 * falls back to showCurrentLocation and showIdleState unless cancelLocationLookup or cancelSearch
 * stops it first. A typed search goes through searchByTerms into performLocationSearch, which arms
 * its own 30-second timeout and, on the repository callback, saves a single match, offers several
 * as Choices, or reports an error. saveLocation is the shared end point for GPS, list and search
 * results, and which events it emits depends on isSearching, set by startLocationLookup and
 * cleared by cancelLocationLookup.
 */
package com.brabelio.material.viewmodel

import android.app.Activity
import com.brabelio.material.activity.LocationActivity
import com.brabelio.model.core.BrabelioLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import java.util.Vector
import javax.inject.Inject
import kotlin.concurrent.schedule
import unnamed.Callback2
import unnamed.CityCircleController
import unnamed.CollectionUtils
import unnamed.EventLiveData
import unnamed.LifecycleLauncher
import unnamed.LocationHelper
import unnamed.LocationRepository
import unnamed.LocationState
import unnamed.Logger2
import unnamed.PromptHelper
import unnamed.SearchTermValidator
import unnamed.SharedPrefsManager
import androidx.lifecycle.ViewModel
import unnamed.isNotEmpty

@HiltViewModel
class LocationViewModel @Inject constructor(
    private val locationManager: LifecycleLauncher,
    private val locationHelper:LocationHelper,
    private val cityCircleController: CityCircleController,
    private val locationRepository: LocationRepository,
    private val sharedPrefsManager: SharedPrefsManager,
) : ViewModel() {

    /**
     * Pending GPS lookup timeout from startLocationLookup; cancelLocationLookup and cancelSearch
     * cancel it.
     */
    private var locationTimer: TimerTask? = null
    /**
     * True from when performLocationSearch sends a query until the repository callback runs; while
     * it is true, further searches return at once.
     */
    private var isLocationRequested: Boolean = false
    /**
     * Chooses the branch in saveLocation: true emits the search sequence, false stores the
     * location and animates.
     */
    private var isSearching: Boolean = false
    val state = EventLiveData<LocationState>()

    /**
     * Pending timeout for the query sent by performLocationSearch; the search callback cancels it.
     */
    private var searchTimer: TimerTask? = null

    fun startLocationLookup(isLocationServicesOff:Boolean, locationListener: LifecycleLauncher.LocationListener?) {
        isSearching = true
        state.emit(LocationState.GpsState(LocationActivity.GpsState.ON))
        locationManager.startUpdates()

        locationManager.requestLocationUpdates(locationListener = locationListener, userInitiated = true)

        // kotlin.concurrent schedule runs the block once after 30000 ms on a new Timer thread and
        // returns the TimerTask, kept so a cancel call can stop it before it fires.
        locationTimer = Timer().schedule(30000) {
            Logger2.instance().d("LocationViewModelLog", "Location Lookup timer finished")
            showCurrentLocation(isLocationServicesOff)
            showIdleState()
        }
    }

    /**
     * Fetches the nearby list again and takes the entry at position, so position must be an index
     * into that fresh result; an empty result emits nothing.
     */
    fun selectLocation(position:Int) {
        locationRepository.fetchNearby(Callback2 { locations ->
            if (CollectionUtils.isNotEmpty(locations)) {
                val location: BrabelioLocation = locations!![position]
                //Cache store BrabelioLocation
                locationRepository.storeLocation(location)
                saveLocation(location)
                state.emit(LocationState.Idle)
            }
        })
    }

    fun cancelLocationLookup() {
        isSearching = false
        locationTimer?.cancel()
        state.emit(LocationState.Idle)
    }

    /**
     * When GPS is not enabled, no text search runs: only location updates are requested for the
     * listener; otherwise the terms go straight to performLocationSearch.
     */
    fun searchByTerms(searchTerms: String, listener: LifecycleLauncher.LocationListener) {
        if(!locationManager.isGpsEnabled) {
            state.emit(LocationState.Searching(true, false))
            locationManager.requestLocationUpdates(listener)
        } else {
            state.emit(LocationState.Searching(true, true))
            performLocationSearch(searchTerms)
        }
    }

    fun showCurrentLocation(isLocationServicesOff:Boolean) {
        val currentLocation = locationHelper.currentLocation()
        if(currentLocation.hasCoordinates()) { // We have location
            state.emit(LocationState.GpsState(LocationActivity.GpsState.ON)) // Button should show current location
            state.emit(LocationState.ShowLocation(currentLocation.name, false)) // Display current location
        } else { // We don't have location
            state.emit(LocationState.ShowLocation(locationHelper.cachedLocation(), true)) // Display cached location instead
            // The extra animated ShowLocation is emitted only when a location has already been
            // saved to preferences.
            if(sharedPrefsManager.isLocationSet) {
                state.emit(LocationState.ShowLocation(animate = true))
            }
            state.emit(LocationState.GpsState(if(isLocationServicesOff) LocationActivity.GpsState.OFF else LocationActivity.GpsState.DISABLED)) // Button should show no location services
        }
    }

    /**
     * Shows the current or cached location first, then emits the nearby list, turning a null
     * result into an empty list so observers always get a list.
     */
    fun loadNearbyLocations(isLocationServicesOff:Boolean) {
        showCurrentLocation(isLocationServicesOff)
        locationRepository.fetchNearby(Callback2 { locations: List<BrabelioLocation>? ->
            state.emit(LocationState.Locations(locations ?: emptyList()))
        })
    }

    fun showPrompt(activity:Activity?, message:String?) {
        PromptHelper.show(activity, message)
    }

    /**
     * A null argument throws at the !! below; both branches end with the same Error(false, true)
     * event.
     */
    fun saveLocation(brabelioLocation: BrabelioLocation?) {
        // Hand BrabelioLocation to storage
        sharedPrefsManager.location = brabelioLocation!!
        // Get cached location
        val locationName = locationHelper.cachedLocation()
        // If this was a search, set ShowLocation twice
        if (isSearching) {
            // Search branch emits an animated ShowLocation, clears searching, then shows the
            // cached name without animation, and does not call storeLocation.
            state.emit(LocationState.ShowLocation(animate = true))
            state.emit(LocationState.Searching(false, false))
            state.emit(LocationState.ShowLocation(locationName, false))
        } else { // If normal location update, animate
            locationRepository.storeLocation(brabelioLocation)
            state.emit(LocationState.ShowLocation(locationName, true))
        }

        state.emit(LocationState.Error(false, true))
    }

    fun showIdleState() {
        state.emit(LocationState.Error(false, false))
    }

    /**
     * Checks run in order: empty term, query already in flight, then SearchTermValidator; only the
     * validator failure emits an error, the first two return silently.
     */
    fun performLocationSearch(searchTerm: String) {
        //Ignore Empty String
        if (searchTerm.isEmpty()) return

        //Ignore search term if already getting location
        if (isLocationRequested) return

        //Ignore Based on Search Term check
        if(!SearchTermValidator.isValid(searchTerm)) {
            state.emit(LocationState.Error(true, true))
            return
        }

        // Location updates are cancelled before the query, and searching is reset and set again
        // before the timeout is armed.
        locationManager.cancelUpdates()
        state.emit(LocationState.Searching(false, false))
        state.emit(LocationState.Searching(true, true))
        isLocationRequested = true
        // If the repository has not answered within 30 s, emits an error and turns searching off;
        // isLocationRequested is not reset here.
        searchTimer = Timer().schedule(30000) {
            Logger2.instance().d("LocationViewModelLog", "LatLon Timer finished")
            state.emit(LocationState.Error(true, true))
            state.emit(LocationState.Searching(false, true))
        }

        // True when CollectionUtils.isDouble rejects the term; the value is copied into exactMatch
        // on returned locations.
        val isUserEnteringCityState = !CollectionUtils.isDouble(searchTerm)

        locationRepository.searchByTerm(searchTerm, Callback2 { result ->
            isLocationRequested = false
            searchTimer?.cancel()
            state.emit(LocationState.Searching(false, true))

            if(result != null && !result.locations.isEmpty()) {

                val locations = result.locations
                val descriptions = Vector<CharSequence>()

                // Each location is made non-interactive and its display text added, so
                // descriptions[i] matches locations[i] in the Choices event.
                if (locations.size > 1) { //Multiple Choices
                    // Loop through and add results as options
                    for (location in locations) {
                        if (!isUserEnteringCityState && !CollectionUtils.isNotEmpty(location.name) && location.name == searchTerm) {
                            location.exactMatch = false
                            location.cityCircle = cityCircleController.currentCircle()
                            location.setInteractive(false)

                            saveLocation(location)
                            state.emit(LocationState.Idle)
                            // Leaves the whole callback, so no Choices event follows after this
                            // location is saved.
                            return@Callback2
                        } else {
                            location.setInteractive(false)
                            location.exactMatch = isUserEnteringCityState
                            descriptions.add(location.displayText())
                        }
                    }
                    // Display output to user
                    state.emit(LocationState.Choices(descriptions.toTypedArray(), locations))

                } else if (locations.size == 1) { //Single Choice
                    // Get Location Returned
                    val brabelioLocation:BrabelioLocation = locations[0]
                    brabelioLocation.exactMatch = isUserEnteringCityState
                    brabelioLocation.cityCircle = cityCircleController.currentCircle()
                    brabelioLocation.setInteractive(false)

                    saveLocation(brabelioLocation)
                    state.emit(LocationState.Idle)
                } else {
                    state.emit(LocationState.Error(true, true))
                }

            } else if(result?.status == "ZERO_RESULTS") {
                state.emit(LocationState.Error(true, true))
            } else {
                showIdleState()
            }
        })
    }

    /**
     * Stops the GPS lookup timer, turns searching off and shows GPS as disabled; isSearching and
     * searchTimer are left as they are.
     */
    fun cancelSearch() {
        locationTimer?.cancel()
        state.emit(LocationState.Searching(false, false))
        state.emit(LocationState.GpsState(LocationActivity.GpsState.DISABLED))
    }
}
