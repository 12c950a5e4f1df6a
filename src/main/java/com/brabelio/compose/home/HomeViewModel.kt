/*
 * A Hilt ViewModel for a home screen that keeps Compose state for the header (an account count and
 * a location description) and for the list of home sections. It hands each configured section to
 * its own use case in viewModelScope, and it keeps purchase orders current through sectionHelper.
 * A tooltip and a map of row components are created on the first onActivityResume, detached on
 * onActivityPause and reattached on later resumes, so they outlive the activity. Other methods
 * store order notifications, resolve offer deep links, replay saved tracking items and forward
 * analytics events.
 */
package com.brabelio.compose.home

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.R
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.Performance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.IntentExtensionKt
import unnamed.AdPage
import unnamed.AdFilter
import unnamed.AnalyticsTracker
import unnamed.AppValues
import unnamed.AuthCodeSwitch
import unnamed.Callback
import unnamed.ComponentFactory
import unnamed.ComponentType
import unnamed.ConfigurationRepository
import unnamed.CustomerController
import unnamed.DatabaseManager
import unnamed.DeviceHelper
import unnamed.EventEmitter
import unnamed.FilterOrdersConsideringConcessions
import unnamed.HeaderItem
import unnamed.HeaderItemState
import unnamed.HomeScreenConfiguration
import unnamed.HomeScreenConfigurationResponse
import unnamed.HomeEvent
import unnamed.HomeSectionHelper
import unnamed.HomeUseCaseGroup
import unnamed.LocationHelper
import unnamed.AppLogger
import unnamed.MarketingRepo as MarketingRepository
import unnamed.NotificationEntry
import unnamed.Offer
import unnamed.SpecialOffersController as OffersController
import unnamed.PurchaseRepository
import unnamed.PushNotificationController
import unnamed.RowComponent
import unnamed.SharedPrefsManager
import unnamed.StateMapHolder
import unnamed.SyncConcessionsForTicketOrder
import unnamed.TimeProvider
import unnamed.TooltipComponent
import unnamed.TrackingItem
import unnamed.url
import unnamed.isNotNullOrEmpty

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val values: AppValues,
    private val configurationRepo: ConfigurationRepository,
    private val marketingRepo: MarketingRepository,
    private val purchaseRepo: PurchaseRepository,
    private val pushNotificationController: PushNotificationController,
    private val customerController: CustomerController,
    private val offersController: OffersController,
    private val analyticsTracker: AnalyticsTracker,
    private val locationHelper: LocationHelper,
    private val databaseManager: DatabaseManager,
    private val sharedPrefsManager: SharedPrefsManager,
    private val componentFactory: ComponentFactory,
    private val filterOrdersConsideringConcessions: FilterOrdersConsideringConcessions,
    private val authCodeSwitch: AuthCodeSwitch,
    private val syncConcessionsForTicketOrder: SyncConcessionsForTicketOrder,
    val useCaseGroup: HomeUseCaseGroup
) : ViewModel() {

    /**
     * Null until onActivityResume gets a component from the factory; it is stopped on pause and
     * reattached to the next activity on resume.
     */
    private var tooltip: TooltipComponent? = null
    /**
     * A counter whose readers recompose on each change; only incrementRefreshTrigger changes it
     * here (0 becomes 1, then 2, and so on).
     */
    var refreshTrigger: MutableState<Long> = mutableStateOf(0L)
    /**
     * Filled at most once, on the main thread, by onActivityResume; pause and resume only detach
     * and attach the entries and never clear them.
     */
    val rowViewModels: MutableMap<String, RowComponent> = mutableMapOf()

    /**
     * Holds the offer found through a deep link; it stays null until handleDeeplink finds one.
     */
    private val offerState = MutableStateFlow<Offer?>(null)

    val sectionHelper = HomeSectionHelper()
    val events = EventEmitter<HomeEvent>()
    /**
     * Holds the account header state, whose count is computed in observeScroll; with structural
     * equality, assigning an equal value does not notify readers.
     */
    private val scrollState = mutableStateOf(HeaderItemState.Account(), structuralEqualityPolicy())
    private val locationState = mutableStateOf(HeaderItemState.Location(), structuralEqualityPolicy())
    /**
     * Keys and states are listed in the same order, Account with scrollState and Location with
     * locationState.
     */
    private val filterSources = StateMapHolder<HeaderItem, MutableState<out HeaderItemState>>(
        listOf(HeaderItem.Account, HeaderItem.Location),
        listOf(scrollState, locationState)
    )
    val filterSourcesFlow: State<Map<HeaderItem, MutableState<out HeaderItemState>>> = filterSources.asState()
    /**
     * Replaced only when a non-null configuration response arrives; the sections property is its
     * read-only view.
     */
    private val sectionsState = mutableStateOf(HomeScreenConfiguration(), structuralEqualityPolicy())
    val sections: State<HomeScreenConfiguration> = sectionsState

    /**
     * Function that loads the banner ad
     */
    fun loadAd(
        ad: BrabelioAdView,
        adPath: String = "/android/home",
        adCategory: String = "android|home",
        filterType: AdFilter.AdFilterType = AdFilter.AdFilterType.AndroidBanner
    ) {
        // The ad is placed at the coordinates of the current location.
        val deviceBuilder = locationHelper.location()
        // Only latitude and longitude are copied from the helper's location into a fresh Location;
        // every setting must be applied before loadAd below.
        ad.withLocation(Location("").apply { latitude = deviceBuilder.latitude; longitude = deviceBuilder.longitude }).withAdCategory(
            adCategory
        ).withAdPath(
            adPath
        ).withAdType(filterType)
        ad.loadAd()
    }

    /**
     * Fetches the configuration asynchronously; getActivity is passed as a lambda so the
     * concessions use case can ask for the activity when it needs it.
     */
    fun beginGetHomeScreenConfiguration(
        getActivity: () -> FragmentActivity,
        onClick: (HomeAction) -> Unit
    ) {
        configurationRepo.getHomeScreenConfiguration(Callback { response: HomeScreenConfigurationResponse? ->
            if (response != null) {
                // The state is assigned before the loop, so the loop walks the newly received
                // sections; a null response leaves the previous sections in place.
                sectionsState.value = response.configuration
                // Every section loads its own content in its own coroutine
                for (section in sectionsState.value.sections) {
                    // Sections of any other kind get no loader; each launch belongs to
                    // viewModelScope, so it is cancelled when the ViewModel is cleared.
                    when (section) {
                        is HomeSection.Promo -> viewModelScope.launch {
                            useCaseGroup.promoUseCase.load(section, onClick)
                        }
                        is HomeSection.Purchases -> viewModelScope.launch {
                            useCaseGroup.purchasesUseCase.load(onClick)
                        }
                        is HomeSection.Concessions -> viewModelScope.launch {
                            useCaseGroup.concessionsUseCase.load(section, getActivity, onClick)
                        }
                        is HomeSection.Offers -> viewModelScope.launch {
                            useCaseGroup.offersUseCase.load(section, onClick)
                        }
                        is HomeSection.Banner -> viewModelScope.launch {
                            useCaseGroup.bannerUseCase.load(section, onClick)
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Recomputes both header states: the account count and the location description.
     */
    fun refresh() {
        observeScroll()
        updateLocation()
    }

    fun getTooltip() = tooltip

    fun handleDeeplink(intent: Intent) {
        // An empty id means the intent carries no offer, and then nothing is launched.
        val id = IntentExtensionKt.getOfferId(intent, "")
        if (id.isNotEmpty()) {
            viewModelScope.launch {
                // A null lookup result leaves offerState as it was.
                offersController.getOfferByOfferId(id, viewModelScope)?.let {
                    offerState.value = it
                }
            }
        }
    }

    fun sendOrderNotification(context: Context, intent: Intent) {
        val orderId = intent.getStringExtra("ORDER_ID")
        val movieTitle = intent.getStringExtra("MOVIE_TITLE")

        val title = context.getString(R.string.bdw_order_received)
        // The title-formatted body is used only when the movie title extra is non-empty; otherwise
        // the generic body is used.
        val body =
            if (movieTitle.isNotNullOrEmpty()) {
                String.format(context.getString(R.string.bdw_order_recieved_body_title), movieTitle)
            } else {
                context.getString(R.string.bdw_order_recieved_body)
            }
        val deepLink = "ticketapp://android.ticketapp.example/order?id=$orderId"
        val timeStamp = TimeProvider.getInstance().now()

        // The notification is only written to the database; this method does not display anything.
        databaseManager.insertNotification(NotificationEntry("", title, body, deepLink, "", timeStamp, false, ""))
    }

    fun incrementRefreshTrigger() {
        refreshTrigger.value = refreshTrigger.value + 1L
    }

    /**
     * Rows are detached but kept in the map, so the next onActivityResume reattaches them instead
     * of building new ones.
     */
    fun onActivityPause() {
        tooltip?.stop(viewModelScope)
        for ((_, row) in rowViewModels) {
            row.detach()
        }
    }

    fun observeScroll() {
        pushNotificationController.fetchUnreadMessageCount { scrollPosition ->
            val count = databaseManager.unreadNotificationCount() + scrollPosition
            scrollState.value = HeaderItemState.Account(count)
        }
    }

    fun updateLocation() {
        locationState.value = HeaderItemState.Location(locationHelper.locationDescription())
    }

    /**
     * Works on the sections already loaded, without fetching the configuration again; concessions
     * are only marked stale, offers are reloaded, and other sections are left alone.
     */
    fun refreshHomeScreenConfiguration(onClick: (HomeAction) -> Unit) {
        for (section in sectionsState.value.sections) {
            when (section) {
                is HomeSection.Concessions -> useCaseGroup.concessionsUseCase.markStale(true)
                is HomeSection.Offers -> viewModelScope.launch {
                    useCaseGroup.offersUseCase.load(section, onClick)
                }
                else -> {}
            }
        }
    }

    fun refreshPurchaseHistory(screenDimensions: Pair<Int, Int>) {
        // All fetching and filtering runs on the IO dispatcher, and only the update of
        // sectionHelper moves to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val orders = if (customerController.isLoggedIn()) {
                val history = purchaseRepo.fetchPurchaseHistory(
                    authCodeSwitch.customerToken,
                    false,
                    customerController.customer(),
                    screenDimensions.first,
                    screenDimensions.second,
                    values.screenDensity(),
                    Build.MODEL,
                    DeviceHelper.readStoredValue(sharedPrefsManager)
                )
                // A null history or null orderHistory becomes an empty list before filtering.
                filterOrdersConsideringConcessions.filter(history?.orderHistory ?: emptyList())
            } else {
                val localOrders = filterOrdersConsideringConcessions.filter(purchaseRepo.storedOrders())
                // Sync the concessions of every stored order in parallel
                localOrders.map { order ->
                    async { syncConcessionsForTicketOrder.sync(order, screenDimensions) }
                }.awaitAll()
                // The same filtered list is returned after syncing, so the orders are not read
                // again.
                localOrders
            }
            withContext(Dispatchers.Main) {
                sectionHelper.updateOrders(orders)
            }
        }
    }

    /**
     * Same as the logged-out branch above, but with no login check and no concession sync.
     */
    fun reloadPurchasesFromLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            val purchases = filterOrdersConsideringConcessions.filter(
                purchaseRepo.storedOrders()
            )
            withContext(Dispatchers.Main) {
                sectionHelper.updateOrders(purchases)
            }
        }
    }

    /**
     * Walks the list starting at index i, one request at a time, and continues from the callback
     * of each request.
     */
    private fun saveTrackingItems(i: Int, tracks: ArrayList<TrackingItem>) {
        var track: TrackingItem
        // The size is read again on each pass because items without a url are removed in place;
        // the next item then moves into index i, so i does not advance.
        while (i < tracks.size) {
            track = tracks[i]
            if (track.url().isNotNullOrEmpty()) {
                // The callback ignores the result and moves on to i + 1, so items that were posted
                // stay in the list. For example, with [A(url), B(none), C(url)]: A is posted, B is
                // removed, C is posted, and [A, C] is saved.
                marketingRepo.postVprTracking(track, Callback { _ ->
                    // Finished hitting the url, hit the next one
                    saveTrackingItems(i + 1, tracks)
                })
                // Returning here keeps the requests one at a time; the save below runs only after
                // the walk passes the end of the list.
                return
            } else {
                tracks.remove(track)
            }
        }
        // Finished all tracks
        AppLogger.getInstance().d("VprTracking", "Finished trying to save VPR tracking items. ${tracks.size} items remain.")
        // The whole remaining list, posted items included, replaces the stored list.
        sharedPrefsManager.vprTrackingList = tracks
    }

    fun onActivityResume(activity: AppCompatActivity) {
        val current = tooltip
        // If the factory returns null, tooltip stays null and the next resume tries to create it
        // again.
        if (current == null) {
            val created = componentFactory.create(ComponentType.ConcessionsTooltip, activity)
            tooltip = created
            created?.start(viewModelScope)
        } else {
            current.attach(activity)
        }
        if (rowViewModels.isEmpty()) {
            // Rows are built off the main thread; the emptiness check is repeated on the main
            // thread, so when two resumes race, only the first result is kept.
            viewModelScope.launch(Dispatchers.IO) {
                val rows = sectionHelper.createRowViewModels(activity)
                withContext(Dispatchers.Main) {
                    if (rowViewModels.isEmpty()) rowViewModels.putAll(rows)
                }
            }
        } else {
            // Existing rows are bound to the current activity after a pause detached them.
            for (vm in rowViewModels.values) vm.attach(activity)
        }
    }

    /**
     * Reports the banner index through the sitewide promo carousel swipe event.
     */
    fun trackBannerView(index: Int) {
        analyticsTracker.trackSitewidePromoCarouselSwipe(index)
    }

    fun trackPageView() {
        analyticsTracker.trackHomeSpotlight()
    }

    fun trackCarouselSwipe(index: Int) {
        analyticsTracker.trackHomeFeaturedSwipe(index)
    }

    fun trackScreenExit() {
        analyticsTracker.trackScreenExit()
    }

    /**
     * Reports a row tap as a featured carousel click with the same index.
     */
    fun trackRowTap(index: Int) {
        analyticsTracker.trackHomeFeaturedCarouselClick(index)
    }

    fun trackRefresh() {
        analyticsTracker.trackRefresh()
    }

    fun trackOfferTap(offerTitle: String, actionUrl: String, index: Int) {
        analyticsTracker.trackHomeOfferClick(offerTitle, actionUrl, index)
    }

    fun trackItemImpression(row: Int, index: Int) {
        analyticsTracker.trackItemImpression(row, index)
    }

    fun trackPurchaseTap() {
        analyticsTracker.trackPurchaseTap()
    }

    fun trackShowtimeTap(showtime: Performance, row: Int, index: Int) {
        analyticsTracker.trackInTheatersShowtimeClick(showtime, row, index)
    }

    fun trackRowImpression(row: Int) {
        analyticsTracker.trackRowImpression(row)
    }

    fun retryTracking() {
        // Replays the saved tracking list from its first item; the list is saved back once the
        // walk finishes.
        saveTrackingItems(0, sharedPrefsManager.vprTrackingList)
    }
}
