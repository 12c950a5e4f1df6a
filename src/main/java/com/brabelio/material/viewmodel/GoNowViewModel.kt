/*
 * Drives a screen listing performances near a location that start within a time window later
 * today. fetchPerformances stores the repository result, then groupPerformances filters it to the
 * window, sorts it, groups it per theater and hands the groups to partitionByFavoriteTheaters,
 * which publishes favorite and remaining theaters through separate LiveData. After each fetch, a
 * sponsorship banner is loaded and published. Offers and the offer modal go through viewModelScope
 * coroutines and a StateFlow. attachActivity has to run before any non-empty grouping, because
 * groupPerformances reads the lateinit activity reference.
 */
package com.brabelio.material.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Collections
import java.util.Comparator
import java.util.Hashtable
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AdFilter
import unnamed.AdType
import unnamed.AnalyticsTracker
import unnamed.CollectionUtils
import unnamed.DateFormatter
import unnamed.DateTimeUtils
import unnamed.DebugSettings
import unnamed.DefaultValues
import unnamed.EventNotifier
import unnamed.FavoritesController
import unnamed.FooterComposable
import unnamed.LocationHelper
import unnamed.MovieRepository
import unnamed.Offer
import unnamed.PerformanceListResultsModel
import unnamed.PerformancePredicate
import unnamed.Callback2
import unnamed.ResultType
import unnamed.SharedPrefsManager
import unnamed.ShowtimeRepo
import unnamed.SpecialOffersController
import unnamed.TimeRange
import unnamed.ValidationError
import unnamed.ValueConfigs
import unnamed.ZoneHelper
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class GoNowViewModel @Inject constructor(
    private val values: ValueConfigs,
    private val movieRepo: MovieRepository,
    private val showtimeRepo: ShowtimeRepo,
    private val locationHelper: LocationHelper,
    private val favoritesController: FavoritesController,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val specialOffersController: SpecialOffersController
) : ViewModel() {

    /**
     * Set while a performance request is outstanding and cleared only in its callback; until then
     * fetchPerformances ignores further calls.
     */
    private var isFetching = false
    /**
     * Last fetched result set; setTimeRange filters it again without a new request.
     */
    private var performanceResults: PerformanceListResultsModel? = null
    /**
     * Weak, so this model does not keep the activity alive; groupPerformances stops publishing if
     * the activity has gone.
     */
    private lateinit var activityWeakRef: WeakReference<BaseMaterialActivity>

    private val locationData = MutableLiveData<BrabelioLocation>(locationHelper.currentLocation())
    private val locationView: LiveData<BrabelioLocation> = locationData

    /**
     * One inner list per theater, each sorted by start time and then distance; the outer list is
     * ordered by theater distance.
     */
    private val nearByPerformancesData = MutableLiveData<List<List<Performance>>>()
    private val nearByPerformancesView: LiveData<List<List<Performance>>> = nearByPerformancesData

    private val performanceErrorData = MutableLiveData<ValidationError>()
    private val performanceErrorView: LiveData<ValidationError> = performanceErrorData

    /**
     * Same shape as the nearby list, holding only theaters the favorites controller returns.
     */
    private val favoritesData = MutableLiveData<List<List<Performance>>>()
    private val favoritesView: LiveData<List<List<Performance>>> = favoritesData

    private val offersData = MutableLiveData<Hashtable<String, Offer>>()
    private val offersView: LiveData<Hashtable<String, Offer>> = offersData

    private val sponsorshipData = MutableLiveData<MobileSponsorship>()
    private val sponsorshipView: LiveData<MobileSponsorship> = sponsorshipData

    private var selectedOfferId: String = ""
    private var startTime: LocalTime
    private var endTime: LocalTime
    /**
     * Insertion-ordered, so components are reattached to a new activity in the order they were
     * added.
     */
    val adViews: MutableMap<String, FooterComposable> = LinkedHashMap()
    private val _selectedOfferModal = MutableStateFlow<Offer?>(null)
    /** The offer whose details the screen shows in its modal (null: none). */
    val selectedOfferModal: StateFlow<Offer?> = _selectedOfferModal
    /** The offer holder the screen's components share (the offer the modal shows). */
    internal val selectedOfferFlow: MutableStateFlow<Offer?> get() = _selectedOfferModal
    internal val requestTracker = EventNotifier()

    /**
     * Length of the Go Now time window in minutes, rounded down to a multiple of [MINUTE_STEP].
     */
    fun getRoundedNowMinutes(): Int {
        val nowMinutes: Int = values.goNowDurationMinutes()
        // Example: a configured 100 minutes gives 100 % 15 = 10, so the window is 90 minutes.
        val roundedMinutes = nowMinutes % MINUTE_STEP
        return nowMinutes - roundedMinutes
    }

    private fun roundDownToStep(time: LocalTime): LocalTime {
        // Example: 10:37 gives 37 % 15 = 7, so the result is 10:30; seconds and nanoseconds are
        // left as they were.
        val minute = time.minute % MINUTE_STEP
        return time.minusMinutes(minute.toLong())
    }

    /**
     * Snapshot taken once at construction; unlike getStartMinutes, it does not follow
     * setTimeRange.
     */
    private val startMinutes: Float

    init {
        // Clamped to at most 1320 (22:00), so a model created at 23:10 stores 1320. The getters
        // treat that value as the end-of-day case.
        startMinutes = DateTimeUtils.minuteOfDay(roundDownToStep(ZoneHelper.clock().currentTime())).coerceIn(
            0f,
            1320f
        )
        // Must run before computeEndTime, which reads startTime.
        startTime = computeInitialStartTime()
        endTime = computeEndTime()
    }

    fun getStartMinutes(): Float = DateTimeUtils.minuteOfDay(startTime)

    fun getDayEndMinutes(): Float = 1440f

    fun getTimeRangeStartMinutes() = startMinutes

    fun getStartTimeText():String{
        return DateFormatter.formatTime("h:mm a", startTime)
    }

    fun getEndTimeText():String{
        // Once construction time reached 22:00, the end shown is midnight, whatever endTime holds.
        val endTime = if (startMinutes >= 1320f) {
            LocalTime.MIDNIGHT
        } else {
            this.endTime
        }
        return DateFormatter.formatTime("h:mm a", endTime)
    }

    fun getEndMinutes(): Float {
        // Example: start 21:00 with endTime at midnight returns 1440, so the range runs to the end
        // of the day.
        val endMinutes = if (startMinutes >= 1320f) {
            1440f
        } else {
            // midnight ends the day, so it counts as 1440 minutes rather than 0
            if (endTime == LocalTime.MIDNIGHT){
                1440f
            }else{
                DateTimeUtils.minuteOfDay(endTime)
            }
        }
        return endMinutes
    }

    val locationview get() = locationView
    val sponsorshipview get() = sponsorshipView
    val offersview get() = offersView
    val performanceErrorview get() = performanceErrorView
    val nearByPerformancesview get() = nearByPerformancesView
    val favoritesview get() = favoritesView

    fun computeInitialStartTime(): LocalTime {
        // The debug flag pins the start at 21:00 to exercise the end-of-day case; the override can
        // still move it later.
        val now: LocalTime = if (DebugSettings.goNowEndOfDayEnabled) {
            LocalTime.of(21, 0)
        } else {
            roundDownToStep(ZoneHelper.clock().currentTime())
        }
        return resolveOverrideTime(now, values.goNowStartTimeOverride())
    }

    fun computeEndTime(): LocalTime {
        val windowMinutes = getRoundedNowMinutes().toLong()
        var value = startTime
        // If start plus the window reaches 22:00, the window runs to midnight. Example: 20:45
        // (1245) + 90 = 1335 gives midnight; 19:00 (1140) + 90 = 1230 gives 20:30.
        if (DateTimeUtils.minuteOfDay(value) + windowMinutes >= 22f * 60) {
            value = LocalTime.MIDNIGHT
        } else {
            value = value.plusMinutes(windowMinutes)
        }
        return resolveOverrideTime(value, values.goNowEndTimeOverride())
    }

    /**
     * A non-empty override is parsed as H:mm and rounded down to the step. It replaces the
     * computed time only when it is strictly later. Example: time 10:30 with override 14:20 gives
     * 14:15; override 09:00 leaves 10:30.
     */
    private fun resolveOverrideTime(time: LocalTime, override: String): LocalTime {
        if (override.isNotEmpty()) {
            val overrideTime = DateFormatter.INSTANCE.parseLocalTime("H:mm", override, time)
            val offsetOverrideTime = overrideTime.minusMinutes(overrideTime.minute % MINUTE_STEP.toLong())
            if (offsetOverrideTime.isAfter(time)) {
                return offsetOverrideTime
            }
        }
        return time
    }

    fun setTimeRange(timeRangeStart: LocalTime, timeRangeEnd: LocalTime) {
        // Tracks the chosen period and then regroups the cached results; no new request is made.
        analyticsTracker.trackGoNowTimePeriod(timeRangeStart, timeRangeEnd)
        this.startTime = timeRangeStart
        this.endTime = timeRangeEnd

        groupPerformances(timeRangeStart, timeRangeEnd)
    }

    private fun publishNearbyPerformances(
        sortedByTheaterPerformances: MutableList<MutableList<Performance>>,
        favoriteTheaters: List<Theater>
    ) {
        // Also publishes the favorites list as a side effect; only the groups that are not
        // favorites are sorted and published here.
        val stillNearby = partitionByFavoriteTheaters(favoriteTheaters, sortedByTheaterPerformances)
        Collections.sort(stillNearby, theaterGroupComparator)
        nearByPerformancesData.value = stillNearby
    }

    private fun groupPerformances(startTime: LocalTime, endTime: LocalTime) {
        val clock = ZoneHelper.clock()
        val today = clock.currentDate()
        val startDateTime = LocalDateTime.of(today, startTime)

        // A midnight end is moved to the next date, so the range does not end before it starts.
        val endDate = if (endTime == LocalTime.MIDNIGHT) {
            today.plusDays(1) // calendar date is tomorrow
        } else {
            today
        }
        val endDateTime = LocalDateTime.of(endDate, endTime)

        val sortedByTheaterPerformances = mutableListOf<MutableList<Performance>>()
        val timeRange = TimeRange(
                startDateTime.atZone(ZoneId.systemDefault()),
                endDateTime.atZone(ZoneId.systemDefault())
            )
        // With no results yet, this yields an empty list, and the method falls through to
        // publishing an empty nearby list.
        val groupData = performanceResults?.getFilteredPerformances(
            ResultType.PerformanceResults,
            PerformancePredicate { it.showDateTime.atZone(ZoneId.systemDefault()) in timeRange }
        ) ?: kotlin.collections.emptyList()
        val performanceList = arrayListOf<Performance>().apply { addAll(groupData) }

        // An error in the result set takes precedence; only the error is published, and the nearby
        // list keeps its old value.
        if (performanceResults?.hasError() == true) {
            performanceErrorData.value = performanceResults!!.error()!!
        } else if (!CollectionUtils.isNullOrEmpty(performanceList)) {
                // Sorting before grouping keeps each theater's list in time order and creates
                // groups in order of their earliest performance.
                Collections.sort(performanceList, performanceTimeComparator)

                for (performance in performanceList) {
                    var isInserted = false
                    // Matches on the theater id2 of the group's first performance, ignoring case;
                    // groups are never empty because each is created with one element.
                    for (groupByTheater in sortedByTheaterPerformances) {
                        if (groupByTheater.get(0).theater.id2.equals(
                                performance.theater.id2, ignoreCase = true
                            )
                        ) {
                            groupByTheater.add(performance)
                            isInserted = true
                            break
                        }
                    }


                    if (!isInserted) {
                        var groupByTheater = arrayListOf<Performance>()
                        groupByTheater.add(performance)
                        sortedByTheaterPerformances.add(groupByTheater)
                    }
                }

            // Only checks that the activity still exists; if it has gone, nothing is published.
            val ctx = activityWeakRef.get() ?: return
            favoritesController.loadTheaters(Callback2 { favoriteTheaters ->
                publishNearbyPerformances(
                    sortedByTheaterPerformances,
                    favoriteTheaters.orEmpty()
                )
            })


        }else{
            // Publishing the empty list lets observers show the empty state and marks data as
            // loaded for refreshPerformances.
            nearByPerformancesData.value = sortedByTheaterPerformances
        }

    }

    fun refreshLocation() {
        locationData.value = locationHelper.currentLocation()
    }

    fun fetchPerformances(location: BrabelioLocation, startTime: LocalTime, endTime: LocalTime) {
        // Returns without fetching when the location has no coordinates or a request is already
        // running.
        if (!location.hasCoordinates() || isFetching) {return}
        isFetching = true
        // The callback groups by the window passed to this call, not by the fields. A setTimeRange
        // made while the request runs is therefore replaced in the published lists when the
        // request returns. A sponsorship load follows each response.
        showtimeRepo.getPerformances(location, ZoneHelper.clock().showtimeDate(), Callback2 { dto ->
            isFetching = false
            performanceResults = dto
            groupPerformances(startTime, endTime)
            loadSponsorship()
        })
    }

    private fun fetchMobileSponsorship(mobileSponsorship: MobileSponsorship) {
        // Looks the sponsored movie up among today's movies near the current location, matching
        // titles and ignoring case. The first match replaces the sponsorship's movie and is
        // published; with no match, nothing is published.
        movieRepo.getShowtimes(DateTimeUtils.toStartOfDay(ZoneHelper.clock().currentDate()), locationHelper.currentLocation(), Callback2 { dto ->
            dto?.let {
                for (listing in it.getMovies(
                    ResultType.NearLocation
                )) {
                    if (mobileSponsorship.movie.title.equals(listing.title, ignoreCase = true)) {
                        mobileSponsorship.movie = listing
                        sponsorshipData.value = mobileSponsorship
                        return@let
                    }
                }
            }
        })
    }

    private fun loadSponsorship() {
        // Only the first GONOW sponsorship is used; an empty or missing list publishes nothing.
        movieRepo.getMobileSponsorshipBanner(Callback2 { moviesDto ->
            val sponsorshipTarget = moviesDto?.sponsorships(
                MobileSponsorship.SponsorshipTarget.GONOW
            )

            if (CollectionUtils.isNullOrEmpty(sponsorshipTarget)) {
                return@Callback2
            }

            val thisSponsor = sponsorshipTarget!!.first()

            // without a movie id the sponsored movie has to be looked up among nearby movies
            if (thisSponsor.movie.id.isNullOrBlank()) {
                fetchMobileSponsorship(thisSponsor)
            } else {
                sponsorshipData.value = thisSponsor
            }
        })
    }

    fun loadOffers(){
        viewModelScope.launch {
            offersData.value = specialOffersController.getAllPrimaryMovieOffers(viewModelScope) as Hashtable<String, Offer>
        }
    }

    /**
     * Loads offers before the lookup. If no offer matches the id, the modal keeps its current
     * value.
     */
    fun openOfferModal(offerId: String) {
        viewModelScope.launch {
            specialOffersController.loadOffers(viewModelScope)
            val offer = specialOffersController.getOfferByOfferId(offerId, viewModelScope)

            if (offer != null) {
                _selectedOfferModal.value = offer
            }
        }
    }

    /** The modal was closed: no offer is shown until the next one is opened. */
    fun dismissOfferModal() {
        _selectedOfferModal.value = null
    }

    fun bindAds(adTop: BrabelioAdView?) {
        // Ads need a known location; the builder calls configure the view, and loadAd requests the
        // ad.
        if (adTop == null || locationData.value == null) return

        adTop
            .withLocation(locationData.value?.toAdLocation()!!)
            .withAdCategory("android|movies|go_now")
            .withAdId(sharedPrefsManager.gglAdvId)
            .withAdPath("/movies/go_now")
            .withAdType(AdFilter.AdFilterType.AndroidBanner)
            .withAdFormat(AdType.LIST)
        adTop.loadAd()
    }

    /**
     * The first selection also triggers the offer load when no offers have been published yet.
     */
    fun setSelectedOfferId(id: String) {
        selectedOfferId = id
        if (offersData.value == null) {
            loadOffers()
        }
    }

    // region Data
    fun refreshPerformances(forceRefresh: Boolean = false) {
        // Fetches only before anything has been published, or when forced. After an error the
        // nearby list stays null, so a later plain call tries again. The location is taken from
        // locationData, which was seeded from the helper at construction.
        if (nearByPerformancesData.value == null || forceRefresh) {
            val currentLocation = locationData.value
            fetchPerformances(currentLocation!!, startTime, endTime)
        }
    }

    fun loadAdViews(activity: AppCompatActivity?) {
        if (activity == null) return
        // An empty map means the components have not been built yet; otherwise the existing ones
        // are reattached to the new activity.
        if (adViews.isEmpty()) {
            viewModelScope.launch(Dispatchers.Main) {
                SetUpComponentsCoroutine(activity, this@GoNowViewModel).run()
            }
        } else {
            for (entry in adViews.entries) {
                entry.value.attach(activity)
            }
        }
    }

    fun attachActivity(activity: BaseMaterialActivity) {
        // Has to run before a fetch returns with performances, because groupPerformances reads
        // this lateinit reference.
        activityWeakRef = WeakReference(activity)
        loadAdViews(activity)
    }

    // EndRegion
    private fun compareByTimeThenDistance(p1: Performance, p2: Performance): Int {
        // Now is taken in p1's theater zone and subtracted from both times, so the order follows
        // the show times. Whole seconds are compared.
        val now = LocalDateTime.now(DateFormatter.INSTANCE.resolveZoneId(p1.theater.timeZoneId, false, false))
        val distance1 = p1.theater.distance
        val distance2 = p2.theater.distance
        val secondsUntil1 = (DateTimeUtils.toEpochMillis(p1.showDateTime) - DateTimeUtils.toEpochMillis(now)) / 1000L
        val time = secondsUntil1.compareTo(
            (DateTimeUtils.toEpochMillis(p2.showDateTime) - DateTimeUtils.toEpochMillis(now)) / 1000L
        )

        // Ties go to the nearer theater. Example: two 19:00 shows at distances 2.1 and 3.4 put the
        // 2.1 one first.
        return if (time == 0) distance1.compareTo(distance2) else time
    }

    fun trackScreenView() {
        analyticsTracker.trackGoNowPage()
    }

    private fun compareByDistance(
        p1: List<Performance>,
        p2: List<Performance>
    ): Int {
        // All performances in a group share a theater, so this compares the theaters' distances.
        return p1.first().theater.distance.compareTo(p2.first().theater.distance)
    }

    /**
     * Moves every group whose theater matches a favorite, by id2 and ignoring case, into the
     * favorites list, which is sorted by distance and published. It returns the rest. Example:
     * groups A, B, C with favorite B publish [B] and return [A, C]. Empty input returns an empty
     * list and leaves the favorites unchanged.
     */
    fun partitionByFavoriteTheaters(
        favoriteTheaters: List<Theater>,
        nearByList: MutableList<MutableList<Performance>>?
    ): MutableList<MutableList<Performance>> {
        if (CollectionUtils.isNullOrEmpty(nearByList)) {
            return mutableListOf()
        }

        val sortedByFavoritePerformances = arrayListOf<MutableList<Performance>>()
        var stillNearby: MutableList<MutableList<Performance>>? = nearByList

            for (favoriteTheater in favoriteTheaters) {
                val updatedNearby: MutableList<MutableList<Performance>> = ArrayList()
                for (grouped in stillNearby ?: arrayListOf()) {
                    if (grouped.first().theater.id2
                            .equals(favoriteTheater.id2, ignoreCase = true)
                    ) {
                        sortedByFavoritePerformances.add(grouped)
                    } else {
                        updatedNearby.add(grouped)
                    }
                }
                stillNearby = updatedNearby
            }
            Collections.sort(sortedByFavoritePerformances, theaterGroupComparator)
            favoritesData.value = sortedByFavoritePerformances

        return stillNearby ?: mutableListOf()
    }

    /**
     * Orders single performances, used before grouping.
     */
    private val performanceTimeComparator: Comparator<Performance> =
        Comparator { p1, p2 -> compareByTimeThenDistance(p1, p2) }

    /**
     * Orders theater groups by distance, used for both published lists.
     */
    private val theaterGroupComparator: Comparator<List<Performance>> =
        Comparator { r1, r2 -> compareByDistance(r1, r2) }

    fun trackMovieView(movie: Movie?) {
        // A null movie reports nothing; otherwise the title is reported as a native ad click
        // tagged goNow.
        movie?.let {
            analyticsTracker.trackNativeAdClick(
                it.title,
                "goNow"
            )
        }
    }

    companion object {
        /**
         * Granularity in minutes of every rounding of times and window lengths in this model.
         */
        const val MINUTE_STEP =15
    }


}
