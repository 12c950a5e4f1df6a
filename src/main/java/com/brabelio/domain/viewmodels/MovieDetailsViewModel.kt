/*
 * Loads the movie for a details screen and acts on the deep-link extras of the intent that opened
 * it. handleDeepLinks is the only entry to that flow. It runs once per instance on
 * Dispatchers.Default and, in a fixed order, resolves the movie, applies partner ad settings,
 * starts an offer lookup, replaces the movie with fetched details and then handles trailer, review
 * and notification extras. The trailer fields trailerIndex, autoPlayTrailerId and autoPlayTrailer
 * are set by handleVideoDeepLink and read by getMovieTrailer, applyTrailer and updateMovieVideo.
 * Results reach the screen through the events channel, locationState and the map built by
 * extractIntentExtras.
 */
package com.brabelio.domain.viewmodels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.brabelio.R
import com.brabelio.model.core.Movie
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.IntentExtensionKt
import unnamed.AnalyticsTracker
import unnamed.AppEnvironment
import unnamed.Clock
import unnamed.DatabaseManager
import unnamed.DeviceHelper
import unnamed.EventBus
import unnamed.EventChannel
import unnamed.LocationHelper
import unnamed.LocationStateHolder
import unnamed.MarketingRepo
import unnamed.MovieEvent
import unnamed.MovieRepository
import unnamed.NotificationEntry
import unnamed.Offer
import unnamed.SessionConfig
import unnamed.SpecialOffersController
import unnamed.TopBarStates
import unnamed.ValueConfigs
import unnamed.Video
import unnamed.VideoType
import unnamed.defaultVideo
import unnamed.equalsIgnoreCaseNonNull
import unnamed.extractMovieFromBundle
import unnamed.ifNotBlank
import unnamed.isNotEmpty

