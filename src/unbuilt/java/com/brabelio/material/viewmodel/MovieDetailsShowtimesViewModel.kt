/*
 * Backs a movie details screen. It loads showtimes for the current movie at the location from
 * locationHelper and the selected date, then turns the results into theater lists, error messages,
 * available dates and format groups, and posts each outcome to uiEvents for the screen to observe.
 * initialize stores the date, chain filter, resources and source theater and starts the fan alert
 * collectors; readIntentExtras sets the trailer and ad flags. Both showtime requests end in
 * handlePerformancesReceived, and applyFormatFilters later re-filters the stored results without a
 * new request. Trailers go from loadTrailer or playTrailer through movieRepo.loadVideo and
 * PenResultsHandler into onVideoLoaded, which may call playTrailer again, so all of these share
 * the movie, selectedVideo and autoplay fields.
 */
package com.brabelio.material.viewmodel

import android.content.Intent
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.material.customview.FormatFiltersView
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.ArrayList
import unnamed.AdContentType
import unnamed.AdUnit
import unnamed.AnalyticsTracker
import unnamed.AppValues
import unnamed.BusinessDateController
import unnamed.CollectionUtils
import unnamed.ComponentFactory
import unnamed.ComponentType
import unnamed.ConversionUtils
import unnamed.CustomerController
import unnamed.DateFormatter
import unnamed.FanAlertEvents
import unnamed.FanAlertTrackingEvent
import unnamed.FanAlertUiEventHandler
import unnamed.FanAlertUiStateChange
import unnamed.FeatureFlags
import unnamed.FeaturedTheaterMarker
import unnamed.FormatFilterController
import unnamed.FormatGroup
import unnamed.FormatPerformanceFilter
import unnamed.GlobalOffer
import unnamed.GlobalOffersStateProvider
import unnamed.HandlerUtils
import unnamed.IntentUtils
import unnamed.LambdaResultListener
import unnamed.LiveEvent
import unnamed.LoadFanAlertInfo
import unnamed.LocationCallback
import unnamed.LocationHelper
import unnamed.LocationManager
import unnamed.MarketingRepo as MarketingRepository
import unnamed.ModelUtils
import unnamed.MovieHelper
import unnamed.MovieInfo
import unnamed.MovieRepository
import unnamed.MovieSort
import unnamed.OfferDialogState
import unnamed.ResultListener
import unnamed.ResultType
import unnamed.SessionConfig
import unnamed.SharedPrefsManager
import unnamed.ShowtimeRepository
import unnamed.ShowtimeResults
import unnamed.ShowtimesUiEvent
import unnamed.SpecialOffer
import unnamed.SpecialOffersController
import unnamed.StringUtils
import unnamed.TheaterManager
import unnamed.TooltipComponent
import unnamed.UpdateFanAlertComplete
import unnamed.Video
import unnamed.VideoResults
import unnamed.VideoType
import unnamed.ee9
import unnamed.i3a
import unnamed.uln
import unnamed.xsd
import unnamed.xvj

/**
 * Implements LocationManager.Listener so that a non-null location change reloads showtimes for the
 * current movie through reloadSelectedMovie.
 */
