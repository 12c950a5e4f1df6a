/*
 * Backs a theater list screen. It fetches theaters for the current business date and location,
 * merges them with the customer's saved favorites and publishes the outcome as ViewState events on
 * viewState. The normal path is loadTheaters, then handleTheaterListResults, then
 * publishTheaterList. When some favorites have no matching online theater, their performances are
 * loaded through PerformancesCallback instead of publishing at once. Both publish methods end by
 * fetching a sponsorship banner. Favorite toggles are held in pendingFavorites and sent one per
 * handleFavoriteAction call, while banners, tooltips and ad slots are set up once and reused
 * across activities.
 */
package com.brabelio.material.viewmodel

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Theater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AdFilter.AdFilterType
import unnamed.FooterComposable as AdSlot
import unnamed.AdType
import unnamed.AnalyticsTracker
import unnamed.AuthCodeSwitch
import unnamed.BusinessDateController
import unnamed.Callback2
import unnamed.CheckoutSession
import unnamed.Clock
import unnamed.ComponentFactory
import unnamed.CustomerController
import unnamed.DateTimeUtils
import unnamed.EventNotifier as EventBus
import unnamed.EventStream
import unnamed.FavoriteAction
import unnamed.FavoritesController
import unnamed.IntentUtils
import unnamed.LocationHelper
import unnamed.MovieRepository
import unnamed.Offer
import unnamed.PushNotificationController
import unnamed.SharedPrefsManager
import unnamed.ShowtimeRepository
import unnamed.SpecialOffersController
import unnamed.TaskScheduler
import unnamed.TheaterHelper
import unnamed.TheaterListResult
import unnamed.TheaterManager
import unnamed.TheaterListRepository as TheaterRepository
import unnamed.TooltipComponent as Tooltip
import unnamed.ComponentType as TooltipType
import unnamed.ValidationError
import unnamed.ValueConfigs
import unnamed.TheatersViewEvent as ViewState
import unnamed.ActionQueue
import unnamed.anyMatch
import unnamed.isEmpty
import unnamed.isNotEmpty
import unnamed.equalsIgnoreCaseNonNull

