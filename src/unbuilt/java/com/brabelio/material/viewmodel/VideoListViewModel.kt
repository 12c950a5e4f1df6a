/*
 * Drives a list of videos for a movie or a performer: loads their details, plays the chosen video
 * through one shared HLS player, and pairs that playback with ads from the injected ad controller.
 * Details arrive through repository callbacks and are published as LiveData. A video start runs in
 * this order: the repository lookup in requestVideoPlayback, then startPlayback, which lazily
 * builds the player and attaches it to the bound view holder. The player calls back into this
 * class as its listener, and ad events come in through the LiveData observers set up in
 * observeAdStates. Both paths update the shared adActive, playing and loading flags and the view
 * holder, and send analytics only when the feature flag allows.
 */
package com.brabelio.material.viewmodel

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.brabelio.model.core.Movie
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import java.lang.ref.WeakReference
import unnamed.AdAnalytics
import unnamed.AdViewState
import unnamed.AnalyticsTracker
import unnamed.AppEnvironment
import unnamed.BaseViewModel
import unnamed.Callback2
import unnamed.CheckoutSession
import unnamed.CollectionUtils
import unnamed.ContentType
import unnamed.DefaultValues
import unnamed.FeatureFlags2
import javax.inject.Inject as InjectConstructor
import unnamed.InjectableViewModel
import unnamed.LocationHelper
import unnamed.Logger2
import unnamed.MovieRepository
import unnamed.MutableLiveValue
import unnamed.Person
import unnamed.PerformerRepository
import unnamed.PushNotificationController
import unnamed.SessionConfig
import unnamed.ValueConfigs
import unnamed.VideoAdController
import unnamed.VideoAnalytics
import unnamed.VideoPlaybackContract
import unnamed.VideoViewHolder
import unnamed.Video
import unnamed.isEmpty
import unnamed.setGone
import unnamed.splitToArrayList
import unnamed.upgradeToHttps
import unnamed.upgradeToHttpsAny