@ee9
class MovieDetailsShowtimesViewModel @i3a constructor(
    private val locationManager: LocationManager,
    private val marketingRepo: MarketingRepository,
    private val movieRepo: MovieRepository,
    private val showtimeRepo: ShowtimeRepository,
    private val featureFlags: FeatureFlags,
    private val sessionConfig: SessionConfig,
    private val values: AppValues,
    private val businessDateController: BusinessDateController,
    private val formatFilterController: FormatFilterController,
    private val locationHelper: LocationHelper,
    private val movieHelper: MovieHelper,
    private var movieSort: MovieSort,
    private val theaterManager: TheaterManager,
    private val customerController: CustomerController,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val specialOffersController: SpecialOffersController,
    private val fanAlertEvents: FanAlertEvents,
    private val fanAlertUiEventHandler: FanAlertUiEventHandler,
    private val updateFanAlertComplete: UpdateFanAlertComplete,
    private val fanAlertUiStateChange: FanAlertUiStateChange,
    private val loadFanAlertInfo: LoadFanAlertInfo,
    private val componentFactory: ComponentFactory,
    val globalOffersStateProvider: GlobalOffersStateProvider
) : uln(), LocationManager.Listener {

    /**
     * Starts as the movie passed to loadShowtimes, but handlePerformancesReceived replaces it with
     * the movie inside the results whenever that is non-null.
     */
    var movie: Movie? = null
        private set
    private var selectedVideo: Video? = null
    /**
     * Set to the business date by initialize and overridden by an intent date in readIntentExtras;
     * it is both the request date and the input to the isToday check in loadShowtimes.
     */
    private var selectedDate: LocalDate? = null
    private var selectedTheater: Theater? = null
    /**
     * True from the start of loadShowtimes until handlePerformancesReceived runs; goToReleaseDate
     * does nothing while it is true.
     */
    private var isRefreshing = false
    /**
     * Holds the last response from either showtime request; applyFormatFilters, moveTheaterToTop
     * and retryOnNetworkError read it.
     */
    private var results: ShowtimeResults? = null
    private var releaseDate: LocalDate? = null
    /**
     * moveTheaterToTop reorders this list in place, and applyFormatFilters with the ALL group
     * replaces it.
     */
    private var theaters: MutableList<Theater>? = null
    /**
     * Holds the chain codes from the intent; a non-empty value narrows the theater lists in
     * handlePerformancesReceived.
     */
    private var chainFilter: List<String>? = null
    /**
     * Rebuilt by applyFormatFilters from the movie ids of format variants whose format matches a
     * selected format.
     */
    private var formatMatchIds: MutableList<String>? = null
    /**
     * Set only by setFeaturedTheaters; it is marked against the regular theaters and narrowed by
     * the same chain filter.
     */
    private var featuredTheaters: List<Theater>? = null
    /**
     * Set from the first value of IntentUtils.adFlags; when true, loadAd checks the ad-free movie
     * list before loading.
     */
    private var useAdRequest = false
    /**
     * Set from the second value of IntentUtils.adFlags; when true, loadAd keeps ad-free mode off
     * for ad-free movies.
     */
    private var shouldShowTooltip = false

    /**
     * Read from intent extras and reset to the matching position when trailerId finds a video;
     * only values from 1 to size minus 1 pick a video by position.
     */
    private var trailerIndex = 0
    private var autoPlayTrailer = false
    private var trailerId = ""
    /**
     * Captured by initialize; handlePerformancesReceived returns without posting anything until
     * this is set.
     */
    private var resources: Resources? = null

    var concessionTooltip: TooltipComponent? = null
        private set
    private val locationListener = LocationCallback(this)

    /**
     * The current format selection applied to FormatFiltersView; setFormats replaces it only with
     * a non-empty list.
     */
    private var formats: ArrayList<FormatGroup>? = arrayListOf()

    /**
     * Starts with an empty OfferDialogState; offerLookup replaces it when an offer id resolves to
     * an offer.
     */
    val offerState: xsd<OfferDialogState> = xvj.j(OfferDialogState(), xvj.s())

    /**
     * The single channel through which showtimes, errors, dates, formats, offers and trailer
     * events reach the screen.
     */
    var uiEvents = LiveEvent<ShowtimesUiEvent>()
        private set

    /**
     * The view's available formats are replaced only when the argument is non-null, while the
     * selection always comes from the stored formats field, not from the argument.
     */
    fun setupFormatFilters(formatFiltersView: FormatFiltersView, formats: ArrayList<FormatGroup>?, intentData: Intent?) {
        formats?.let { formatFiltersView.setAvailableFormats(it) }
        formatFiltersView.applySelection(intentData, this.formats)
    }

    /**
     * Does nothing without both an ad view and a movie. With useAdRequest, the ad-free movie ids
     * are fetched first: if the current movie id is listed, ads and sponsor ads are switched off
     * and ad-free mode is switched on only when no tooltip should show. A null list counts as not
     * listed, so the ad is configured.
     */
    fun loadAd(ad: BrabelioAdView?) {
        if (ad != null && movie != null) {
            if (useAdRequest) {
                marketingRepo.loadAdFreeMovieIds(
                    LambdaResultListener { list ->
                        val shouldSuppressAds = list?.contains(movie?.movieId()) == true
                        if (shouldSuppressAds) {
                            sessionConfig.enableAds(false)
                            sessionConfig.enableSponsorAds(false)
                            sessionConfig.enableAdFreeMode(!shouldShowTooltip)
                        } else {
                            configureAd(ad)
                        }
                    }
                )
            } else {
                configureAd(ad)
            }
        }
    }

    fun beginGetMovieOffersCall() {
        viewModelScope.launch {
            val movieId = movie?.movieId().orEmpty()
            // An event is posted only when the controller returns an offer; no offer posts
            // nothing.
            specialOffersController.offerForMovie(movieId)?.let { offer ->
                uiEvents.post(ShowtimesUiEvent.OfferLoaded(offer))
            }
        }
    }

    /**
     * Marks the view model as refreshing and stores the movie even when the location is empty or
     * the movie is null; in those cases no request is made. For the current day, the movie-based
     * lookup runs first and falls back to the lookup by movie id. For any other date, the lookup
     * by movie id runs directly. Both paths end in handlePerformancesReceived and then
     * publishFormats.
     */
    fun loadShowtimes(movie: Movie?) {
        isRefreshing = true
        this.movie = movie

        if (!ModelUtils.isEmptyLocation(locationHelper.location()) && movie != null) {
            if (!ConversionUtils.isToday(selectedDate)) {
                loadShowtimesForMovieId()
            } else {
                showtimeRepo.getShowtimes(
                    locationHelper.location(),
                    ConversionUtils.toDateTime(selectedDate),
                    movie,
                    LambdaResultListener {
                        // Stored before the fallback check, so a fallback response later
                        // overwrites it.
                        results = it
                        // Without errors but also without performances, retry the lookup by movie id
                        if (results?.hasErrors() != true &&
                            CollectionUtils.isNullOrEmpty(results?.results(ResultType.PerformanceResults))
                        ) {
                            loadShowtimesForMovieId()
                        } else {
                            handlePerformancesReceived()
                            publishFormats(it)
                        }
                    }
                )
            }
        }
    }

    /**
     * Location failures are ignored, so showtimes stay as last loaded.
     */
    override fun onLocationFailed(location: BrabelioLocation?) = Unit

    override fun onLocationChanged(location: BrabelioLocation?) {
        if (location != null) {
            reloadSelectedMovie()
        }
    }

    /**
     * The listener gets null and false when the movie is null, when both movie info flags are off,
     * or when the repository returns null. Otherwise it gets the info and the availability, passed
     * through ConversionUtils.orFalse.
     */
    fun loadMovieInfo(movie: Movie?, forceAttempt: Boolean, listener: (MovieInfo?, Boolean) -> Unit) {
        if (movie != null && (featureFlags.isMovieInfoEnabled() || featureFlags.isMovieInfoFallbackEnabled())) {
            movieRepo.getMovieInfo(
                movie.movieId(),
                forceAttempt,
                LambdaResultListener { result ->
                    if (result != null) {
                        listener(result.info(), ConversionUtils.orFalse(result.isAvailable()))
                    } else {
                        listener(null, false)
                    }
                }
            )
        } else {
            listener(null, false)
        }
    }

    /**
     * Must run before showtime responses arrive, because error texts need resources. Each call
     * also launches new collectors through collectFlows, in addition to any started by earlier
     * calls.
     */
    fun initialize(intent: Intent?, resources: Resources, theater: Theater?) {
        selectedDate = businessDateController.currentDate()

        chainFilter = IntentUtils.chainFilter(intent)
        this.resources = resources
        selectedTheater = theater

        collectFlows()
    }

    fun collectFlows() {
        viewModelScope.launch {
            // Runs for the life of viewModelScope. Toggled events are tracked as enabled or
            // disabled with their payload, Completed events are tracked only on success, and every
            // other tracking event is ignored.
            fanAlertEvents.trackingEvents().collect { event ->
                when (event) {
                    is FanAlertTrackingEvent.Toggled -> {
                        if (event.isEnabled()) {
                            analyticsTracker.trackFanAlertEnabled(event.payload())
                        } else {
                            analyticsTracker.trackFanAlertDisabled(event.payload())
                        }
                    }
                    is FanAlertTrackingEvent.Completed -> {
                        if (event.isSuccess()) {
                            analyticsTracker.trackFanAlertCompleted()
                        }
                    }
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            // Each fan alert UI event is handed to the handler together with the completion and
            // state-change use cases.
            fanAlertEvents.uiEvents().collect { event ->
                fanAlertUiEventHandler.handle(event, updateFanAlertComplete, fanAlertUiStateChange)
            }
        }
    }

    /**
     * Gathers the format of every movie in the results that has text, in order and with duplicates
     * kept, and posts FormatsLoaded only when at least one was found. Example: formats IMAX, blank
     * and 3D give the list IMAX, 3D.
     */
    private fun publishFormats(results: ShowtimeResults?) {
        if (results == null) return

        val movies = results.movies()
        val formatList = mutableListOf<String>()

        if (CollectionUtils.isNotEmpty(movies)) {
            movies.forEach { movie ->
                if (StringUtils.hasText(movie.getFormat())) {
                    formatList.add(movie.getFormat())
                }
            }
        }

        if (formatList.isNotEmpty()) {
            uiEvents.post(ShowtimesUiEvent.FormatsLoaded(formatFilterController.formatGroups(formatList)))
        }
    }

    /**
     * Returns an empty list when either argument is null or empty. A theater is added once for
     * each chain entry it matches, so the result follows theater order.
     */
    private fun filterByChain(theaters: List<Theater>?, chainList: List<String>?): List<Theater> {
        val returnList = mutableListOf<Theater>()
        if (!CollectionUtils.isNullOrEmpty(theaters) && !CollectionUtils.isNullOrEmpty(chainList)) {
            theaters?.forEach { theater ->
                chainList?.forEach { chain ->
                    if (StringUtils.isMatch(theater.chainCode(), chain)) {
                        returnList.add(theater)
                    }
                }
            }
        }
        return returnList
    }

    fun requestLocation() {
        // The result comes back through locationListener, which is built with this view model as
        // its listener.
        locationManager.requestLocation(locationListener)
    }

    /**
     * Picks a video in this order: the video whose id equals trailerId ignoring case, which also
     * resets trailerIndex; then the video at trailerIndex if it is between 1 and size minus 1;
     * otherwise ModelUtils.defaultTrailer. Example: with three videos, no id and index 2,
     * videos[2] is picked; with index 0, the default trailer is picked. The choice is returned
     * right away while its playback data loads asynchronously into onVideoLoaded. Returns null
     * when the movie has no videos.
     */
    fun loadTrailer(
        movie: Movie,
        isWirelessConnected: Boolean,
        hasActiveNetworkConnection: Boolean
    ): Video? {
        var movieVideo: Video? = null

        if (!CollectionUtils.isNullOrEmpty(movie.videos())) {
            if (!StringUtils.isBlank(trailerId)) {
                val foundVideo = movie.videos().firstOrNull { it.videoId().equals(trailerId, ignoreCase = true) }
                if (foundVideo != null) {
                    trailerIndex = movie.videos().indexOf(foundVideo)
                    movieVideo = foundVideo
                }
            }

            if (movieVideo == null && trailerIndex > 0 && trailerIndex < movie.videos().size) {
                movieVideo = movie.videos()[trailerIndex]
            } else if (movieVideo == null) {
                movieVideo = ModelUtils.defaultTrailer(movie)
            }

            movieVideo?.let {
                movieRepo.loadVideo(
                    it,
                    movie,
                    isWirelessConnected,
                    LambdaResultListener { videoResults ->
                        PenResultsHandler(hasActiveNetworkConnection, isWirelessConnected).onResult(videoResults)
                    }
                )
            }
        }
        return movieVideo
    }

    fun copyVideoTitle(movie: Movie?, video: Video?) {
        // Acts only when the video has no title. The title is copied from the movie's video with
        // the same id, or set to an empty title when there is no such video.
        if (movie != null && video != null && !StringUtils.hasText(video.title())) {
            val matchingVideo = movie.videos().firstOrNull { it.videoId() == video.videoId() }
            val description = matchingVideo?.title().orEmpty()

            video.updateTitle(description)
        }
    }

    /**
     * Clears isRefreshing before the null checks, so a later goToReleaseDate is allowed even when
     * nothing is posted. An error result is mapped to one ShowError by its code, ignoring case. A
     * result without errors and with performances builds and posts the theaters. The available
     * dates and the selected date are posted in both cases.
     */
    private fun handlePerformancesReceived() {
        isRefreshing = false

        if (results != null && resources != null) {
            val perfResults = results!!.results(ResultType.PerformanceResults)
            // Kept so that goToReleaseDate can jump to this date later.
            releaseDate = results!!.releaseDate()

            if (results!!.movie() != null) {
                movie = results!!.movie()
            }

            if (results?.hasErrors() == true) {
                // R.string.error_communication
                val errorMessage = resources!!.getString(2131951872)
                // A null code matches none of the branches below, because Kotlin's nullable String
                // equals returns false, so no error event is posted for it.
                val error = results?.error()?.code()

                when {
                    error.equals("GENERAL_NETWORK_ERROR", ignoreCase = true) -> {
                        // R.string.error_communication_retry
                        val message = resources!!.getString(2131951873)
                        // R.string.err_communication
                        val title = resources!!.getString(2131951844)
                        val text = StringUtils.fromHtml(errorMessage)
                        uiEvents.post(ShowtimesUiEvent.ShowError("GENERAL_NETWORK_ERROR", title, text, message))
                    }
                    error.equals("ERROR_EMPTY_LOCATION", ignoreCase = true) -> {
                        // R.string.error_communication_retry
                        val message = resources!!.getString(2131951873)
                        uiEvents.post(
                            ShowtimesUiEvent.ShowError(
                                "ERROR_EMPTY_LOCATION",
                                values.emptyLocationMessage(),
                                StringUtils.fromHtml(errorMessage),
                                message
                            )
                        )
                    }
                    // The release date is compared with tomorrow. If equal, the tomorrow labels
                    // are used with an "MMM d" date. If later, the future label is used with an
                    // "EEE, MMM d" date. Any earlier date posts empty title and text.
                    error.equals("ERROR_HAS_SHOWTIMES_FUTURE_RELEASE", ignoreCase = true) -> {
                        val comparison = releaseDate!!.compareTo(DateFormatter.tomorrow())
                        val text: String
                        val titleText = when {
                            comparison == 0 -> {
                                // R.string.tomorrow_showtime_label
                                text = resources!!.getString(2131952630)
                                val releaseDateString = DateFormatter.format("MMM d", releaseDate)
                                // R.string.tomorrow_button_label
                                String.format(resources!!.getString(2131952629), releaseDateString)
                            }

                            comparison > 0 -> {
                                // R.string.future_showtime_label
                                text = resources!!.getString(2131951981)
                                val releaseDateText = DateFormatter.format("EEE, MMM d", releaseDate)
                                String.format("%s", releaseDateText)
                            }

                            else -> {
                                text = ""
                                ""
                            }
                        }
                        uiEvents.post(ShowtimesUiEvent.ShowError("ERROR_HAS_SHOWTIMES_FUTURE_RELEASE", "", text, titleText))
                    }
                    error.equals("ERROR_HAS_SHOWTIMES_PAST_RELEASE", ignoreCase = true) -> {
                        // Two formats of the same release date are used: the long one for the
                        // title and the short one for the body text.
                        val releaseDateString = DateFormatter.format("MMMM d, yyyy", releaseDate)
                        val shortDateString = DateFormatter.format("MMM d", releaseDate)
                        val titleText = String.format(resources!!.getString(2131951876), releaseDateString)
                        val text = String.format(resources!!.getString(2131952531), shortDateString)
                        uiEvents.post(
                            ShowtimesUiEvent.ShowError("ERROR_HAS_SHOWTIMES_PAST_RELEASE", null, titleText, text)
                        )
                    }
                    // The three no-showtimes codes post no error; they load fan alert info for the
                    // current movie instead.
                    error.equals("ERROR_NO_SHOWTIMES_FUTURE_RELEASE", ignoreCase = true) ||
                        error.equals("ERROR_NO_SHOWTIMES_PAST_RELEASE", ignoreCase = true) ||
                        error.equals("ERROR_EMPTY_SHOWTIMES_GENERAL", ignoreCase = true) -> {
                        movie?.let { currentMovie ->
                            viewModelScope.launch {
                                loadFanAlertInfo.load(currentMovie)
                            }
                        }
                    }
                }
            } else if (CollectionUtils.isNotEmpty(perfResults)) {
                // buildTheaters runs before theaters() is read, since the theater list is derived
                // from the performances.
                results?.buildTheaters()
                theaters = results?.theaters()
                // The theater manager receives the full list, before chain filtering.
                theaterManager.updateTheaters(theaters?.toMutableList())

                // The chain filter replaces the lists only when regular or featured theaters still
                // match. Example: a filter with one chain code that no theater has leaves both
                // lists unfiltered.
                if (!CollectionUtils.isNullOrEmpty(chainFilter)) {
                    val filteredTheaters = filterByChain(theaters, chainFilter)
                    val filteredFeaturedTheaters = filterByChain(featuredTheaters, chainFilter)
                    if (!CollectionUtils.isNullOrEmpty(filteredTheaters) ||
                        !CollectionUtils.isNullOrEmpty(filteredFeaturedTheaters)
                    ) {
                        theaters = filteredTheaters.toMutableList()
                        featuredTheaters = filteredFeaturedTheaters.toMutableList()
                    }
                }

                FeaturedTheaterMarker().mark(theaters, featuredTheaters)

                // When the source theater has an id or external id, the list shown is narrowed to
                // it if it is present; the last ShowTheaters argument is true only when there is
                // no source theater.
                val isSourceTheaterAvailable = selectedTheater.isValid()
                val filteredTheaters = filterToSourceTheater(theaters, isSourceTheaterAvailable)
                uiEvents.post(ShowtimesUiEvent.ShowTheaters(movie, filteredTheaters, results, !isSourceTheaterAvailable))
            }

            // Dates for this movie's ids are preferred; when there are none, all dates in the
            // results are posted instead.
            val movieDates = results?.datesFor(movieHelper.movieIds(movie))
            val availableDates =
                if (CollectionUtils.isNullOrEmpty(movieDates)) results?.dates() else movieDates
            uiEvents.post(ShowtimesUiEvent.AvailableDates(availableDates?.toMutableList()))
            uiEvents.post(ShowtimesUiEvent.SelectedDate(selectedDate))
        }
    }

    fun retryOnNetworkError() {
        // Retries only for a GENERAL_NETWORK_ERROR result, after 100 ms, and checks at that point
        // that a movie is still set.
        if (results?.error() != null && results?.error()?.hasCode("GENERAL_NETWORK_ERROR") == true) {
            HandlerUtils.postDelayed(100) {
                if (movie != null) {
                    loadShowtimes(movie)
                }
            }
        }
    }

    fun goToReleaseDate(key: String) {
        // Requires a location, stored results, no request in progress and a release date in the
        // results. The stored releaseDate is preferred. The business date is changed with the
        // caller's key, and selectedDate is then read back from the controller so the request uses
        // the date the controller settled on.
        if (!ModelUtils.isEmptyLocation(locationHelper.location()) && results != null && !isRefreshing) {
            if (results!!.releaseDate() != null) {
                selectedDate = if (releaseDate != null) releaseDate else results!!.releaseDate()
                updateBusinessDate(selectedDate, true, key)
                selectedDate = businessDateController.currentDate()
                loadShowtimes(movie)
            }
        }
    }

    // When the source theater is among the results, only that theater is shown
    private fun filterToSourceTheater(
        theaters: List<Theater>?,
        isSourceTheaterAvailable: Boolean
    ): List<Theater>? {
        // A theater matches by theater id, or by external id when that id has text. When no
        // theater matches, the full list is returned unchanged.
        if (isSourceTheaterAvailable && theaters != null) {
            val sourceTheater = theaters.firstOrNull { theater ->
                theater.theaterId() == selectedTheater?.theaterId() ||
                    (StringUtils.hasText(theater.externalId()) && theater.externalId() == selectedTheater?.externalId())
            }

            return if (sourceTheater != null) mutableListOf(sourceTheater) else theaters
        }

        return theaters
    }

    /**
     * Returns early without a movie or videos. With autoplay and an index from 1 to size minus 1,
     * the video at that index gets the loaded playback URL and plays. Otherwise a non-blank
     * trailerId updates the matching video and plays. Otherwise a loaded Trailer replaces the
     * first video and plays only with autoplay. Other loaded videos are ignored.
     */
    private fun onVideoLoaded(video: Video, hasActiveNetworkConnection: Boolean, isWirelessConnected: Boolean) {
        val detailsMovie = movie ?: return
        if (CollectionUtils.isNullOrEmpty(detailsMovie.videos())) return

        if (autoPlayTrailer && trailerIndex > 0 && trailerIndex < detailsMovie.videos().size) {
            selectedVideo = video
            copyVideoTitle(movie, video)
            detailsMovie.videos()[trailerIndex].updatePlaybackUrl(video.playbackUrl())
            playTrailer(hasActiveNetworkConnection, isWirelessConnected)
        } else if (StringUtils.hasText(trailerId)) {
            selectedVideo = video
            detailsMovie.videos()
                .firstOrNull { currentVideo -> StringUtils.isSame(currentVideo.videoId(), trailerId) }
                ?.updatePlaybackUrl(video.playbackUrl())
            playTrailer(hasActiveNetworkConnection, isWirelessConnected)
        } else if (video.videoType() == VideoType.Trailer) {
            selectedVideo = video
            copyVideoTitle(detailsMovie, video)
            // Index 0 exists because the empty check above has already returned.
            detailsMovie.videos()[0] = video
            if (autoPlayTrailer) {
                playTrailer(hasActiveNetworkConnection, isWirelessConnected)
            }
        }
    }

    /**
     * A null theater, or one with neither id, is not valid, so no source theater narrowing happens
     * for it.
     */
    private fun Theater?.isValid(): Boolean {
        return StringUtils.hasText(this?.theaterId()) || StringUtils.hasText(this?.externalId())
    }

    fun loadGlobalOffers(onClick: (GlobalOffer) -> Unit, resultsHandler: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The handler receives whether the provider showed a dialog.
            val didShowDialog = globalOffersStateProvider.loadOffers(onClick)
            resultsHandler(didShowDialog)
        }
    }

    fun offerLookup(offerId: String) {
        viewModelScope.launch {
            // Offers are refreshed before the lookup so the id is resolved against current data;
            // when nothing is found, offerState keeps its value.
            specialOffersController.refreshOffers()
            val offer = specialOffersController.offerById(offerId)
            offer?.let { offerState.value = OfferDialogState(it) }
        }
    }

    fun setFeaturedTheaters(theaters: List<Theater>) {
        // Ignored unless the customer is signed in with a customer id, so featuredTheaters stays
        // as it was.
        if (customerController.isSignedIn() && !StringUtils.isNullOrEmpty(customerController.customerId())) {
            featuredTheaters = theaters.toMutableList()
            uiEvents.post(ShowtimesUiEvent.FeaturedTheaters(featuredTheaters))
        }
    }

    private fun loadShowtimesForMovieId() {
        // Uses the stored movie id and selected date; the response is handled the same way as the
        // movie-based lookup.
        showtimeRepo.getShowtimesForMovieId(
            locationHelper.location(),
            ConversionUtils.toDateTime(selectedDate),
            movie?.movieId(),
            LambdaResultListener {
                results = it
                handlePerformancesReceived()
                publishFormats(it)
            }
        )
    }

    /**
     * Posts TrailerUnavailable without a selected video or network. A missing playback URL sets
     * autoplay and loads the video; a reload without a URL posts TrailerUnavailable, and one with
     * a URL goes through onVideoLoaded, which can call this method again and reach the play
     * branch.
     */
    private fun playTrailer(hasActiveNetworkConnection: Boolean, isWirelessConnected: Boolean) {
        if (selectedVideo != null && hasActiveNetworkConnection) {
            if (StringUtils.isBlank(selectedVideo?.playbackUrl())) {
                autoPlayTrailer = true
                movieRepo.loadVideo(
                    selectedVideo,
                    movie,
                    isWirelessConnected,
                    LambdaResultListener { videoResults ->
                        if (StringUtils.isBlank(videoResults?.video()?.playbackUrl())) {
                            uiEvents.post(ShowtimesUiEvent.TrailerUnavailable)
                        } else {
                            PenResultsHandler(hasActiveNetworkConnection, isWirelessConnected).onResult(videoResults)
                        }
                    }
                )
            } else {
                uiEvents.post(ShowtimesUiEvent.PlayTrailer(movie, selectedVideo, autoPlayTrailer, trailerId))
                // Cleared after posting so that later video loads do not start playback on their
                // own.
                autoPlayTrailer = false
            }
        } else {
            uiEvents.post(ShowtimesUiEvent.TrailerUnavailable)
        }
    }

    fun readIntentExtras(intent: Intent?) {
        // Missing extras fall back to false, empty and 0. updateSelectedDate ignores a missing
        // intent date. If this runs after initialize, an intent date overrides the business date
        // set there; if it runs before, initialize overwrites it.
        val bundle = IntentUtils.extras(intent)
        autoPlayTrailer = bundle.getBoolean("AUTO_PLAY_TRAILER", false)
        trailerId = bundle.getString("AUTO_PLAY_TRAILER_ID", "")
        trailerIndex = bundle.getInt("AUTO_PLAY_TRAILER_INDEX", 0)
        updateSelectedDate(IntentUtils.selectedDateTime(intent)?.toLocalDate())
        IntentUtils.adFlags(intent, values).also {
            useAdRequest = it.first
            shouldShowTooltip = it.second
        }
    }

    fun showConcessionTooltip() {
        // Does nothing until bindConcessionTooltip has created the tooltip.
        concessionTooltip?.show(viewModelScope)
    }

    fun requestLocationIfNeeded() {
        // Asks for a fresh location only when the stored location is marked as the current
        // location.
        if (locationHelper.location().isCurrentLocation()) {
            requestLocation()
        }
    }

    private fun configureAd(ad: BrabelioAdView) {
        // Callers reach this only with a non-null movie. The ad is set up with the movie, postal
        // code, advertising id, page data, content type and banner type, then loaded.
        ad.withMovie(movie!!)
            .withPostalCode(locationHelper.location().postalCode())
            .withAdvertisingId(sharedPrefsManager.advertisingId())
            .withPageName("android|movies|movie_detail")
            .withPagePath("/movies/detail/")
            .withContentType(AdContentType.MOVIE)
            .withAdType(AdUnit.Type.AndroidBanner)

        ad.load()
    }

    fun setFormats(formatFilters: List<FormatGroup>?) {
        // A null or empty list is ignored, so the previous selection stays.
        if (!CollectionUtils.isNullOrEmpty(formatFilters)) {
            formats = formatFilters as ArrayList<FormatGroup>
        }
    }

    fun updateSelectedDate(selectedDate: LocalDate?) {
        // A null date is ignored, so the previous selection stays.
        if (selectedDate == null) return

        this.selectedDate = selectedDate
    }

    /**
     * An empty list is ignored. Only the first group is checked for the ALL code. Example: groups
     * ALL and IMAX take the ALL path, which rebuilds theaters from the stored results and posts
     * NoResults(true) when there are none. Other selections filter performances by format. Both
     * paths report every selected group id to analytics.
     */
    fun applyFormatFilters(filterGroups: List<FormatGroup>) {
        if (CollectionUtils.isNullOrEmpty(filterGroups)) return

        val formatIds = filterGroups.map { it.id() }

        val includesAllFormats = "ALL".equals(filterGroups[0].code(), ignoreCase = true)

        if (includesAllFormats) {
            results?.buildTheaters()
            theaters = results?.theaters()

            if (CollectionUtils.isNotEmpty(theaters)) {
                FeaturedTheaterMarker().mark(theaters, featuredTheaters)
                uiEvents.post(ShowtimesUiEvent.ClearNoResults)

                val isSourceTheaterAvailable = selectedTheater.isValid()
                val filteredTheaters = filterToSourceTheater(theaters, isSourceTheaterAvailable)
                uiEvents.post(ShowtimesUiEvent.ShowTheaters(movie, filteredTheaters, results, !isSourceTheaterAvailable))
            } else {
                uiEvents.post(ShowtimesUiEvent.NoResults(true))
            }

            movie?.let { currentMovie ->
                analyticsTracker.trackFormatsFiltered(currentMovie, formatIds)
            }
            return
        }

        // The filtered performances are set on this new object, not on results, so results is not
        // reassigned by a format selection.
        val shallowCopyResults = ShowtimeResults(results)
        val formatList = formatFilterController.formats(filterGroups)
        val filteredPerformances =
            shallowCopyResults.filteredResults(ResultType.PerformanceResults, FormatPerformanceFilter(formatList))
        movie?.let { currentMovie ->
            val filteredMovies = movieHelper.formatVariants(currentMovie, movieSort)
            if (filteredMovies.isNotEmpty() && !CollectionUtils.isNullOrEmpty(formatList)) {
                // Spaces are removed from a variant's format before comparing it with each format
                // code. Example: a 3D IMAX variant is compared as 3DIMAX.
                formatMatchIds = arrayListOf()
                filteredMovies.forEach { filteredMovie ->
                    if (!StringUtils.isBlank(filteredMovie.getFormat())) {
                        formatList.forEach { format ->
                            val filteredMovieFormat = filteredMovie.getFormat().replace(" ", "")
                            if (StringUtils.isSame(format.code(), filteredMovieFormat)) {
                                formatMatchIds?.add(filteredMovie.movieId())
                            }
                        }
                    }
                }
            }
        }

        if (CollectionUtils.isNullOrEmpty(filteredPerformances)) {
            // false here, unlike true on the ALL path, tells the screen that the empty result
            // comes from a format filter.
            uiEvents.post(ShowtimesUiEvent.NoResults(false))
        } else {
            uiEvents.post(ShowtimesUiEvent.ClearNoResults)
            shallowCopyResults.setResults(ResultType.PerformanceResults, filteredPerformances)
            shallowCopyResults.buildTheaters()

            val finalTheaters = shallowCopyResults.theaters()
            FeaturedTheaterMarker().mark(finalTheaters, featuredTheaters)

            val isSourceTheaterAvailable = selectedTheater.isValid()
            val filteredTheaters = (filterToSourceTheater(finalTheaters, isSourceTheaterAvailable) ?: emptyList())
                .toMutableList()
            uiEvents.post(
                ShowtimesUiEvent.ShowTheaters(movie, filteredTheaters, shallowCopyResults, !isSourceTheaterAvailable)
            )
        }

        movie?.let { currentMovie ->
            analyticsTracker.trackFormatsFiltered(currentMovie, formatIds)
        }
    }

    fun bindConcessionTooltip(activity: AppCompatActivity?) {
        // A null activity is ignored. The first call creates the tooltip for the activity; later
        // calls reattach the same tooltip to the new activity.
        if (activity == null) return

        if (concessionTooltip == null) {
            concessionTooltip = componentFactory.create(ComponentType.MovieDetailsConcessionTooltip, activity)
        } else {
            concessionTooltip?.attach(activity)
        }
    }

    /**
     * Uses the same matching as filterToSourceTheater and mutates the stored list. Example: A, B,
     * C with C selected becomes C, A, B. An unmatched theater or a missing list posts nothing.
     */
    fun moveTheaterToTop(theater: Theater?) {
        val theaterList = theaters ?: return

        val index = theaterList.indexOfFirst {
            it.theaterId() == theater?.theaterId() ||
                (StringUtils.hasText(it.externalId()) && it.externalId() == theater?.externalId())
        }
        if (index < 0) return
        val movedTheater = theaterList[index]
        theaterList.removeAt(index)
        theaterList.add(0, movedTheater)
        uiEvents.post(ShowtimesUiEvent.ShowTheaters(movie, theaterList, results, true))
    }

    fun trackDateSelected(displayDate: String, date: LocalDate) {
        analyticsTracker.trackDateSelected(displayDate, date)
    }

    fun trackOfferSelected(offer: SpecialOffer) {
        analyticsTracker.trackOfferSelected(offer.offerId())
    }

    fun updateBusinessDate(date: LocalDate?, updateApplicationDate: Boolean, key: String) {
        // With updateApplicationDate, the source key is recorded and then the business date is
        // changed; otherwise only the selected date is changed, with the key.
        if (updateApplicationDate) {
            businessDateController.recordDateChangeSource(key)
            businessDateController.changeBusinessDate(date)
        } else {
            businessDateController.changeSelectedDate(date, key)
        }
    }

    fun reloadSelectedMovie() {
        // Does nothing until a movie has been set by loadShowtimes.
        if (movie != null) {
            loadShowtimes(movie)
        }
    }

    /**
     * Carries the network flags of the request that started it into onVideoLoaded and playTrailer.
     * A null result or null video is dropped.
     */
    private inner class PenResultsHandler(
        private val hasActiveNetwork: Boolean,
        private val isWireless: Boolean
    ) : ResultListener<VideoResults> {
        override fun onResult(results: VideoResults?) {
            val resultVideo = results?.video() ?: return
            onVideoLoaded(resultVideo, hasActiveNetwork, isWireless)
        }
    }
}
