/*
 * Reads the movie's title, the autoplay flag, an optional video to play, an optional video id and
 * the movie's video list from the intent. It then shows that list at once, or fetches the movie
 * from the repository first. showVideos stores the list, refreshes the adapter and asks
 * chooseVideo for the opening video; with none it closes the screen, otherwise play loads it. One
 * ExoPlayer is built on the first play, reused for every later choice and released in onDestroy.
 * The adapter reads videos and currentVideo from the activity to fill and mark rows, so both must
 * be set before it is refreshed.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.brabelio.model.core.Movie
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DurationFormatter
import unnamed.Logger2
import unnamed.MovieRepository
import unnamed.Video
import unnamed.VideoType

/**
 * A movie's videos: the player at the top plays the chosen one (the trailer it was opened with,
 * else the video whose id the caller named, else the movie's trailer or first video), the list
 * below holds all of them and a tap plays that one. The videos come with the intent when the
 * caller's movie has them; a movie known only by its id is read from the movie repository.
 */
@AndroidEntryPoint
class VideoListActivity : Hilt_VideoListActivity() {

    @Inject
    lateinit var movieRepository: MovieRepository

    private lateinit var playerView: StyledPlayerView
    private lateinit var titleView: TextView
    private lateinit var progress: ProgressBar
    private val adapter = VideoAdapter()
    /**
     * Null until the first play, and set back to null after release so nothing later uses a
     * released player.
     */
    private var player: ExoPlayer? = null

    /** The videos in the list, in the movie's order. */
    var videos: List<Video> = emptyList()
        private set

    /** The video in the player (null before the list is known, or when the movie has none). */
    var currentVideo: Video? = null
        private set