@HiltViewModel
class MovieDetailsViewModel @Inject constructor(
    private val databaseManager: DatabaseManager,
    private val values: ValueConfigs,
    private val sessionConfig: SessionConfig,
    private val movieRepo: MovieRepository,
    private val marketingRepo: MarketingRepo,
    private val locationHelper: LocationHelper,
    private val locationStateHolder: LocationStateHolder,
    private val specialOffersController: SpecialOffersController,
    private val analyticsTracker: AnalyticsTracker
) : ComponentViewModel() {

    /**
     * Position in movie.videos taken from the intent bundle; getMovieTrailer overwrites it when a
     * video matches autoPlayTrailerId, and only values from 1 to videos.size - 1 ever pick a
     * video.
     */
    private var trailerIndex = 0
    /**
     * Both flags come from the pair returned by checkReviewFlags and are kept between deep-link
     * steps.
     */
    private var disableAds = false
    private var showAdsPrompt = false
    /**
     * Set before the coroutine starts, so a repeated call returns at once even while the first run
     * is still working.
     */
    private var deepLinksHandled = false

    /**
     * Stays null unless ads are disabled for a known movie; it is then true while partner ids load
     * and false afterwards, and extractIntentExtras passes it on only when non-null.
     */
    var delayAdCall: MutableStateFlow<Boolean>? = null
    private var movie: Movie? = null
    var autoPlayTrailer: Boolean = false
        private set
    private val mutableLocationState = mutableStateOf(
        TopBarStates.LocationState()
    )
    val locationState: State<TopBarStates.LocationState> = mutableLocationState
    private val globalOfferHolder = MutableStateFlow<Offer?>(null)
    /**
     * Title to match case-insensitively against the movie's videos; empty means no title was
     * requested.
     */
    var autoPlayTrailerId: String = ""
        private set
    private val _events = EventChannel<MovieEvent>()
    val events: EventChannel<MovieEvent>
        get() = _events

    /**
     * Takes the first non-null source: the intent, then the pending movie on EventBus, then the
     * saved bundle; when all are null it sends MovieNotFound and still returns null.
     */
    private fun extractMovie(intent: Intent, savedInstanceState: Bundle?): Movie? {
        val movieData = IntentExtensionKt.getMovieFromIntent(intent)
            ?: EventBus.getPendingMovie()
            ?: savedInstanceState.extractMovieFromBundle()

        if (movieData == null) {
            _events.send(MovieEvent.MovieNotFound)
        }
        return movieData
    }

    /**
     * Returns null for a null or empty video list, or when fetchVideo yields nothing. Example with
     * three videos and no requested title: trailerIndex 2 picks videos[2], while trailerIndex 0 or
     * 5 falls back to defaultVideo().
     */
    private suspend fun getMovieTrailer(movie: Movie, isWirelessConnected: Boolean): Video? {
        return if (movie.videos.isNullOrEmpty()) null else {
            // Prefer the trailer requested by id, then by index, then the movie's default video
            var selectedVideo: Video? =
                if (autoPlayTrailerId.isNotEmpty()) movie.videos.find {
                    it.title.equals(
                        autoPlayTrailerId,
                        ignoreCase = true
                    )
                }
                    .also { video ->
                        video?.apply {
                            // A match at position 0 sets trailerIndex to 0, so applyTrailer later
                            // takes its title branch rather than its index branch.
                            trailerIndex = movie.videos.indexOf(this)
                        }
                    } else {
                    null
                }
            // Bounds check guards the list access; index 0 is treated the same as no index.
            if (selectedVideo == null && trailerIndex > 0 && trailerIndex < movie.videos.size) {
                selectedVideo = movie.videos[trailerIndex]
            } else if (selectedVideo == null) {
                selectedVideo = movie.defaultVideo()
            }
            selectedVideo?.let {
                movieRepo.fetchVideo(it, movie, isWirelessConnected)?.video
            }
        }
    }

    fun handleDeepLinks(appContext: Context, intent: Intent, savedInstanceState: Bundle?) {
        if (deepLinksHandled) {
            return
        }
        deepLinksHandled = true
        viewModelScope.launch(Dispatchers.Default) {
            movie = extractMovie(intent, savedInstanceState)
            handlePartnerDisableAdsDeepLink(intent, movie)
            handleOffersDeepLink(intent)
            // Replaces the partial movie; if the fetch returns null, the movie becomes null and
            // the three handlers below are skipped.
            movie = fetchMovieDetails(movie)
            movie?.let {
                handleVideoDeepLink(appContext, intent, it)
                handleReviewDeepLink(intent)
                handleNotification(appContext, intent, it)
            }
        }
    }

    private fun handleNotification(appContext: Context, intent: Intent, movie: Movie) {
        // The NOTIFICATION_TYPE extra is only checked for presence here; showMovieNotification
        // checks its value.
        if (intent.hasExtra("NOTIFICATION_TYPE") || AppEnvironment.instance.name != "NONE") {
            val offerId = IntentExtensionKt.getOfferId(intent, "")
            val notificationData = getMovieNotificationIds(intent)
            val movieId = notificationData.first
            val movieTitle = notificationData.second
            // With both id and title the values are used as given; with only an id the loaded
            // movie's title is used if not blank; in every other case nothing is stored.
            when {
                movieId.isNotEmpty() && movieTitle.isNotEmpty() -> showMovieNotification(
                    movieTitle,
                    movieId,
                    offerId,
                    intent,
                    appContext
                )

                movieTitle.isEmpty() && movieId.isNotEmpty() -> movie.title.ifNotBlank { title ->
                    showMovieNotification(
                        movieTitle = title,
                        movieId = movieId,
                        offerId = offerId,
                        intent = intent,
                        context = appContext
                    )
                }
            }
        }
    }

    private fun showMovieNotification(
        movieTitle: String,
        movieId: String,
        offerId: String,
        intent: Intent,
        context: Context
    ) {
        // The entry is stored only for the MY_MOVIE_IN_THEATER type or when the environment name
        // is not NONE.
        if ("MY_MOVIE_IN_THEATER" == intent.getStringExtra("NOTIFICATION_TYPE") || AppEnvironment.instance.name != "NONE") {
            val baseUrl =
                "moviesapp://movies.example/" + movieId + "?title=" + movieTitle + "&trailer=false&writereview=false"
            // The offer id is added as an extra query parameter only when it is non-empty.
            val offerUrl = if (offerId.isNotEmpty()) "$baseUrl&offerid=$offerId" else baseUrl
            val message = context.resources.getString(R.string.notification_type_calendar)
            val header = String.format(context.getString(R.string.notification_desc), movieTitle)
            // Built from the calendar string, the description formatted with the title, the link
            // and Clock's current time, then saved by databaseManager.
            val notificationItem = NotificationEntry(
                "",
                message,
                header,
                offerUrl,
                "",
                Clock.instance.now(),
                false,
                ""
            )
            databaseManager.insertNotification(notificationItem)
        }
    }

    /**
     * Launches a separate coroutine, so handleDeepLinks does not wait for the lookup; a null offer
     * leaves globalOfferHolder unchanged.
     */
    private suspend fun handleOffersDeepLink(intent: Intent) {
        val offerId = IntentExtensionKt.getOfferId(intent, "")
        if (offerId.isNotEmpty()) {
            viewModelScope.launch {
                specialOffersController.getOfferByOfferId(offerId, viewModelScope)
                    ?.let { offer -> globalOfferHolder.value = offer }
            }
        }
    }

    /**
     * Runs on the partial movie, before details are fetched.
     */
    private suspend fun handlePartnerDisableAdsDeepLink(intent: Intent, movie: Movie?) {
        IntentExtensionKt.checkReviewFlags(intent, values).apply {
            disableAds = first
            showAdsPrompt = second
        }
        if (disableAds && movie != null) {
            delayAdCall = MutableStateFlow(true)
            marketingRepo.getPartnerMovieIds()?.let {
                if (it.contains(movie.id)) {
                    sessionConfig.setBannerAdsEnabled(false)
                    sessionConfig.setVideoAdsEnabled(false)
                    // The prompt setting is the inverse of showAdsPrompt.
                    sessionConfig.setPartnerAdsPrompt(!showAdsPrompt)
                }
            }
            // Cleared whether or not partner ids loaded or contained this movie, so waiters are
            // released in every case.
            delayAdCall?.value = false
        }
    }

    private fun handleReviewDeepLink(intent: Intent) {
        val extras = IntentExtensionKt.getReviewInfoBundle(intent)
        // Either flag is enough to send OpenReviews.
        if (extras.getBoolean("DESTINATION_WRITE_REVIEW", false) || extras.getBoolean(
                "DESTINATION_READ_REVIEW",
                false
            )
        ) {
            _events.send(MovieEvent.OpenReviews)
        }
    }

    private fun getMovieNotificationIds(intent: Intent): Pair<String, String> {
        // The environment name selects the source. For example, "Valid Movie ID Notification"
        // gives the pending movie's id with an empty title, which sends handleNotification into
        // its title-fallback case.
        return when (AppEnvironment.instance.name) {
            "Valid Movie Notification" -> Pair(
                first = EventBus.getPendingMovie()?.id ?: "",
                second = EventBus.getPendingMovie()?.title ?: ""
            )

            "Valid Movie ID Notification" -> Pair(
                first = EventBus.getPendingMovie()?.id ?: "",
                second = ""
            )

            "Invalid Movie Notification" -> Pair("", "")
            else -> Pair(
                first = intent.getStringExtra("MOVIE_ID") ?: "",
                second = intent.getStringExtra("MOVIE_TITLE") ?: ""
            )
        }
    }

    /**
     * Branches are tried in order and mutate the movie's video list in place. With trailerIndex 2
     * the fetched tmsId is copied onto videos[2]; otherwise the video whose title matches gets it;
     * otherwise an autoplayed Trailer replaces videos[0]. If no branch applies, no event is sent.
     */
    private fun applyTrailer(
        movie: Movie,
        video: Video,
        hasActiveNetworkConnection: Boolean
    ) {
        if (movie.videos.isNullOrEmpty()) return
        when {
            trailerIndex > 0 && trailerIndex < movie.videos.size -> {
                movie.run {
                    videos[trailerIndex].tmsId = video.tmsId
                    updateMovieVideo(this, video, hasActiveNetworkConnection)
                }
            }

            autoPlayTrailerId.isNotEmpty() -> {
                movie.run {
                    videos.find { it.title.equalsIgnoreCaseNonNull(autoPlayTrailerId) }?.tmsId =
                        video.tmsId
                    updateMovieVideo(this, video, hasActiveNetworkConnection)
                }
            }

            autoPlayTrailer && video.type == VideoType.Trailer -> {
                movie.apply {
                    videos[0] = video
                    updateMovieVideo(this, video, hasActiveNetworkConnection)
                }
            }

            else -> Unit
        }
    }

    /**
     * Reads all three autoplay values before deciding; the network checks run only when at least
     * one is set.
     */
    private suspend fun handleVideoDeepLink(appContext: Context, intent: Intent, movie: Movie) {
        IntentExtensionKt.getAutoPlayTrailerBundle(intent).apply {
            autoPlayTrailer = getBoolean("AUTO_PLAY_TRAILER", false)
            autoPlayTrailerId = getString("AUTO_PLAY_TRAILER_ID", "")
            trailerIndex = getInt("AUTO_PLAY_TRAILER_INDEX", 0)
        }
        if (trailerIndex > 0 || autoPlayTrailerId.isNotEmpty() || autoPlayTrailer) {
            val isWirelessConnected = DeviceHelper.isWifiConnected(appContext)
            val hasActiveNetworkConnection = DeviceHelper.isNetworkAvailable(appContext)
            // A null trailer skips applyTrailer, so no PlayVideo or NoVideo event is sent.
            getMovieTrailer(movie, isWirelessConnected)?.also {
                applyTrailer(movie, it, hasActiveNetworkConnection)
            }
        }
    }

    /**
     * Returns null when the partial movie or its id is null, without calling the repository.
     */
    private suspend fun fetchMovieDetails(partialMovie: Movie?): Movie? {
        return partialMovie?.id?.let { movieId ->
            movieRepo.fetchMovieDetailsInfo(movieId)
        }
    }

    /**
     * Refreshes the holder first so that updateLocationState reads the new location.
     */
    fun refreshLocation() {
        locationStateHolder.refresh()
        updateLocationState()
    }

    /**
     * PlayVideo needs both a video and a network connection; anything else sends NoVideo.
     */
    private fun updateMovieVideo(
        movie: Movie,
        video: Video?,
        hasActiveNetworkConnection: Boolean
    ) {
        if (video != null && hasActiveNetworkConnection) {
            _events.send(
                MovieEvent.PlayVideo(
                    movie = movie,
                    video = video,
                    autoPlay = autoPlayTrailer,
                    trailer = autoPlayTrailerId
                )
            )
        } else {
            _events.send(MovieEvent.NoVideo)
        }
    }

    private fun updateLocationState() {
        mutableLocationState.value = TopBarStates.LocationState(locationHelper.getCurrentLocation())
    }

    override val sourceKey: String = "movie_details_activity"

    /**
     * movie is null until handleDeepLinks has resolved it, so an early call passes null.
     */
    fun trackShowtimesPage() {
        analyticsTracker.trackMovieShowtimesPage(movie)
    }

    /**
     * Adds the offer holder and the location holder to the base parameters, and delayAdCall only
     * once it exists.
     */
    override fun extractIntentExtras(activity: FragmentActivity): MutableMap<String, Any> {
        val parameters = super.extractIntentExtras(activity)
        parameters["global_offer_holder"] = globalOfferHolder
        parameters["location_holder"] = locationStateHolder
        delayAdCall?.let {
            parameters["delay_ad_call"] = it
        }
        return parameters
    }
}
