/*
 * Backs a theater details screen. It restores the selected theater from the intent, a saved Bundle
 * or EventBus, loads sponsorship banners and showtimes, keeps the favorite flag in step with the
 * favorites feed, and reports every change through `events`. A typical order is
 * restoreTheaterState, observeFavoriteTheaters, then loadPerformancesForDate. That call runs
 * loadPerformances, which goes either to a bulk showtime request or to loadNonBulkPerformances,
 * and both end in PerformanceResultListener. Those steps share the mutable `theater`, `loading`,
 * `isFavorite` and `selectedDate` fields, and repository callbacks read and replace them.
 */
package com.brabelio.material.viewmodel

import com.brabelio.R
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Theater
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AuthCodeSwitch
import unnamed.BusinessDateController
import unnamed.Callback2
import unnamed.CollectionUtils
import unnamed.ComponentConfigLoader
import unnamed.ComponentFactory
import unnamed.CustomerController
import unnamed.DateTimeUtils
import unnamed.DefaultValues
import unnamed.EventBus
import unnamed.EventLiveData
import unnamed.EventNotifier
import unnamed.FavoritesController
import unnamed.FavoritesRepository
import unnamed.FooterComposable
import unnamed.LocationHelper
import unnamed.AppLogger as Logger
import unnamed.MovieRepository
import unnamed.Offer
import unnamed.PerformanceListResultsModel
import unnamed.PushNotificationController
import unnamed.ResultListener
import unnamed.ResultType
import unnamed.ShowtimeRepository
import unnamed.TheaterDetailsEvent
import unnamed.Clock
import unnamed.getIntentVariables
import unnamed.getTheaterFromIntent
import unnamed.isEmpty
import unnamed.isNotEmpty