@HiltViewModel
class TheatersViewModel @Inject constructor(
    private val movieRepo: MovieRepository,
    private val theaterRepo: TheaterRepository,
    private val showtimeRepo: ShowtimeRepository,
    private val values: ValueConfigs,
    private val businessDateController: BusinessDateController,
    private val locationHelper: LocationHelper,
    private val favoritesController: FavoritesController,
    private val theaterHelper: TheaterHelper,
    private val theaterManager: TheaterManager,
    private val customerController: CustomerController,
    private val sharedPrefsManager: SharedPrefsManager,
    private val pushNotificationController: PushNotificationController,
    private val authCodeSwitch: AuthCodeSwitch,
    private val offersController: SpecialOffersController,
    private val analyticsTracker: AnalyticsTracker,
    private val componentFactory: ComponentFactory,
) : ViewModel() {

    /**
     * Chain id the list is narrowed to. applyIntentExtras sets it once and turns a missing intent
     * filter into an empty string, which filterTheaters treats as no filter.
     */
    var theaterFilter: String? = null
    /**
     * Guard flags so each banner is configured and loaded at most once until resetAdFlags clears
     * them.
     */
    private var bannerAdShown = false
    private var midBannerAdShown = false
    /**
     * Latest fetched theaters. combineTheatersWithFavorites replaces it with its trimmed copy, so
     * after a publish it no longer holds far-off theaters or favorites.
     */
    private var theaters: List<Theater> = mutableListOf()
    private val pendingFavorites = ActionQueue<FavoriteAction>()
    /**
     * Last list handed to the view by publishTheaterList; loadTheaters(false) republishes it
     * without a network call.
     */
    private var combineResult = arrayListOf<Theater>()

    /**
     * Location text from the launching intent; loadGlobalOffers does nothing while it is empty.
     */
    private var locationQuery = ""
    val adViews = mutableMapOf<String, AdSlot>()
    /**
     * Stays null until an offer is found; a fetch that returns null keeps the previous offer.
     */
    internal val globalOffersState = MutableStateFlow<Offer?>(null)
    private val eventBus = EventBus()
    var viewState = EventStream<ViewState>()
        private set
    val tooltips = mutableListOf<Tooltip>()

    private fun List<Theater>.markFavorites(
        favorites: List<Theater>?,
    ) {

        // Flags are matched here by tmsId, while merging and trimming match by id2. With no
        // favorites every theater is reset to not favorite, clearing flags left from an earlier
        // load.
        if (favorites.isNotEmpty()) {
            forEach { theater ->
                theater.isFavorite = favorites!!.anyMatch {
                    it.tmsId == theater.tmsId
                }
            }
        } else {
            forEach {
                it.isFavorite = false
            }
        }

    }

    private fun List<Theater>?.filterTheaters(): List<Theater> {
        val filtered = arrayListOf<Theater>()
        // A null receiver yields an empty list. A theater passes when theaterFilter is empty or
        // equals its chainId exactly, so with filter "X" and chains "X" and "Y" only the "X"
        // theater stays.
        this?.forEach { theater ->
            if (theaterFilter.isNotEmpty() && theaterFilter != theater.chainId) {
                return@forEach
            }
            filtered.add(theater)
        }
        return filtered
    }

    // Drops theaters farther than 250 and those already listed as favorites.
    fun combineTheatersWithFavorites(favorites: List<Theater>?) : List<Theater> {
        // Reassigns the shared theaters field, so the cut lasts until the next fetch and is not
        // limited to this return value.
        theaters = theaters.filter {
            it.distance <= 250
        }.toMutableList()
        if(favorites.isNotEmpty()) {
            // Example: theaters A and B and a favorite F whose id2 equals B's, ignoring case,
            // leaves only A; publishTheaterList later puts F back at the head.
            theaters = theaters.filter { theater ->
                val favorite = favorites?.firstOrNull {
                    theater.id2.equalsIgnoreCaseNonNull(it.id2)
                }
                favorite == null
            }.toMutableList()
        }
        return theaters.filterTheaters()
    }

    fun pushAction(
    ) {
        // Hands handleFavoriteAction to the queue; each run of it sends only the action it polls.
        pendingFavorites.enqueue(::handleFavoriteAction)
    }

    fun loadTheaters(forcedUpdate: Boolean = true) {
        // A non-forced call republishes the cache through publishResults, which reapplies the
        // current chain filter. An empty cache falls through to a full fetch.
        if (!forcedUpdate && combineResult.isNotEmpty()) {
            publishResults(combineResult)
            return
        }

        // Without a stored location no fetch is made, and the view gets an error carrying
        // ERROR_EMPTY_LOCATION and noLocationMessage.
        if (!sharedPrefsManager.isLocationSet) {
            viewState.post(ViewState.Error(
                ValidationError(
                    "ERROR_EMPTY_LOCATION",
                    values.noLocationMessage,
                    null
                )
            ))
            return
        }

        // The business date is cut to the start of its day before the request; results arrive in
        // handleTheaterListResults.
        theaterRepo.fetchTheaters(
            DateTimeUtils.toStartOfDay(businessDateController.currentDate()),
            locationHelper.currentLocation(),
            Callback2(::handleTheaterListResults)
        )
    }

    fun bindMidBannerAd(ad: BrabelioAdView?) {
        // Same setup as bindBannerAd except for the AndroidBannerMid type. A null ad leaves the
        // flag unset, so a later call can still bind.
        if (!midBannerAdShown && ad != null) {
            midBannerAdShown = true
            ad.withLocation(locationHelper.currentLocation().toLocation())
            ad.withAdId(sharedPrefsManager.gglAdvId)
            ad.withAdCategory("android|theaters|all_theaters")
            ad.withAdPath("/theaters")
            ad.withAdType(AdFilterType.AndroidBannerMid)
            ad.withAdFormat(AdType.LIST)
            ad.withBigAd()
            ad.loadAd()
        }
    }

    fun bindBannerAd(ad: BrabelioAdView?) {
        if (!bannerAdShown && ad != null) {
            bannerAdShown = true

            ad.withLocation(locationHelper.currentLocation().toLocation())
            ad.withAdId(sharedPrefsManager.gglAdvId)
            ad.withAdCategory("android|theaters|all_theaters")
            ad.withAdPath("/theaters")
            ad.withAdType(AdFilterType.AndroidBanner)
            ad.withAdFormat(AdType.LIST)
            ad.withBigAd()
            ad.loadAd()
        }
    }

    fun applyIntentExtras(intent: Intent?) {

        // Only the first call reads the filter, so later intents cannot change the chosen chain.
        // An intent without a filter stores "", which also stops this branch from running again.
        if (theaterFilter == null) {
            theaterFilter = IntentUtils.theaterFilters(intent).firstOrNull() ?: ""
        }

        // Unlike the filter, the location query is overwritten on every call.
        locationQuery = IntentUtils.getLocationQuery(intent)

        val date = IntentUtils.getDate(intent)
        if (date != null) {
            // The date is applied through TaskScheduler after a delay of 500 rather than at once.
            TaskScheduler.schedule(500) {
                businessDateController.setDate(date)
            }
        }
    }

    fun restorePendingFavorite() {
        // The theater left in CheckoutSession is queued with its current isFavorite as the add
        // flag and -1 positions. The session field is then cleared so the same action is not
        // queued twice.
        if (CheckoutSession.pendingTheater != null) {
            pendingFavorites.push(
                FavoriteAction(
                    CheckoutSession.pendingTheater!!,
                    CheckoutSession.pendingTheater!!.isFavorite,
                    -1,
                    -1
                )
            )
            CheckoutSession.pendingTheater = null
        }
    }

    fun resetAdFlags() {
        bannerAdShown = false
        midBannerAdShown = false
    }

    fun fetchSponsorships() {
        movieRepo.getMobileSponsorshipBanner(Callback2 {
            var sponsorship = it?.sponsorships(MobileSponsorship.SponsorshipTarget.THEATERPAGE)

            // With no THEATERPAGE sponsorship nothing is posted.
            if (sponsorship.isEmpty()) {
                return@Callback2
            }

            val mobileSponsorship = sponsorship?.firstOrNull()
            val sponsorMovie = mobileSponsorship?.movie

            // When the first sponsorship's movie has no title, showtimes are loaded and handled by
            // SponsorshipCallback; otherwise the sponsorship is posted straight away.
            if (sponsorMovie?.title.isEmpty()) {
                loadSponsorship(mobileSponsorship!!)
            } else {
                viewState.post(ViewState.ShowSponsorship(mobileSponsorship))
            }
        })
    }

    private fun loadSponsorship(mobileSponsorship: MobileSponsorship) {
        movieRepo.getShowtimes(
            Clock.current().now(),
            locationHelper.currentLocation(),
            Callback2(SponsorshipCallback(mobileSponsorship, this@TheatersViewModel))
        )
    }

    fun publishResults(processedResults: ArrayList<Theater>) {
        // Unlike publishTheaterList, Done is posted only when something survives the chain filter.
        val filtered = processedResults.filterTheaters()
        if (filtered.isNotEmpty()) {
            viewState.post(ViewState.Theaters(filtered))
            viewState.post(ViewState.Done)
        } else {
            viewState.post(ViewState.Empty)
        }
        fetchSponsorships()
    }

    private fun handleFavoriteAction() {
        // Returns quietly when the queue is empty.
        val action = pendingFavorites.poll() ?: return
        val theater = action.theater
        val isFavorite = action.add
        val position = action.position

        // The theater, the flag and the position are also handed to FavoriteToggleCallback, which
        // receives the subscription result.
        favoritesController.subscribeToTheaterPush(
            authCodeSwitch.customerToken,
            theater, isFavorite,
            pushNotificationController,
            Callback2(
                FavoriteToggleCallback(
                    theater,
                    isFavorite,
                    this@TheatersViewModel,
                    position
                )
            )
        )
    }

    private fun handleTheaterListResults(results: TheaterListResult?) {

        // A null result is reported like an error with a null error value, followed by Idle.
        if (results == null || results.hasError) {
            viewState.post(ViewState.Error(results?.error))
            viewState.post(ViewState.Idle)
            return
        }

        // Chain ids are posted before favorites load, with blanks dropped and duplicates removed,
        // so ["a", "", "a", "b"] becomes ["a", "b"].
        viewState.post(ViewState.ChainIds(results.theaters.map { it.chainId }.filter { it.isNotEmpty() }.distinct()))

        theaters = results.theaters

        // mergeFavorites fills this list with favorites that have no online theater of the same
        // id2; the Boolean is always false here.
        val unMappedFavorite = mutableListOf<Pair<Theater, Boolean>>()
        favoritesController.loadTheaters(Callback2 { favorites ->
            if (favorites.isNotEmpty()) {
                // Favorites are saved before their flags are set, and the online list is saved
                // before mergeFavorites changes it.
                theaterManager.saveTheaters(favorites!!.toMutableList())
                favorites.forEach {
                    it.isFavorite = true
                }
                theaterManager.saveTheaters(theaters.toMutableList())
                mergeFavorites(theaters, favorites, unMappedFavorite)
            }

            // Runs whether or not favorites came back, so flags always follow the latest favorites
            // list.
            theaters.markFavorites(favorites)

            if (unMappedFavorite.isNotEmpty()) {
                // Each unmatched favorite starts its own performances load with its index into the
                // shared list. publishTheaterList is not called from this branch.
                unMappedFavorite.forEachIndexed { index, data ->
                    val (theater, _) = data
                    val time = Clock.current().now()
                    val performancesCallback = PerformancesCallback(unMappedFavorite, index, theater, this@TheatersViewModel, favorites)
                    showtimeRepo.loadPerformances(theater, time, Callback2(performancesCallback))
                }
            } else {
                publishTheaterList(favorites)
            }
        })

    }

    fun isCustomerLoggedIn(): Boolean {
        return customerController.isLoggedIn()
    }

    fun loadGlobalOffers() {
        if (locationQuery.isEmpty()) return
        viewModelScope.launch {
            offersController.fetchOffer(locationQuery, viewModelScope)?.let {
                globalOffersState.value = it
            }
        }
    }

    // Merges each favorite into its matching online theater; favorites without a match are collected.
    private fun mergeFavorites(theaters: List<Theater>, favorites: List<Theater>?, unMappedFavorite: MutableList<Pair<Theater, Boolean>>) {
        if (favorites.isEmpty()) return
        // The labelled return stops at the first match, so each favorite merges into at most one
        // online theater.
        favorites?.forEach favorites@{ favorite ->
            theaters.forEach { onLineTheater ->
                if (favorite.id2.equalsIgnoreCaseNonNull(onLineTheater.id2)) {
                    theaterHelper.merge(favorite, onLineTheater)
                    return@favorites
                }
            }

            unMappedFavorite.add(favorite to false)
        }
    }

    private fun publishTheaterList(favorites: List<Theater>? = null, favsCount: Int = favorites?.size ?: 0) {
        val finalResult = arrayListOf<Theater>()

        // The full list is saved before combineTheatersWithFavorites trims it.
        if (theaters.isNotEmpty()) {
            theaterManager.saveTheaters(theaters)
            finalResult.addAll(combineTheatersWithFavorites(favorites))
        }

        // Empty is posted only when nothing is left to show and favsCount is zero.
        if (finalResult.isEmpty() && favsCount == 0) {
            viewState.post(ViewState.Empty)
        } else {

            // Favorites go first, so favorites [F] with remaining [A, C] gives [F, A, C]. This
            // whole list, not just the favorites, goes to saveFavorites.
            finalResult.addAll(0, favorites ?: emptyList())
            theaterManager.saveFavorites(finalResult)
            viewState.post(
                ViewState.Theaters(finalResult)
            )
        }

        // Cached even when empty, so a later non-forced load of an empty result does a full fetch.
        combineResult = finalResult
        // Done follows both the Empty and the Theaters outcome.
        viewState.post(ViewState.Done)

        fetchSponsorships()
    }

    fun startTooltips() {
        // viewModelScope is cancelled when the ViewModel is cleared, which also ends what the
        // tooltips start here.
        tooltips.forEach { it.start(viewModelScope) }
    }

    fun clearPendingActions() {
        pendingFavorites.clear()
    }

    // What its callbacks (FavoriteTheaterResolver, ComponentLoader) reach of its private state.
    internal fun getTheaterHelper() = theaterHelper
    internal fun getTheaterManager() = theaterManager
    internal fun getEventBus() = eventBus
    internal fun forwardFilterTheaters(list: List<Theater>?) = list.filterTheaters()
    internal fun forwardPublishTheaterList(favorites: List<Theater>?, favsCount: Int) =
        publishTheaterList(favorites, favsCount)

    fun onActivityAttached(activity: AppCompatActivity) {
        // create may return null, so fewer than two tooltips may exist. If none exist, creation is
        // tried again on the next attach; otherwise later attaches rebind them to the new
        // activity.
        if (tooltips.isEmpty()) {
            componentFactory.create(TooltipType.InlineSignInTooltip, activity)?.let {
                tooltips.add(it)
            }
            componentFactory.create(TooltipType.InlineConcessionsTooltip, activity)?.let {
                tooltips.add(it)
            }
        } else {
            tooltips.forEach { it.attach(activity) }
        }

        // Ad slots are loaded once on the main dispatcher; later attaches reuse them with the new
        // activity.
        if (adViews.isEmpty()) {
            viewModelScope.launch(Dispatchers.Main) {
                loadAdSlots(activity, this@TheatersViewModel)
            }
        } else {
            adViews.forEach { it.value.attach(activity) }
        }
    }

    fun queueFavoriteToggle(theater: Theater, addTheater: Boolean, position: Int) {
        // Only records the toggle with its row position; nothing is sent until
        // handleFavoriteAction polls it.
        pendingFavorites.push(FavoriteAction(theater, addTheater, position, 0))
    }
}
