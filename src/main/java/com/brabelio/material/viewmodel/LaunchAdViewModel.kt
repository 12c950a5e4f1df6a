/*
 * Runs the launch screen: on the first init it works out the first-run state, asks for deep-link
 * data, and fetches configuration, and nearly all later work hangs off that fetch callback. The
 * callback shows the launch ad with a timeout, or only a timeout on the first run after install.
 * It also refreshes push flags, loads offers, and fires ad and sponsorship requests. Results reach
 * the UI only as UiEvent posts on uiEvents. A main-looper Handler carries the timeouts, and any
 * Message it handles posts a plain Launch event.
 */
package com.brabelio.material.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.MobileSponsorship
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppInfo
import unnamed.AppsFlyerController
import unnamed.BusinessDateController
import unnamed.Callback2 as Callback
import unnamed.SharedPrefsManager
import unnamed.CollectionUtils
import unnamed.DateTimeUtils
import unnamed.AnalyticsTracker
import unnamed.CustomerController
import unnamed.SpecialOffersController
import unnamed.MovieAdController
import unnamed.ResultType
import unnamed.LocationHelper
import unnamed.FeatureFlags
import unnamed.IdentityController
import unnamed.MovieRepository
import unnamed.PlatformServicesHelper
import unnamed.PurchaseRepository as PurchaseRepo
import unnamed.SailthruWrapper
import unnamed.SessionConfig
import unnamed.SingleEvent
import unnamed.AppLogger
import unnamed.PushNotificationController
import unnamed.MarketingRepo
import unnamed.DefaultValues
import unnamed.ConfigurationRepository
import unnamed.LifecycleLauncher
import unnamed.TargetController
import unnamed.TheaterListRepository as TheaterRepository
import unnamed.UiEvent

/**
 * A Hilt-injected ViewModel, so one instance and its started and launchMode state outlive activity
 * recreation while the screen's scope lives.
 */