    /**
     * Applies only to the opening video; a tap on a row always plays at once.
     */
    private var autoPlay = true

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_list)
        playerView = findViewById<StyledPlayerView>(R.id.videoPlayer)!!
        titleView = findViewById<TextView>(R.id.videoTitle)!!
        progress = findViewById<ProgressBar>(R.id.videoProgress)!!
        val list = findViewById<RecyclerView>(R.id.videoList)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(KEY_MOVIE_TITLE).orEmpty()

        // Defaults to playing when the caller did not set the flag.
        autoPlay = intent.getBooleanExtra(VideoKeys.autoplayKey, true)
        @Suppress("DEPRECATION")
        val trailer = intent.getSerializableExtra(VideoKeys.videoToPlayKey) as? Video
        val sourceId = intent.getStringExtra(VideoKeys.videoIdKey).orEmpty()
        @Suppress("DEPRECATION")
        val given = (intent.getSerializableExtra(KEY_VIDEOS) as? ArrayList<*>)?.filterIsInstance<Video>().orEmpty()

        // An empty list triggers a fetch by id, including one that start passed for a movie
        // without videos.
        if (given.isNotEmpty()) {
            showVideos(given, trailer, sourceId)
        } else {
            loadVideos(intent.getStringExtra(KEY_MOVIE_ID).orEmpty(), trailer, sourceId)
        }
    }

    /** The movie as the caller had it has no videos: they are read with the movie's details. */
    private fun loadVideos(movieId: String, trailer: Video?, sourceId: String) {
        // Without an id there is nothing to fetch; a given trailer can still play, else showVideos
        // closes the screen.
        if (movieId.isEmpty()) {
            showVideos(emptyList(), trailer, sourceId)
            return
        }
        progress.visibility = View.VISIBLE
        // runOnUiThread posts the work to the main thread, or runs it at once if the callback is
        // already there, so views are touched only on that thread.
        movieRepository.getMovieDetailsInfo(movieId, false) { movie: Movie? ->
            runOnUiThread {
                // The screen may have been closed while the fetch ran; its views are then left
                // alone.
                if (!isFinishing && !isDestroyed) {
                    progress.visibility = View.GONE
                    // A null movie keeps the intent's title and gives an empty list, so only a
                    // given trailer can still play.
                    if (movie != null && movie.title.isNotEmpty()) {
                        supportActionBar?.title = movie.title
                    }
                    showVideos(movie?.videos.orEmpty(), trailer, sourceId)
                }
            }
        }
    }

    private fun showVideos(list: List<Video>, trailer: Video?, sourceId: String) {
        videos = list
        adapter.notifyDataSetChanged()
        // For example, with no trailer, an empty id and a list of a clip followed by a trailer,
        // the trailer opens; with an empty list and no trailer the result is null.
        val first = chooseVideo(list, trailer, sourceId)
        if (first == null) {
            // Nothing to play (no videos, no trailer): say so and leave the screen.
            Logger2.get().d(VideoKeys.videoListActivityLogTag, "no video to play")
            Toast.makeText(this, R.string.video_list_no_videos, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // With autoPlay false the video is prepared and stays paused until the user starts it.
        play(first, autoPlay)
    }

    /** Plays [video] in the player at the top; [playNow] false prepares it and waits for a tap. */
    fun play(video: Video, playNow: Boolean = true) {
        currentVideo = video
        titleView.text = video.title
        adapter.notifyDataSetChanged()
        // The listener is added only when the player is built, so repeated plays never register it
        // twice.
        val exoPlayer = player ?: ExoPlayer.Builder(this).build().also {
            it.addListener(playbackListener)
            playerView.player = it
            player = it
        }
        // Stops the previous video before the new item replaces it, then prepares the new one from
        // its url.
        exoPlayer.stop()
        exoPlayer.setMediaItem(MediaItem.fromUri(video.url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = playNow
        if (playNow) {
            // Only a start that plays at once is tracked here; a prepared video started later from
            // the player's controls is not.
            analyticsTracker.trackVideoStart(video)
        }
    }

    /**
     * Set as a property initializer when the activity is constructed, so it exists before onCreate
     * can lead to play reading it.
     */
    private val playbackListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The progress bar, shared with the fetch, shows only while buffering; any other state
            // hides it.
            progress.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            if (playbackState == Player.STATE_ENDED) {
                analyticsTracker.trackVideoComplete(currentVideo)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // The screen stays open after an error, so another row can still be tapped.
            progress.visibility = View.GONE
            Logger2.get().d(VideoKeys.videoListActivityLogTag, "playback error: ${error.message}")
            Toast.makeText(this@VideoListActivity, R.string.video_list_play_error, Toast.LENGTH_LONG).show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses without releasing; playWhenReady stays false, so returning to the screen does not
        // resume playback on its own.
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private inner class VideoAdapter : RecyclerView.Adapter<VideoAdapter.VideoHolder>() {
        inner class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
            val thumbnail: ImageView = view.findViewById<ImageView>(R.id.videoThumbnail)!!
            val title: TextView = view.findViewById<TextView>(R.id.videoRowTitle)!!
            val duration: TextView = view.findViewById<TextView>(R.id.videoDuration)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder =
            VideoHolder(LayoutInflater.from(parent.context).inflate(R.layout.video_list_row, parent, false))

        override fun getItemCount(): Int = videos.size

        override fun onBindViewHolder(holder: VideoHolder, position: Int) {
            val video = videos[position]
            holder.title.text = video.title
            // The play time is in seconds; none (0) shows no duration.
            if (video.playTime > 0) {
                holder.duration.text = DurationFormatter.formatSeconds(video.playTime)
                holder.duration.visibility = View.VISIBLE
            } else {
                holder.duration.visibility = View.GONE
            }
            imageDownloader.loadImage(video.thumbnailUrl, imageView = holder.thumbnail)
            // A row is marked when its video equals the one in the player, so the refresh in play
            // moves the mark.
            holder.itemView.isSelected = video == currentVideo
            // Set on every bind so a recycled row plays the video it now shows.
            holder.itemView.setOnClickListener {
                analyticsTracker.trackVideosGalleryVideoSelected(video.title)
                play(video)
            }
        }
    }

    companion object {
        const val TAG = "VideoListActivity"
        const val KEY_MOVIE_ID = "movie_id"
        const val KEY_MOVIE_TITLE = "movie_title"
        const val KEY_VIDEOS = "videos"

        /**
         * The video the screen starts with: the given trailer, else the movie's video whose id or
         * source id is [sourceId], else the movie's first trailer, else its first video.
         */
        @JvmStatic
        fun chooseVideo(videos: List<Video>, trailer: Video?, sourceId: String): Video? {
            if (trailer != null) {
                // A list video with the same id and url is used in its place; a trailer not found
                // in the list is played as given.
                return videos.firstOrNull { it.id == trailer.id && it.url == trailer.url } ?: trailer
            }
            if (sourceId.isNotEmpty()) {
                // Matches either id field; no match falls through to the defaults below. The id is
                // never consulted when a trailer was given.
                videos.firstOrNull { it.id == sourceId || it.sourceId == sourceId }?.let { return it }
            }
            // The first video typed as a trailer, else the first of any type; an empty list gives
            // null.
            return videos.firstOrNull { it.type == VideoType.Trailer } ?: videos.firstOrNull()
        }

        /**
         * Opens the movie's videos with [trailer] (or the video whose id is [autoPlaySourceId]) in
         * the player; [autoPlay] starts it at once.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            movie: Movie,
            trailer: Video? = null,
            autoPlay: Boolean = true,
            autoPlaySourceId: String = ""
        ) {
            val intent = Intent(activity, VideoListActivity::class.java)
            intent.putExtra(KEY_MOVIE_ID, movie.id)
            intent.putExtra(KEY_MOVIE_TITLE, movie.title)
            // Copied into an ArrayList so the whole list travels as one extra, which onCreate
            // reads back.
            intent.putExtra(KEY_VIDEOS, ArrayList(movie.videos))
            // No trailer extra at all when none is given, which onCreate reads as null.
            if (trailer != null) {
                intent.putExtra(VideoKeys.videoToPlayKey, trailer)
            }
            intent.putExtra(VideoKeys.autoplayKey, autoPlay)
            intent.putExtra(VideoKeys.videoIdKey, autoPlaySourceId)
            activity.startActivity(intent)
        }

        /** Opens the movie's videos playing [video]. */
        @JvmStatic
        fun launchForMovie(activity: Activity, movie: Movie, video: Video) {
            // Plays the given video at once, with no id to fall back on.
            start(activity, movie, video)
        }
    }
}