@HiltViewModel
class TheaterDetailsViewModel @Inject constructor(
        private val movieRepo: MovieRepository,
        private val showtimeRepo: ShowtimeRepository,
        private val pushNotificationController: PushNotificationController,
        private val businessDateController: BusinessDateController,
        private val locationHelper: LocationHelper,
        private val favoritesController: FavoritesController,
        private val favoritesRepository: FavoritesRepository,
        private val customerController: CustomerController,
        private val analyticsTracker: AnalyticsTracker,
        private val authCodeSwitch: AuthCodeSwitch,
        ) : ViewModel() {

    /**
     * Set to true while a non-bulk request is pending. PerformanceResultListener checks it to
     * avoid starting a second fallback and to decide whether to post LoadingFinished itself.
     */
    private var loading: Boolean = false

    /**
     * Copied onto each theater object that a response supplies, because those responses replace
     * `theater` and the new object does not carry the flag.
     */
    private var isFavorite: Boolean = false

    /**
     * These three are filled by setLaunchInfo, and each absent value is stored as an empty string.
     */
    private var activityKey: String = ""
    private var intentData: String = ""
    private var referrerUrl: String = ""

    /**
     * Starts as today's date from Clock. loadPerformances overwrites it, and the non-bulk request
     * and trackTheaterSelection read it.
     */
    private var selectedDate: LocalDate = Clock.instance().today()

    /**
     * Replaced as a whole whenever the banner response is non-null. A null response leaves the
     * previous pages in place.
     */
    val pages: MutableList<MobileSponsorship> = mutableListOf()

    var theater: Theater = Theater()

    val events = EventLiveData<TheaterDetailsEvent>()

    /**
     * Keyed by config.type, so a later config with the same type replaces the earlier component.
     */
    val components = mutableMapOf<String, FooterComposable>()
    /**
     * Shared with every component through the intent variables map under "global_offer_holder".
     */
    private val globalOfferHolder = MutableStateFlow<Offer?>(null)
    private val componentDependencies = EventNotifier()

    /**
     * Matches the current theater by id2 only. For example, if favs holds theaters with id2 "A"
     * and "B" and the current id2 is "B", this posts FavoriteUpdated(true) and then TheaterLoaded.
     * The empty-list path clears the flags without posting any event.
     */
    private fun onFavoritesChanged(favs: List<Theater>) {

        // An empty favorites list clears the favorite state and returns early.
        if (CollectionUtils.isEmpty(favs)) {
            isFavorite = false
            theater.isFavorite = false
            return
        }

        val favorite = favs.firstOrNull { it.id2 == theater.id2 }
        when (favorite) {
            null -> {
                isFavorite = false
                theater.isFavorite = false
                events.post(TheaterDetailsEvent.FavoriteUpdated(false))
            }
            else -> {
                isFavorite = true
                theater.isFavorite = true
                events.post(TheaterDetailsEvent.FavoriteUpdated(true))
            }
        }
        events.post(TheaterDetailsEvent.TheaterLoaded(theater))

        // Mutates the received list elements, marking each one as a favorite.
        favs.forEach { it.isFavorite = true }
    }

    fun observeFavoriteTheaters(lifecycleOwner: LifecycleOwner) {
        // Favorites are observed only when the theater has an id2 or a tmsId. Otherwise the screen
        // is told that nothing is selected.
        if (!isNotEmpty(theater.id2) && !isNotEmpty(theater.tmsId)) {
            events.post(TheaterDetailsEvent.NoTheaterSelected())
        } else {
            WeakReference(lifecycleOwner).get()?.let {
                favoritesController.observeTheaters(it) { onFavoritesChanged(it) }
            }
            // Posted at once, without waiting for the first favorites update.
            events.post(TheaterDetailsEvent.TheaterLoaded(theater))
        }
    }

    fun requestFavoriteChange(isFavorite: Boolean, resources: Resources) {
        if (!customerController.isSignedIn()) {
            events.post(TheaterDetailsEvent.SignInRequired())
        } else {
            updateFavorite(isFavorite, resources)
        }
    }

    /**
     * Only a callback value of exactly true counts as success, so a null value takes the failure
     * branch. The `isFavorite` field is not changed here; only theater.isFavorite is.
     */
    fun updateFavorite(addTheater: Boolean, resources: Resources) {
        favoritesRepository.setTheaterNotification(
                authCodeSwitch.getCustomerToken(),
                theater,
                addTheater,
                pushNotificationController,
                Callback2 { success ->
                    if (success == true) {
                        // Hands the theater to EventBus before its flag changes, and
                        // restoreTheaterState can later read it back through EventBus.savedTheater
                        // when there is no saved Bundle.
                        EventBus.setSelectedTheater(theater)
                        theater.isFavorite = addTheater
                        val message = if (addTheater) {
                            resources.getString(R.string.theater_added_as_favorite)
                        } else {
                            resources.getString(R.string.theater_removed_as_favorite)
                        }
                        events.post(TheaterDetailsEvent.FavoriteUpdated(addTheater))
                        events.post(TheaterDetailsEvent.ShowMessage(message))
                    } else {
                        val message = resources.getString(R.string.request_failed_message)
                        events.post(TheaterDetailsEvent.ShowMessage(message))
                    }
                }
        )
    }

    // Falls back once to the non-bulk performance request when the bulk result is missing or empty.
    inner class PerformanceResultListener : ResultListener<PerformanceListResultsModel?> {

        /**
         * Limits the fallback to one non-bulk attempt per listener instance.
         * loadPerformancesForDate creates a fresh listener for each call, so each date request
         * gets its own single retry.
         */
        private var awaitingRetry = false

        override fun onResult(body: PerformanceListResultsModel?) {
            // Trace for a valid body with no performances: loading and awaitingRetry are both
            // false, so both become true and the non-bulk request runs. When that request calls
            // back here, `loading` is still true, so the else branch posts TheaterUpdated and
            // resets both flags.
            if (body != null && !body.hasError() && body.theater != null) {
                Logger.instance().verbose("TheaterDetailsViewModelLog", "Theater's purchase window after showtime: ${theater.minutesAfterShowtimeToSell}")
                val performances = body.getPerformancesBySource(ResultType.PerformanceResults).toList()
                // The response's theater replaces the current one, so the favorite flag must be
                // reapplied right after.
                theater = body.theater!!
                theater.isFavorite = isFavorite
                events.post(TheaterDetailsEvent.TheaterLoaded(theater))
                if ((CollectionUtils.isEmpty(performances) || CollectionUtils.isEmpty(body.itemizedDates)) && !loading && !awaitingRetry) {
                    loading = true
                    awaitingRetry = true
                    loadNonBulkPerformances(this)
                } else {
                    events.post(TheaterDetailsEvent.TheaterUpdated(theater))
                    loading = false
                    awaitingRetry = false
                }
            } else {
                // A missing or errored body sets loading and triggers a single retry. If the retry
                // has already been used, LoadingFinished is posted here, because the loading check
                // below is skipped while loading is true.
                loading = true
                if (!awaitingRetry) {
                    awaitingRetry = true
                    loadNonBulkPerformances(this)
                } else {
                    events.post(TheaterDetailsEvent.LoadingFinished())
                }
            }
            // When a retry is pending, LoadingFinished is left to loadNonBulkPerformances.
            if (!loading) {
                events.post(TheaterDetailsEvent.LoadingFinished())
            }
        }
    }

    /**
     * The showtime request starts only inside the banner callback, after that callback runs,
     * whether or not the banner is null. It needs known coordinates and an id2 or tmsId; without
     * them nothing is requested, no event is posted and selectedDate keeps its old value. Today's
     * date uses the bulk showtimes call; any other date goes straight to the non-bulk request.
     */
    fun loadPerformances(listener: ResultListener<PerformanceListResultsModel?>, reqDate: LocalDate) {
        movieRepo.getMobileSponsorshipBanner(Callback2 { vue ->
            if (vue != null) {
                pages.clear()
                pages.addAll(vue.getSponsorships(MobileSponsorship.SponsorshipTarget.THEATERPAGE))
            }

            if (!DefaultValues.isMissingCoordinates(locationHelper.currentLocation) && (isNotEmpty(theater.id2) || isNotEmpty(theater.tmsId))) {

                selectedDate = reqDate

                if (DateTimeUtils.isToday(reqDate)) {
                    showtimeRepo.getShowtimes(DateTimeUtils.toStartOfDay(selectedDate), theater, locationHelper.currentLocation, listener)
                } else {
                    loading = true
                    loadNonBulkPerformances(listener)
                }
            }

        })
    }


    /**
     * The intent takes priority. A saved Bundle is used only when the intent theater has neither
     * id2 nor tmsId. With no Bundle, the EventBus theater or an empty Theater is used. With a
     * Bundle, id2, name and both flags are written onto the theater read from the intent.
     */
    fun restoreTheaterState(intent: Intent, savedInstanceState: Bundle?) {
        theater = intent.getTheaterFromIntent()

        if (isEmpty(theater.id2) && isEmpty(theater.tmsId)) {
            if (savedInstanceState == null) {
                theater = EventBus.savedTheater() ?: Theater()
            } else if (savedInstanceState.containsKey("theater_id") && savedInstanceState.containsKey("theater_name")) {
                val theaterID: String = savedInstanceState.getString("theater_id") ?: ""
                val theaterName: String = savedInstanceState.getString("theater_name") ?: ""
                val isOpen: BooleanArray? = savedInstanceState.getBooleanArray("theater_is_open")

                if (isNotEmpty(theaterID) && isNotEmpty(theaterName)) {
                    theater.id2 = theaterID
                    theater.name = theaterName
                    // The array order matches saveTheaterState: index 0 is salesStatusEnabled and
                    // index 1 is isTicketingEnabled.
                    if (isOpen != null && isOpen.size == 2) {
                        theater.salesStatusEnabled = isOpen[0]
                        theater.isTicketingEnabled = isOpen[1]
                    }

                    // clear out the previously saved state
                    savedInstanceState.remove("theater_id")
                    savedInstanceState.remove("theater_name")
                    savedInstanceState.remove("theater_is_open")
                }
            }
        }
    }

    /**
     * A valid body replaces the theater and is forwarded to the listener. A failed or empty
     * response never reaches the listener. Either way, loading is cleared and LoadingFinished is
     * posted after the listener returns.
     */
    fun loadNonBulkPerformances(listener: ResultListener<PerformanceListResultsModel?>) {

        // The non-bulk date is the currently selected date.
        val date = selectedDate

        showtimeRepo.getPerformances(theater, DateTimeUtils.toStartOfDay(date), Callback2 { body ->
            if (body != null && !body.hasError() && body.theater != null) {
                theater = body.theater ?: theater
                events.post(TheaterDetailsEvent.TheaterUpdated(theater))
                theater.isFavorite = isFavorite
                listener.onResult(body)

            }

            loading = false
            events.post(TheaterDetailsEvent.LoadingFinished())

        })
    }

    /**
     * A new listener each time resets awaitingRetry for this date.
     */
    fun loadPerformancesForDate(reqDate: LocalDate) {
        loadPerformances(PerformanceResultListener(), reqDate)
    }

    /**
     * Uses the same keys and the same boolean order that restoreTheaterState reads.
     */
    fun saveTheaterState(savedInstanceState: Bundle) {
        savedInstanceState.putString("theater_id", theater.id2)
        savedInstanceState.putString("theater_name", theater.name)
        savedInstanceState.putBooleanArray("theater_is_open", booleanArrayOf(theater.salesStatusEnabled, theater.isTicketingEnabled))
    }

    fun setLaunchInfo(activityKey: String?, intent: Intent, referrer: Uri?) {
        this.activityKey = activityKey ?: ""
        intentData = intent.dataString ?: ""
        referrerUrl = referrer?.toString() ?: ""
    }

    /**
     * On the first call, components are built on the IO dispatcher from the
     * "theater_details_activity" config, and each is bound to the intent variables plus the offer
     * holder and then loaded. onComplete runs on Main even when the config loads as null. Later
     * calls only reattach the existing components to the new activity and never call onComplete.
     */
    fun setUpComponents(activity: AppCompatActivity, onComplete: () -> Unit) {
        if (components.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                ComponentConfigLoader.instance().load(activity.applicationContext, "theater_details_activity")?.let { configs ->
                    val data = activity.intent.getIntentVariables().apply { put("global_offer_holder", globalOfferHolder) }

                    configs.forEach { config ->
                        val component = ComponentFactory.create(config, activity, componentDependencies, viewModelScope)
                        component?.let {
                            it.bind(data)
                            it.load()
                            components[config.type] = it
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    onComplete()
                }
            }
        } else {
            components.forEach { it.value.attach(activity) }
        }
    }

    fun trackPageView() = analyticsTracker.trackAmenitiesView()

    fun trackFavoriteTheater() = analyticsTracker.trackAddFavoriteTheater()

    /**
     * Tracked only when DefaultValues.isIncompleteTheater rejects the current theater, and the
     * event carries the last selected date.
     */
    fun trackTheaterSelection() {
        if (!DefaultValues.isIncompleteTheater(theater)) {
            analyticsTracker.trackTheaterPage(theater, selectedDate)
        }
    }

}