@HiltViewModel
class LaunchAdViewModel @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val configRepo: ConfigurationRepository,
    private val marketingRepo: MarketingRepo,
    private val movieRepo: MovieRepository,
    private val theaterRepo: TheaterRepository,
    private val pushNotificationController: PushNotificationController,
    private val playServicesUtil: PlatformServicesHelper,
    private val launchAdController: MovieAdController,
    private val targetController: TargetController,
    private val businessDateController: BusinessDateController,
    private val purchaseRepo: PurchaseRepo,
    private val customerController: CustomerController,
    private val specialOffersController: SpecialOffersController,
    private val sharedPrefsManager: SharedPrefsManager,
    private val sailthruWrapper: SailthruWrapper,
    private val locationHelper: LocationHelper,
    private val appsFlyerController: AppsFlyerController,
    private val sessionConfig: SessionConfig,
    private val analyticsTracker: AnalyticsTracker,
    private val locationController: LifecycleLauncher
) : ViewModel() {

    /**
     * Guards init: a second call only re-posts the Ad event and does not fetch configuration
     * again.
     */
    private var started = false
    /**
     * lateinit: init sets it before configRepo.fetch, and startAdTimer reads it, so calling
     * startAdTimer before init throws.
     */
    private lateinit var launchMode: SharedPrefsManager.FirstRunState
    /**
     * Starts empty and is filled only by a successful loadDeepLink, which also copies the values
     * into sessionConfig; the Launch events read sessionConfig, not these fields.
     */
    private var deepLinkUrl = ""
    private var deepLinkType = ""

    val uiEvents = SingleEvent<UiEvent>()

    /**
     * Records a skip only while the ad is still visible, then drops the controller callbacks set
     * in startAdTimer (whose finishAction would post its own Launch) before posting Launch with
     * the stored deep link.
     */
    fun trackLaunch() {
        // If the ad is still visible, track it as skipped
        if (launchAdController.adVisible)
            analyticsTracker.trackLaunchAdSkipped(launchAdController.adConfig.movieId)

        launchAdController.resetCallbacks()

        // Post event to enter normal app screen
        uiEvents.post(UiEvent.Launch(
            deepLinkUrl = sessionConfig.deepLinkUrl,
            deepLinkType = sessionConfig.deepLinkType
        ))
    }

    fun init(activity: BaseMaterialActivity) {
        if (started) {
            uiEvents.post(UiEvent.Ad(launchAdController))
            return
        }
        started = true

        // Must run before the fetch below, because its callback calls startAdTimer, which reads
        // launchMode.
        launchMode = determineLaunchMode(activity)
        // Runs alongside the config fetch; a successful result posts its own Launch event,
        // separate from the ad timer.
        loadDeepLink()

        // The fetch result is ignored; every step below runs on any callback.
        configRepo.fetch(Callback { result ->
            startAdTimer()
            sailthruWrapper.saveValue(IdentityController.VISITOR_ID_KEY, sharedPrefsManager.deviceUuid)
            loadHomeAd()

            // Post that the app is ready for use
            uiEvents.post(UiEvent.Ready)

            // A posted Runnable runs itself through dispatchMessage and never reaches
            // handleMessage, so this does not trigger a Launch.
            mainHandler.post {
                targetController.initialize()
                updatePushState()
            }

            // Tied to viewModelScope, so offer loading is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                specialOffersController.loadOffers(viewModelScope)
            }

            // The loyalty banner is requested only when enabled is exactly true; null and false
            // both skip it, and its result is discarded.
            marketingRepo.fetchTarsEnabled(Callback { enabled ->
                if (enabled == true) {
                    marketingRepo.fetchLoyaltyBanner(Callback { })
                }
            })

            loadMovieLists()

            // Logged only when the user is signed out and the flag has not disabled signed-out
            // tracking.
            if (!customerController.isSignedIn() && !featureFlags.isSignedOutTrackingDisabled()) {
                sailthruWrapper.logEvent("SignedOutOnLaunch")
            }
        })
    }

    /**
     * Both the location and its postalCode may be null; they are read through safe calls and
     * passed with an empty-string default.
     */
    fun updatePushLocation(location: BrabelioLocation?) {
        pushNotificationController.setLocationDma(
            DefaultValues.asString(location?.postalCode, ""))
    }

    /**
     * Theaters and then showtimes are requested for the same start-of-day business date. The
     * theater result goes unused, and null showtime results become an empty list that still
     * reaches getMobileSponsorship.
     */
    fun fetchTheatersNearLocation(location: BrabelioLocation) {
        theaterRepo.getTheatersNearLocation(DateTimeUtils.toStartOfDay(businessDateController.businessDate), location, Callback { result ->
            movieRepo.getShowtimes(DateTimeUtils.toStartOfDay(businessDateController.businessDate), location, Callback { movieResults ->
                val movList = movieResults?.getMovies(ResultType.NearLocation) ?: emptyList()
                getMobileSponsorship(movList)
            })
        })
    }

    /**
     * Takes the first MOVIELIST sponsorship and updates its movie in place: it uses a
     * case-insensitive id match from movList, or else fetches details and swaps in the movie only
     * if the response has one.
     */
    fun getMobileSponsorship(movList: List<Movie>) {
        movieRepo.getMobileSponsorshipBanner(Callback { response ->
            val sponList = response?.getSponsorships(MobileSponsorship.SponsorshipTarget.MOVIELIST)
            // The extra null check lets sponList be smart-cast for the index below.
            if (CollectionUtils.isNotNullOrEmpty(sponList) && sponList != null) {
                val sponsorship: MobileSponsorship? = sponList[0]
                sponsorship?.let {
                    val thisMovie = movList.firstOrNull { checkMovie ->
                        checkMovie.id.equals(sponsorship.movie.id, true)
                    }
                    if (thisMovie != null) {
                        sponsorship.movie = thisMovie
                    } else {
                        movieRepo.getMovieDetails(sponsorship.movie, locationHelper.currentLocation, false,
                            Callback { orchResponse ->
                            orchResponse?.movie?.let {
                                sponsorship.movie = it
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Both ad requests are fire-and-forget; their results are ignored.
     */
    fun loadMovieLists() {
        marketingRepo.requestAds(null, null, "/movies/intheaters",
            "android|movies|movie_list", "List", sharedPrefsManager.gglAdvId, false, { result -> })

        marketingRepo.requestAds(null, null, "/theaters",
            "android|theaters|all_theaters", "List", sharedPrefsManager.gglAdvId, false, { result -> })
    }

    fun loadHomeAd() {
        marketingRepo.requestAds(null, null, "/android/home", "android|home",
            "HOME", sharedPrefsManager.gglAdvId, false, { result -> })
    }

    /**
     * errorCode becomes Message.what. handleMessage ignores what, so any code posts Launch, but
     * cancelPendingMessage removes only TAB_MESSAGE.
     */
    fun sendDelayedMessage(errorCode: Int, delay: Long) : Boolean {
        return mainHandler.sendEmptyMessageDelayed(errorCode, delay)
    }

    fun cancelPendingMessage() {
        mainHandler.removeMessages(TAB_MESSAGE)
    }

    /**
     * Example: on a normal launch the ad is shown and Launch is forced after 10000 ms unless
     * finishProgressAction removes it first. On the first run after install no ad is shown and
     * Launch comes after 5000 ms.
     */
    fun startAdTimer() {
        if (launchMode != SharedPrefsManager.FirstRunState.FIRST_RUN_AFTER_INSTALL) {
            uiEvents.post(UiEvent.Ad(launchAdController))
            // finishAction posts Launch with the deep link, errorAction records a skip, and
            // finishProgressAction cancels the pending timeout.
            launchAdController.setCallbacks(
                finishAction = {
                    uiEvents.post(UiEvent.Launch(
                        deepLinkUrl = sessionConfig.deepLinkUrl,
                        deepLinkType = sessionConfig.deepLinkType
                    ))
                },
                errorAction = { _, _ -> analyticsTracker.trackLaunchAdSkipped(launchAdController.adConfig.movieId) },
                finishProgressAction = { mainHandler.removeMessages(TAB_MESSAGE) }
            )
            launchAdController.showBrabelioAd()
            // This fallback Launch comes from handleMessage, so it carries no deep-link arguments.
            mainHandler.sendEmptyMessageDelayed(TAB_MESSAGE, 10000)
        } else
            mainHandler.sendEmptyMessageDelayed(TAB_MESSAGE, 5000)
    }

    // Any delayed message falls through to the normal launch screen
    private val mainHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Every delivered Message posts a Launch with default arguments, whatever its what value
        // is.
        override fun handleMessage(msg: Message) {
            uiEvents.post(UiEvent.Launch())
        }
    }

    /**
     * Clears the push user data first so that only the current purchase and rewards state is
     * applied again; the VIP flag is always set or cleared explicitly.
     */
    fun updatePushState() {
        pushNotificationController.clearUserData()
        if (purchaseRepo.purchases.size > 0) {
            pushNotificationController.setPurchaseHistory()
        }
        if (customerController.isRewardsMember()) {
            pushNotificationController.setVip()
        } else {
            pushNotificationController.clearVip()
        }
    }

    /**
     * sharedPrefsManager works out the state from the current app version; only the first run
     * after install also checks the install referrer.
     */
    fun determineLaunchMode(activity: BaseMaterialActivity): SharedPrefsManager.FirstRunState {
        val appVersion = AppInfo.instance.appVersion
        val launchMode = sharedPrefsManager.resolveFirstRunState(appVersion)
        if (launchMode == SharedPrefsManager.FirstRunState.FIRST_RUN_AFTER_INSTALL) {
            AppLogger.instance.d("LaunchAdViewModelLog", "Detected First Run After Install")
            playServicesUtil.checkInstallReferrer(activity)
        } else if (launchMode == SharedPrefsManager.FirstRunState.FIRST_RUN_AFTER_UPGRADE) {
            AppLogger.instance.d("LaunchAdViewModelLog", "Detected First Run After Upgrade")
        }
        return launchMode
    }

    /**
     * Drops the ad callbacks without posting any event, unlike trackLaunch.
     */
    fun finishLaunchAd() {
        launchAdController.resetCallbacks()
    }

    /**
     * On success this stores the link and posts Launch at once, so the UI may get more than one
     * Launch from this path, the ad finish, and the timeout. On error it only logs.
     */
    fun loadDeepLink() {
        appsFlyerController.fetchDeepLink { link, type, error ->
            if (error) {
                AppLogger.instance.e("LaunchAdViewModelLog", "Error retrieving Deep Link data")
            } else {
                deepLinkUrl = link
                deepLinkType = type
                sessionConfig.deepLinkUrl = deepLinkUrl
                sessionConfig.deepLinkType = deepLinkType
                uiEvents.post(UiEvent.Launch(link, type))
            }
        }
    }

    companion object {
        /**
         * The Message.what value used for both timeouts, so removeMessages can cancel them
         * together.
         */
        private const val TAB_MESSAGE = 12345
    }
}