@InjectableViewModel
class VideoListViewModel @InjectConstructor constructor(
    private val performerRepo: PerformerRepository,
    private val movieRepo: MovieRepository,
    private val pushNotificationController: PushNotificationController,
    private val sessionConfig: SessionConfig,
    private val featureFlags: FeatureFlags2,
    private val values: ValueConfigs,
    private val locationHelper: LocationHelper,
    private val analyticsTracker: AnalyticsTracker,
    val adController: VideoAdController
) : BaseViewModel(), Player.Listener, VideoPlaybackContract.Host {

    override var viewHolder: VideoViewHolder? = null
    override var onVideoSelectedListener: (Video) -> Unit = {}
    override var onVideoEndListener: (Video) -> Unit = {}

    var movie: Movie? = null
    private val mutableMovie = MutableLiveValue<Movie>()
    private val mutablePerformer = MutableLiveValue<Person>()
    /**
     * Holds the same player instance that getOrCreatePlayer builds; startPlayback republishes it
     * on each start.
     */
    private var mutablePlayer = MutableLiveValue<ExoPlayer>()

    val movieLiveData: LiveData<Movie> = mutableMovie
    val performerLiveData: LiveData<Person> = mutablePerformer
    val playerLiveData: LiveData<ExoPlayer> = mutablePlayer

    var currentVideo: Video? = null
    private lateinit var player: ExoPlayer
    private lateinit var trackSelector: DefaultTrackSelector

    /**
     * adActive tracks whether an ad is in progress; it is set by ad events and cleared by
     * clearAdState and releasePlayer.
     */
    private var adActive = false
    /**
     * Set by startPlayback and cleared only by resetPlaybackState; while true, bindViewHolder
     * leaves rows after the first untouched.
     */
    private var videoStarting = false
    private var playing = false
    private var loading = false
    /**
     * Can only be lowered by restrictAutoplay or pauseAndDisableAutoplay; only resumeAutoplay sets
     * it back to true.
     */
    private var autoplayEnabled = true
    /**
     * Starts with a placeholder so the first real title always differs and trackVideoChange
     * reports the first start.
     */
    private var lastTrackedTitle = "init"
    var activeContentType: ContentType = ContentType.Movie

    var onErrorListener: (String) -> Unit = {}
    var onAdCloseListener: (Boolean) -> Unit = {}

    override val isPlaying: Boolean
        get() = playing

    override val isLoading: Boolean
        get() = loading

    override val currentTitle: String
        get() = currentVideo?.title ?: ""

    private fun createHlsSource(context: Context, uri: Uri): HlsMediaSource {
        // A configured stream URL overrides the video's own URI
        val resolvedUri = if (!AppEnvironment.current().streamUrl.isEmpty()) {
            Uri.parse(AppEnvironment.current().streamUrl)
        } else {
            uri
        }

        // The MIME type is set on the item so the player treats the URI as an HLS playlist
        // whatever its extension.
        val mediaItem = MediaItem.Builder()
            .setUri(resolvedUri)
            .setMimeType("application/x-mpegURL")
            .build()

        return HlsMediaSource.Factory(createDataSourceFactory(context))
            .createMediaSource(mediaItem)
    }

    private fun createDataSourceFactory(context: Context): DataSource.Factory {
        return DefaultDataSource.Factory(context, createHttpDataSourceFactory(context))
    }

    private fun createHttpDataSourceFactory(context: Context): HttpDataSource.Factory {
        // Connect and read timeouts of 8000 ms give 8 seconds each. Redirects between http and
        // https are followed, which the default factory does not do.
        return DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, "CinemaApp"))
            .setTransferListener(null)
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(8000)
            .setAllowCrossProtocolRedirects(true)
    }

    /**
     * Stops and resets the ad controller and drops the adActive flag; it is shared by playback
     * reset and the ad-error path.
     */
    private fun clearAdState() {
        adActive = false
        adController.stop()
        adController.resetState()
    }

    /**
     * isDestroying is passed on to the view holder; onCleared passes true. The ad and content
     * session end events are sent only with analytics enabled.
     */
    fun resetPlaybackState(isDestroying: Boolean = false) {
        videoStarting = false
        playing = false
        loading = false
        clearAdState()
        viewHolder?.reset(isDestroying)

        if (featureFlags.isAnalyticsEnabled()) {
            AdAnalytics.notifyStop()
            VideoAnalytics.notifyContentSessionEnd()
        }
    }

    /**
     * Sends the repository a bare Movie holding only the id. A null result and a movie without
     * videos lead to the same error message. A movie without videos is still kept in the movie
     * field but is not published.
     */
    fun loadMovie(movieId: String) {
        val movie = Movie()
        movie.id = movieId
        movieRepo.getMovieDetails(
            movie,
            locationHelper.getCurrentLocation(),
            false,
            Callback2 { result ->
                val loadedMovie = result?.movie
                if (loadedMovie != null) {
                    this.movie = loadedMovie
                    if (!CollectionUtils.isNotEmpty(loadedMovie.videos)) {
                        onErrorListener("Movie has no videos")
                    } else {
                        mutableMovie.update(loadedMovie)
                    }
                } else {
                    onErrorListener("Movie has no videos")
                }
            }
        )
    }

    /**
     * Works like loadMovie but keeps no field. The performer is published only when its videos
     * list is non-empty.
     */
    fun loadPerformer(performer: Person) {
        performerRepo.loadPerformerDetails(
            performer,
            false,
            Callback2 { result ->
                if (result != null) {
                    if (!CollectionUtils.isNotEmpty(result.videos)) {
                        onErrorListener("Performer has no videos")
                    } else {
                        mutablePerformer.update(result)
                    }
                } else {
                    onErrorListener("Performer has no videos")
                }
            }
        )
    }

    /**
     * Builds the track selector and player once and reuses them later. Captions are applied before
     * the player is built so the selector already has the text-renderer setting. The player is
     * registered with this class as its listener, which feeds onPlaybackStateChanged,
     * onPlayerError and onRenderedFirstFrame.
     */
    private fun getOrCreatePlayer(context: Context): ExoPlayer {
        if (!::player.isInitialized) {
            trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
            applyCaptionSettings(sessionConfig.isCaptionsEnabled, context)

            player = ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build()
                .also { it.addListener(this) }
        }

        return player
    }

    /**
     * The listener runs whenever the lookup callback fires, whatever the result holds. When no
     * movie is loaded, an empty Movie is passed.
     */
    fun requestVideoPlayback(video: Video, listener: (Video) -> Unit) {
        movieRepo.videoLookup(
            video,
            movie ?: Movie(),
            false,
            Callback2 { listener(video) }
        )
    }

    /**
     * Events without ad info are ignored. An ad whose duration is 0.1 s or less is reported as
     * pre-roll. For example, 0.0 gives true and 15.0 gives false, and only the second also calls
     * AdAnalytics.notifyAdStart. A missing slot index is reported as 0.
     */
    private fun handleAdStart(event: VideoAdController.AdEvent, context: Context) {
        val adInfo = event.info ?: return

        if (featureFlags.isAnalyticsEnabled()) {
            val isPreRoll = adInfo.durationSeconds <= 0.1
            VideoAnalytics.notifyAdSessionStart(adInfo.adType, isPreRoll)
            VideoAnalytics.notifyAdStart(
                adInfo.identifier,
                DefaultValues.orDefault(adInfo.slotIndex, 0L),
                adInfo.durationSeconds
            )

            if (!isPreRoll) {
                AdAnalytics.notifyAdStart()
            }
        }

        viewHolder?.prepareAd()
        viewHolder?.bindAd(context, adInfo)
        viewHolder?.startAdPlayback()
        // Stopping the ad from the view hands control back to the ad controller, whose events then
        // drive the rest.
        viewHolder?.setOnAdStopped { adController.stop() }
    }

    private fun handleAdEvent(adEvent: VideoAdController.AdEvent, context: Context) {
        // Events are matched by their exact text. Resume, start, pause and impression mark an ad
        // as active. Complete, skip, error and any unknown text mark it as inactive.
        when (adEvent.eventType) {
            "ad resumed" -> {
                if (featureFlags.isAnalyticsEnabled()) {
                    AdAnalytics.notifyPlay()
                }
                viewHolder?.startAdPlayback()
                adActive = true
            }

            "ad started" -> {
                handleAdStart(adEvent, context)
                adActive = true
            }

            "ad complete" -> {
                if (featureFlags.isAnalyticsEnabled()) {
                    AdAnalytics.notifyStop()
                    VideoAnalytics.notifyAdComplete()
                    VideoAnalytics.notifyAdSessionComplete()
                }
                viewHolder?.completeAd()
                viewHolder?.finishAd()
                adActive = false
            }

            "ad paused" -> {
                if (featureFlags.isAnalyticsEnabled()) {
                    AdAnalytics.notifyStop()
                }
                viewHolder?.pauseAd()
                adActive = true
            }

            "ad impression" -> {
                // A click on the ad pauses it and tells the host with true.
                viewHolder?.setAdClickListener {
                    adController.pause()
                    onAdCloseListener(true)
                }
                adActive = true
            }

            "ad skipped" -> {
                if (featureFlags.isAnalyticsEnabled()) {
                    AdAnalytics.notifyStop()
                    VideoAnalytics.notifyAdSkipped()
                }
                viewHolder?.skipAd()
                adActive = false
            }

            "ad error" -> {
                // On an ad error, the ad is torn down and the current video, if any, starts at
                // once without a new lookup.
                clearAdState()
                currentVideo?.let(::startPlayback)
                adActive = false
            }

            else -> {
                adActive = false
            }
        }
    }

    /**
     * The activity parameter is not read here. The video comes from the view holder, not from
     * currentVideo, and it goes through a repository lookup before playback starts and selection
     * listeners are told.
     */
    fun resumeVideoAfterAd(activity: Activity) {
        viewHolder?.getOverlayView()?.setGone()
        val video = viewHolder?.getVideo() ?: return
        requestVideoPlayback(video) {
            startPlayback(video)
            onVideoSelectedListener(video)
        }
    }

    /**
     * Pauses before releasing and resets the flags. It does nothing if no player was ever built.
     */
    fun releasePlayer() {
        if (::player.isInitialized) {
            pausePlayer()
            player.release()
            adActive = false
            playing = false
            loading = false
        }
    }

    fun pauseAndDisableAutoplay() {
        pausePlayer()
        autoplayEnabled = false
    }

    /**
     * The selector may not exist yet when this is called from outside getOrCreatePlayer, so it is
     * created here. The choice is also stored in the session config so later players start with
     * it.
     */
    override fun applyCaptionSettings(isCaptioned: Boolean, context: Context) {
        if (!::trackSelector.isInitialized) {
            trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        }

        sessionConfig.isCaptionsEnabled = isCaptioned
        // Renderer index 2 is the text renderer
        trackSelector.setParameters(
            DefaultTrackSelector.ParametersBuilder(context)
                .setRendererDisabled(2, !isCaptioned)
                .build()
        )
    }

    /**
     * The whitelist comes from a comma-separated config value. For example, "a.com" gives one
     * entry and uses upgradeToHttps with it, while "a.com,b.com" gives two and uses
     * upgradeToHttpsAny. Without a player view, nothing is loaded, but the flags are already set.
     */
    fun startPlayback(video: Video) {
        playing = true
        loading = false

        val playerView = viewHolder?.getPlayerView() ?: return
        val whiteList = splitToArrayList(values.whiteListedVideoDomains, ",")
        val resolvedUrl = if (whiteList.size == 1) {
            video.url.upgradeToHttps(whiteList.first())
        } else {
            video.url.upgradeToHttpsAny(whiteList)
        }

        val context = playerView.context
        val exoPlayer = getOrCreatePlayer(context)
        videoStarting = true
        // Stops the previous item before the new source replaces it on the shared player.
        exoPlayer.stop()

        val audioControl = exoPlayer.audioComponent
        if (audioControl != null) {
            // Muted sessions start at volume 0, others at full volume 1.
            audioControl.setVolume(if (sessionConfig.isMuted) 0.0f else 1.0f)
        }

        exoPlayer.setMediaSource(
            createHlsSource(playerView.context, Uri.parse(resolvedUrl)),
            false
        )
        exoPlayer.prepare()
        // With autoplay restricted, the item is prepared but waits for resumePlayback or
        // resumeAutoplay.
        exoPlayer.setPlayWhenReady(autoplayEnabled)
        playerView.setPlayer(exoPlayer)
        mutablePlayer.update(player)

        // A notification is scheduled only when a movie has been loaded, so performer playback
        // schedules none.
        movie?.let { movie ->
            pushNotificationController.scheduleNotification(movie, video)
        }
    }

    fun resumePlayback() {
        if (::player.isInitialized) {
            player.setPlayWhenReady(true)
        }
    }

    /**
     * The asset id is always set. Movie or performer key values and a site section are added only
     * when the content type matches and the checkout session holds that object. The placement key
     * value is always added last.
     */
    fun trackVideoClick(video: Video) {
        adController.setVideoAssetId(video.getAssetId())

        if (activeContentType === ContentType.Movie) {
            CheckoutSession.movie?.let {
                adController.addMovieKeyValues(it)
                adController.setSiteSectionId("cinemaapp_detailpage_androidhh")
            }
        }

        if (activeContentType === ContentType.Performer) {
            CheckoutSession.performer?.let {
                adController.addPerformerKeyValues(it)
                adController.setSiteSectionId("cinemaapp_performer_androidhh")
            }
        }

        adController.addPlacementKeyValue()
    }

    /**
     * Without throttling, ads always show. A bucket listed in the plus values always shows.
     * Otherwise a star value that divides the session bucket decides. For example, bucket 12 with
     * star values "5","4" gives 12 % 5 = 2 and then 12 % 4 = 0, so the result is true.
     */
    fun shouldShowAd(): Boolean {
        if (!featureFlags.isThrottlingEnabled()) {
            return true
        }

        val plusBuckets = values.adThrottlingPlusValues
        val starBuckets = values.adThrottlingStarValues

        if (plusBuckets.contains(sessionConfig.sessionBucket)) {
            return true
        }

        var shouldShow = false
        for (rawBucket in starBuckets) {
            if (sessionConfig.sessionBucket % rawBucket.toInt() == 0) {
                shouldShow = true
                break
            }
        }

        return shouldShow
    }

    /**
     * Resets first, so the ad and view holder are torn down with isDestroying true, and only then
     * releases the player.
     */
    override fun onCleared() {
        super.onCleared()
        resetPlaybackState(true)
        releasePlayer()
    }

    private fun pausePlayer() {
        if (::player.isInitialized) {
            player.setPlayWhenReady(false)
        }
    }

    /**
     * Reports a start only when the title differs from the last one reported. Replaying the same
     * video, or another with the same title, sends nothing.
     */
    fun trackVideoChange() {
        if (featureFlags.isAnalyticsEnabled()) {
            if (lastTrackedTitle != currentVideo?.title) {
                lastTrackedTitle = currentVideo?.title!!
                analyticsTracker.trackVideoStart(currentVideo)
                AdAnalytics.notifyContentStart()
            }
        }
    }

    /**
     * Once a video is starting, only position 0 gets the shared player, so other rows do not take
     * it over. Controller auto-show is turned off for each row it does attach to.
     */
    override fun bindViewHolder(viewHolder: VideoViewHolder, position: Int) {
        if (videoStarting && position > 0) {
            return
        }

        viewHolder.getPlayerView()?.setControllerAutoShow(false)
        viewHolder.getPlayerView()?.setPlayer(
            getOrCreatePlayer(viewHolder.itemView.context)
        )
    }

    /**
     * The flag is combined with AND. For example, true with false gives false, and once it is
     * false, a later true leaves it false.
     */
    fun restrictAutoplay(shouldAutoplay: Boolean) {
        autoplayEnabled = autoplayEnabled && shouldAutoplay
    }

    /**
     * Both observers use the same lifecycle owner and are removed with it. A Completed state named
     * "ads complete" starts currentVideo directly. Any other Completed or non-Loading state goes
     * through resumeVideoAfterAd, which looks the video up again.
     */
    fun observeAdStates(lifecycleOwner: LifecycleOwner, activity: Activity) {
        val lifecycleRef = WeakReference(lifecycleOwner)

        lifecycleRef.get()?.let { owner ->
            adController.getAdState().observe(owner) { viewState ->
                Logger2.get().d("VideoListPlayback", "adViewState - viewState: $viewState")

                when (viewState) {
                    is AdViewState.Loading -> {
                        viewHolder?.setLoadingVisible(true)
                    }

                    is AdViewState.Completed -> {
                        viewHolder?.setLoadingVisible(false)
                        val pendingVideo = currentVideo

                        if ("ads complete" == viewState.eventName && pendingVideo != null) {
                            startPlayback(pendingVideo)
                        } else {
                            resumeVideoAfterAd(activity)
                        }
                    }

                    else -> {
                        resumeVideoAfterAd(activity)
                    }
                }
            }

            adController.getAdEvents().observe(lifecycleRef.get()!!) { adEvent ->
                handleAdEvent(adEvent, activity)
            }
        }
    }

    /**
     * Unlike restrictAutoplay, this switches autoplay back on and starts an existing player.
     */
    override fun resumeAutoplay() {
        autoplayEnabled = true
        if (::player.isInitialized) {
            player.setPlayWhenReady(true)
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // no-op
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // no-op
    }

    /**
     * In the player's constants, 2 is buffering and 3 is ready. Ready with play-when-ready true
     * counts as playing. Otherwise the ad controller is told the content paused, and a stop is
     * reported only if the playing flag was still set.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            2 -> {
                loading = true
                playing = false
                viewHolder?.setLoadingVisible(true)
            }

            3 -> {
                loading = false

                if (player.getPlayWhenReady()) {
                    playing = true
                    adController.onContentPlaying()
                    AdAnalytics.notifyPlay()
                } else {
                    adController.onContentPaused()
                    if (isPlaying) {
                        AdAnalytics.notifyStop()
                    }
                }
            }

            4 -> {
                // Player.STATE_ENDED: the finished video is passed to onVideoEndListener
                // before the ad controller learns the content completed.
                playing = false
                loading = false
                analyticsTracker.trackVideoComplete(currentVideo)
                viewHolder?.setLoadingVisible(false)
                viewHolder?.setControlsVisible(false)

                currentVideo?.let { onVideoEndListener(it) }
                adController.onContentCompleted()
            }
        }
    }

    /**
     * An empty message is passed to the error listener. The loader is hidden and both flags are
     * cleared.
     */
    override fun onPlayerError(error: PlaybackException) {
        onErrorListener("")
        viewHolder?.setLoadingVisible(false)
        loading = false
        playing = false
    }

    /**
     * The first rendered frame is where a content start is reported and where the loader gives way
     * to the controls.
     */
    override fun onRenderedFirstFrame() {
        trackVideoChange()
        viewHolder?.setLoadingVisible(false)
        viewHolder?.setControlsVisible(true)
    }
}
