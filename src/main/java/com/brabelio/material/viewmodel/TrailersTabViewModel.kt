/*
 * Loads the trailer list into LiveData and runs one ExoPlayer at a time for the trailer card bound
 * last. bindPlayer switches a card from poster to player view. When no player exists, it builds
 * one with a shared track selector and an HLS source. It then attaches a listener that reports
 * READY and ENDED through stateHandler, and releasePlayer and resetHolder undo this. The player,
 * video and viewHolder fields are shared by most methods, so bindPlayer releases the old player
 * itself before a different trailer takes over. restorePlayer hands back a surviving player and
 * trailer before the next bindPlayer.
 */
package com.brabelio.material.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import com.brabelio.R
import com.brabelio.model.core.Movie
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import unnamed.AppEnvironment
import unnamed.BaseViewModel
import unnamed.Callback2
import unnamed.CollectionUtils
import unnamed.FanAlertController
import unnamed.FeatureFlags
import unnamed.ImageDownloader
import javax.inject.Inject as InjectConstructor
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.MovieRepository
import unnamed.MutableLiveSource
import unnamed.NetworkResult
import unnamed.SessionConfig
import unnamed.StringHelper
import unnamed.TrailerViewHolder
import unnamed.Trailer
import unnamed.TrailersRepository
import unnamed.TrailersResponse
import unnamed.TrailersState
import unnamed.ValueConfigs
import unnamed.Video
import unnamed.VideoAnalytics
import unnamed.fadeOut
import unnamed.gone
import unnamed.invisible
import unnamed.visible

@HiltViewModel
class TrailersTabViewModel @InjectConstructor constructor(
    private val sessionConfig: SessionConfig,
    private val values: ValueConfigs,
    private val featureFlags: FeatureFlags,
    private val movieRepo: MovieRepository,
    private val trailersRepo: TrailersRepository,
    private val fanAlertController: FanAlertController,
    private val imageDownloader: ImageDownloader
) : BaseViewModel() {
    /**
     * Created lazily by bindPlayer or applyCaptionSettings and never cleared by releasePlayer, so
     * every player built later shares it and the caption setting last applied to it.
     */
    private var trackSelector: DefaultTrackSelector? = null

    companion object {
        const val EVENT_VIDEO_STARTED = "VIDEO_STARTED"
        const val EVENT_VIDEO_ENDED = "VIDEO_ENDED"
    }

    /**
     * The public LiveData fields below are bound to these instances at construction, so replacing
     * one of these vars would leave observers on the old source.
     */
    private var stateSource = MutableLiveSource<TrailersState>()
    private var videosSource = MutableLiveSource<List<Trailer>>()
    private var playerSource = MutableLiveSource<Pair<ExoPlayer?, Trailer>>()
    /**
     * Each successful fetch appends to this list and nothing clears it. While it is empty, the
     * player listener and resetHolder do nothing.
     */
    private var videoList: ArrayList<Trailer> = ArrayList()
    var video: Trailer? = null
    var player: ExoPlayer? = null
    var viewHolder: TrailerViewHolder? = null

    /**
     * Applied as playWhenReady on every bind. applyAutoplayFromIntent can only switch it off, and
     * enableAutoplay switches it back on.
     */
    private var autoPlay = true

    /**
     * Holds the listener from the latest bind so that the next bind can detach it before adding
     * its own.
     */
    private var playerListener: Player.Listener? = null

    // Exposed LiveData handles
    val stateData: LiveData<TrailersState> = stateSource
    val videosData: LiveData<List<Trailer>> = videosSource
    val playerData: LiveData<Pair<ExoPlayer?, Trailer>> = playerSource

    var videoClickHandler: (Trailer) -> Unit = {}

    /**
     * Receives EVENT_VIDEO_STARTED on READY and EVENT_VIDEO_ENDED on ENDED from the player
     * listener, and does nothing until a caller replaces it.
     */
    var stateHandler: (TrailersState) -> Unit = {}

    var captionsAllowed: Boolean = true

    /**
     * Each argument falls back to its stored field, so a call with no arguments rebinds the
     * current trailer to the current holder. If either value is still unknown, nothing changes.
     */
    fun bindPlayer(newViewHolder: TrailerViewHolder? = null, newVideo: Trailer? = null) {
        val currentViewHolder = newViewHolder ?: viewHolder
        val currentVideo = newVideo ?: video
        if (currentVideo == null || currentViewHolder == null) return
        // Another trailer than the one playing: its card shows the poster again and the player goes,
        // so the new trailer gets a player of its own.
        if (video != null && currentVideo != video) releasePlayer()
        video = currentVideo

        // The latest holder is kept, so releasePlayer without an argument acts on the holder
        // bound last.
        if (viewHolder != currentViewHolder) {
            viewHolder = currentViewHolder
        }

        currentViewHolder.playerView.visible()
        currentViewHolder.posterView.invisible()
        currentViewHolder.overlayView?.fadeOut()
        // The whitelist is split on commas. With exactly one entry, upgradeToHttps gets that
        // domain, otherwise upgradeToHttpsAny gets the whole list; "a.com,b.com" gives two entries
        // and the second branch. The URL is only used when a new player is built.
        val allowedDomains = StringHelper.splitToArrayList(values.whiteListedVideoDomains, ",")
        val secureUrl = if (allowedDomains.size == 1) StringHelper.upgradeToHttps(currentVideo.url(), allowedDomains.first())
                        else StringHelper.upgradeToHttpsAny(currentVideo.url(), allowedDomains)

        // A player is built and given a media source only when none exists. A restored player, or
        // the one of the trailer bound again, keeps its current source.
        if (player == null) {
            if (trackSelector == null) {
                trackSelector = DefaultTrackSelector(currentViewHolder.itemView.context, AdaptiveTrackSelection.Factory()).apply {
                    // The first selector takes its caption state from the session, disabling
                    // renderer 2 when shouldDisableCaptions returns true.
                    val captionsDisabled = sessionConfig.shouldDisableCaptions()
                    setParameters(DefaultTrackSelector.ParametersBuilder(currentViewHolder.itemView.context).setRendererDisabled(2, captionsDisabled).build())
                }
            }
            player = ExoPlayer.Builder(currentViewHolder.itemView.context).setTrackSelector(trackSelector!!).build()
            player?.setMediaSource(buildHlsSource(currentViewHolder.itemView.context, Uri.parse(secureUrl)))
        }

        // prepare runs on every bind, so a stopped or restored player is prepared again, and
        // playback starts only if autoPlay is still on.
        player?.prepare()

        player?.playWhenReady = autoPlay
        currentViewHolder.playerView.player = player

        // The listener from the previous bind is removed before a new one is added, so each
        // READY or ENDED event fires the handlers once.
        playerListener?.let { player?.removeListener(it) }
        // The listener captures this bind's holder, so ENDED resets that card even if a later bind
        // has moved viewHolder elsewhere.
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (CollectionUtils.isEmpty(videoList)) return

                when (state) {
                    Player.STATE_READY -> {
                        // Runs on each transition to READY, including one after rebuffering, so
                        // analytics start can be sent more than once per trailer.
                        trackVideoPlayback()
                        stateHandler(TrailersState.Success(EVENT_VIDEO_STARTED))
                    }

                    Player.STATE_ENDED -> {
                        resetHolder(currentViewHolder)
                        stateHandler(TrailersState.Success(EVENT_VIDEO_ENDED))
                    }
                }
            }
        }
        playerListener = listener
        // The view's player was set to player above, so the listener goes on the same instance
        // that was just prepared.
        currentViewHolder.playerView.player?.addListener(listener)

        playerSource.postValue(Pair(player, currentVideo))
    }

    fun applyAutoplayFromIntent(intent: Intent) {
        // A missing URI or missing parameter counts as true, so only an explicit value such as
        // "autoplay=false" turns autoplay off. Once off, no intent turns it back on.
        autoPlay = autoPlay && (intent.data?.getBooleanQueryParameter("autoplay", true) ?: true)
    }


    /**
     * Chains two callbacks. The controller passes the fan-alert flag to the loader, and the loader
     * requests details. The callback then forwards the movie with that flag, and a null movie ends
     * the chain without calling listener.
     */
    fun fetchMovieDetails(movieId: String, listener: (Movie, Boolean) -> Unit) {
        val loader = MovieDetailsLoader(movieId, listener)
        fanAlertController.checkShowtimesAvailable(movieId, loader)
    }

    private inner class MovieDetailsLoader(private val movieId: String, private val listener: (Movie, Boolean) -> Unit) : (Boolean) -> Unit {
        override fun invoke(isFanAlert: Boolean) {
            val detailsCb = MovieDetailsCallback(listener, isFanAlert)
            movieRepo.getMovieDetailsInfo(movieId, false, Callback2(detailsCb))
        }
    }

    private class MovieDetailsCallback(private val listener: (Movie, Boolean) -> Unit, private val isFanAlert: Boolean) : (Movie?) -> Unit {
        override fun invoke(movie: Movie?) {
            if (movie != null) {
                listener(movie, isFanAlert)
            }
        }
    }


    /**
     * A null model publishes an error state with an empty list. Otherwise the trailers are
     * published and appended to videos. The local videoList shadows the field, which is passed in
     * as videos.
     */
    private fun handleTrailersResult(model: TrailersResponse?, videos: MutableList<Trailer>) {
            if (model == null) {
                stateSource.value = TrailersState.Error()
                videosSource.value = emptyList()
            } else {
                val videoList = model.trailers()
                videosSource.value = videoList
                stateSource.value = TrailersState.Success()
                videos.addAll(videoList)
            }
    }


     /**
      * Stops playback but keeps the player and holder bound, so a later bindPlayer prepares the
      * same player again.
      */
     fun stopPlayer() {
        player?.stop()
    }

    fun stopAndDisableAutoplay() {
        stopPlayer()
        autoPlay = false
    }

     /**
      * Sets only the fields. Because player is then non-null, the next bindPlayer reuses it with
      * its existing media source instead of building a new one.
      */
     fun restorePlayer(player: ExoPlayer?, video: Trailer?) {
        this.video = video
        this.player = player
    }
    fun enableAutoplay()
    {
        autoPlay = true;
    }
    fun retrieveTrailers() {
        stateSource.postValue(TrailersState.Loading())
        // Any result other than NetworkResult.Success, or a value that is not a TrailersResponse,
        // reaches handleTrailersResult as null and takes the error path.
        trailersRepo.fetchTrailers(Callback2({ result ->
            handleTrailersResult(if (result is NetworkResult.Success) result.value() as? TrailersResponse else null, videoList)
        }))
    }

    /**
     * The flag is inverted into the renderer's disabled setting: false disables renderer 2. The
     * setting is also saved in the session so that players built later pick it up.
     */
    fun applyCaptionSettings(isCaptioned: Boolean, context: Context) {
        sessionConfig.setCaptionsEnabled(isCaptioned)
        // A selector created here is used as-is by the next bindPlayer, which then skips reading
        // shouldDisableCaptions.
        if (trackSelector == null) {
            trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        }
        trackSelector?.setParameters(
            DefaultTrackSelector.ParametersBuilder(context).setRendererDisabled(
                2, !isCaptioned).build()
        )
    }

    /**
     * Builds a Video record only when both a player and a trailer are set, and a null trailer id
     * becomes an empty string. playTime is the player's duration in milliseconds narrowed to Int,
     * and it is sent only when the analytics flag is on.
     */
    fun trackVideoPlayback() {
        val videoInfo = Video()
        if (player != null) {
            video?.let { trailer ->
                videoInfo.id = trailer.id() ?: ""
                videoInfo.sourceId = "srcid"
                videoInfo.playTime = player?.duration?.toInt() ?: 0

                if (featureFlags.isVideoAnalyticsEnabled) {
                    VideoAnalytics.notifyContentSessionStart(videoInfo)
                }
            }
        }
    }

    /**
     * If no holder is stored, releasePlayer returns at its first line and leaves the player field
     * as it is.
     */
    override fun onCleared() {
        super.onCleared()
        releasePlayer()
    }

    /**
     * resetHolder runs first, while video is still set, so the poster shown is the one of the
     * trailer being released. Both the player field and the view's player are stopped and
     * released. The stored video and viewHolder are cleared even when a different holder was
     * passed in.
     */
    fun releasePlayer(viewHolder: TrailerViewHolder? = null) {
        val currentViewHolder = viewHolder ?: this.viewHolder ?: return

        resetHolder(currentViewHolder)

        player?.stop()
        player?.release()

        player = null

        currentViewHolder.playerView.player?.stop()
        currentViewHolder.playerView.player?.release()
        currentViewHolder.playerView.player = null

        video = null
        this.viewHolder = null

        if (featureFlags.isVideoAnalyticsEnabled) {
            VideoAnalytics.notifyContentSessionEnd()
        }
    }


    /**
     * The default argument is the stored holder. The poster URL comes from the video field, not
     * from the holder's own trailer, and the broken-image drawable is shown if loading fails.
     */
    fun resetHolder(viewHolder: TrailerViewHolder? = this.viewHolder) {
        viewHolder ?: return
        if (CollectionUtils.isEmpty(videoList)) return

        viewHolder.playerView.gone()
        viewHolder.overlayView?.visible()
        viewHolder.posterView.visible()
        imageDownloader.load(
            url = video?.imageUrl(),
            brokenImage = R.drawable.global_fallback_brokenimage_cast,
            imageView = viewHolder.posterView
        )
    }

    /**
     * A non-empty environment override replaces every trailer URL. The MIME type is set to M3U8,
     * so HLS is used even when the URL has no .m3u8 extension.
     */
    private fun buildHlsSource(context: Context, uri: Uri): HlsMediaSource {
        val finalUri = if (!StringHelper.isEmpty(AppEnvironment.current().hlsUrlOverride()))
            Uri.parse(AppEnvironment.current().hlsUrlOverride())
        else uri

        val mediaItem = MediaItem.Builder()
            .setUri(finalUri)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()

        return HlsMediaSource.Factory(createDataSourceFactory(context)).createMediaSource(mediaItem)
    }

    /**
     * Wraps the HTTP factory so that non-HTTP URIs are handled by the default sources, and no
     * transfer listener is attached.
     */
    private fun createDataSourceFactory(context: Context): DataSource.Factory {
        return DefaultDataSourceFactory(context, null, createHttpDataSourceFactory(context))
    }

    /**
     * Connect and read each time out after 8000 ms, and redirects between http and https are
     * followed.
     */
    private fun createHttpDataSourceFactory(context: Context): HttpDataSource.Factory {
        return DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, "Brabelio"))
            .setTransferListener(null)
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(8000)
            .setAllowCrossProtocolRedirects(true)
    }
}
