/*
 * Shows video trailers in a RecyclerView and plays the one whose card snaps into place. In
 * portrait the list is vertical with an info header card at position 0; in landscape it is
 * horizontal with no header. The activity keeps its own list of videos, appended from the view
 * model's videosData, and turns a video into an adapter position as its index, plus one in
 * portrait to step over the header. Video clicks, end-of-video states and scroll-idle events all
 * go through the view model's videoClickHandler, viewHolder and resetHolder to move the highlight
 * and the player between cards. Fan alert events and states are collected into the injected
 * handlers.
 */
package com.brabelio.material.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import com.brabelio.R
import com.brabelio.material.viewmodel.TrailersTabViewModel
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.exoplayer2.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppTheme
import unnamed.CollectionUtils
import unnamed.FanAlertEvents
import unnamed.FanAlertForm
import unnamed.FanAlertInfoDialog
import unnamed.FanAlertUiEventHandler
import unnamed.FanAlertUiStateChange
import unnamed.TaskScheduler
import unnamed.TrailerCardAdapter
import unnamed.TrailerViewHolder
import unnamed.TrailersTabBinding
import unnamed.TrailersTabContent
import unnamed.TrailersUseCases
import unnamed.UpdateFanAlertComplete
import unnamed.Video
import unnamed.VideoActionType
import unnamed.TrailersState as PlayerState
import unnamed.VideoAnalytics
import unnamed.TrailerCallbacks
import unnamed.computeScreenSize
import unnamed.isLandscape as isDeviceLandscape
import unnamed.launchActivityScope as launchInActivityScope
import unnamed.setGone
import unnamed.setVisible
import unnamed.setVisible as show

/**
 * TrailersTabActivity - Trailers Tab functionality activity
 */
@AndroidEntryPoint
@SuppressLint("SourceLockedOrientationActivity")
class TrailersTabActivity : Hilt_TrailersTabActivity(), TrailerCallbacks {
    
    /**
     * Holds the current video, the active trailer holder and the player, which the callbacks below
     * read and replace.
     */
    private val viewModel: TrailersTabViewModel by viewModels()
    private lateinit var adapter: TrailerCardAdapter
    /**
     * indexOf on this list gives the adapter position used for scrolling and holder lookups.
     */
    private val videos: ArrayList<Video> = ArrayList()
    private lateinit var binding: TrailersTabBinding
    
    // Injected dependencies
    @Inject
    lateinit var updateFanAlertComplete: UpdateFanAlertComplete
    @Inject
    lateinit var trailersUseCases: TrailersUseCases
    @Inject
    lateinit var fanAlertForm: FanAlertForm
    @Inject
    lateinit var fanAlertInfoDialog: FanAlertInfoDialog
    @Inject
    lateinit var fanAlertEvents: FanAlertEvents
    @Inject
    lateinit var fanAlertUiEventHandler: FanAlertUiEventHandler
    @Inject
    lateinit var fanAlertUiStateChange: FanAlertUiStateChange
  
    override fun getAnalyticsScreenName() = "TrailersTabActivity"

    /**
     * Calculates the position to scroll to for the next trailer.
     *
     * @return The calculated scroll target position
     */
    private fun calculateScrollTarget(): Int {
        // findLastVisibleItemPosition returns -1 when nothing is visible, giving a target of 1.
        // Otherwise, for example, a last visible item of 3 gives 5.
        val lastVisibleItem = (binding.recyclerView.layoutManager as? LinearLayoutManager)
            ?.findLastVisibleItemPosition() ?: 0
        return lastVisibleItem + 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = TrailersTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies the autoplay setting from the launching intent before any trailer is requested
        // or played.
        viewModel.applyAutoplayFromIntent(intent)
        setupVideoClickHandler()
        setupStateHandler()
        setupRecyclerView()
        collectFlows()
        viewModel.stateData.observe(this) { state ->
            if (state is PlayerState.Loading) binding.progress.progressBar.setVisible() else binding.progress.progressBar.setGone()
        }
        // Each non-empty emission is appended to the earlier ones, and empty emissions leave the
        // current cards in place.
        viewModel.videosData.observe(this) { list ->
            if (list.isNotEmpty()) {
                videos.addAll(list)
                updateVideoList()
            }
        }
        viewModel.retrieveTrailers()
        // Emissions with a null player are skipped. Otherwise analytics is attached before the
        // player goes back to the view model.
        viewModel.playerData.observe(this) { (player, video) ->
            startPlayback(player ?: return@observe, video)
        }

        binding.composeView.setContent {
            AppTheme {
                TrailersTabContent(this)
            }
        }
    }

    private fun setupVideoClickHandler() {
        // Clears the current holder, then scrolls to the card. For example, the video at index 2
        // scrolls to position 3 in portrait or 2 in landscape. The scroll-idle listener then
        // selects the new card.
        viewModel.videoClickHandler = { video ->
            viewModel.resetHolder()

            val position = videos.indexOf(video) + (if (isLandscape()) 0 else 1)
            scrollToPosition(position)
        }
    }

    private fun setupStateHandler() {
        viewModel.stateHandler = { state ->
            if (state is PlayerState.Success && state.event == "VIDEO_ENDED") {
                playNext()
            }
        }
    }

    private fun playNext() {
        // Without a current video there is nothing to advance from. Autoplay is enabled so that
        // the next card starts playing.
        val video = viewModel.video ?: return
        viewModel.enableAutoplay()

        val currentIndex = videos.indexOf(video)

        // In landscape the next video goes to the click handler, and the last video is selected
        // again at the end. A current video not in the list has index -1, so the first video is
        // chosen. In portrait the list scrolls ahead, or back to the header at position 0 after
        // the last video.
        if (isLandscape()) {
            if (currentIndex < videos.size - 1) {
                viewModel.videoClickHandler(videos[currentIndex + 1])
            } else {
                viewModel.videoClickHandler(videos.last())
            }
        } else {
            if (currentIndex < videos.size - 1) {
                val scrollTo = calculateScrollTarget()
                scrollToPosition(scrollTo)
            } else {
                scrollToPosition(0)
            }
        }
    }

    private fun startPlayback(player: ExoPlayer, video: Video) {
        VideoAnalytics.attach(player, this)
        viewModel.restorePlayer(player, video)
    }

    private fun setupRecyclerView() {
        adapter = TrailerCardAdapter(
            this,
            analyticsTracker,
            imageDownloader,
            fanAlertEvents,
            trailersUseCases,
            screenSize = computeScreenSize()
        )
        adapter.setHasStableIds(true)
        val flipper = LayoutInflater.from(getContext())

        // The header is added only in portrait, which is why portrait positions are the video
        // index plus one.
        if(!isLandscape()) {
           val header = flipper.inflate(R.layout.list_item_info_card, null)
            header.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            adapter.addHeaderView(header)
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = if (isLandscape()) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setKeepScreenOn(true)

        // LinearSnapHelper settles on the card nearest the center, and GravitySnapHelper aligns a
        // card to the top. The same helper later reports which card is snapped.
        val snapHelper: SnapHelper = if (isLandscape()) LinearSnapHelper() else GravitySnapHelper(Gravity.TOP)
        snapHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Acts only once scrolling stops and the list has videos.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.adapter is TrailerCardAdapter) {
                    val trailerAdapter = recyclerView.adapter as TrailerCardAdapter
                    if (!CollectionUtils.isNullOrEmpty(videos)) {
                        // When no view is snapped the position is -1, so the last visible item is
                        // used instead.
                        val position = findSnappedPosition(recyclerView, snapHelper).let {
                            if (it < 0) {
                                layoutManager.findLastVisibleItemPosition()
                            } else {
                                it
                            }
                        }

                        // With no current video the old position falls back to 0; indexOf returns
                        // -1 if the current video is not in the list, so no trailer holder is found
                        // for it.
                        val oldPosition = if(viewModel.video != null) videos.indexOf(viewModel.video) + (if (isLandscape()) 0 else 1) else 0
                        // Prefers the holder stored in the view model and looks one up by the old
                        // position only when none is stored.
                        var oldViewHolder: RecyclerView.ViewHolder? = viewModel.viewHolder

                        if(oldViewHolder == null) {
                            oldViewHolder = recyclerView.findViewHolderForAdapterPosition(oldPosition)
                        }

                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

                        // If the position is the header or has no laid-out holder, nothing
                        // changes. The new holder is stored so that the next idle event treats it
                        // as the old one.
                        if (viewHolder is TrailerViewHolder) {
                            viewModel.viewHolder = viewHolder

                            // The old holder is reset only when the positions differ. For example,
                            // an old position of 2 and a snapped position of 3 reset the card at 2
                            // and highlight the one at 3.
                            if(oldViewHolder is TrailerViewHolder && position != oldPosition) {
                                viewModel.resetHolder(oldViewHolder)
                                trailerAdapter.resetHolder(oldViewHolder)
                            }

                            trailerAdapter.highlightCurrent(position, viewHolder)
                        }
                    }
                }
            }
        })
    }

    private fun collectFlows() {
        // collect suspends its coroutine, so each flow needs its own launch.
        launchInActivityScope {
            fanAlertEvents.flow.collect { event ->
                fanAlertUiEventHandler.handle(this@TrailersTabActivity, event)
            }
        }
        launchInActivityScope {
            fanAlertEvents.state.collect { state ->
                fanAlertUiStateChange.onStateChanged(this@TrailersTabActivity, state)
            }
        }
    }

    private fun findSnappedPosition(recyclerView: RecyclerView, snapHelper: SnapHelper): Int {
        // Returns NO_POSITION when there is no layout manager or no snapped view.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    override fun onVideoAction(type: VideoActionType, video: Video) {
        when(type) {
            // Acts only when tmsId is non-empty. The player stops before the details screen opens
            // with a Movie carrying just the id and an empty title.
            VideoActionType.MOVIE, VideoActionType.BUY ->
                if (video.tmsId.isNotEmpty()) {
                    viewModel.stopPlayer()
                    val movie = Movie().apply {
                        id = video.tmsId
                        title = ""
                    }
                    MovieDetailsActivity.open(this, movie)
                }
            VideoActionType.ACTION_LINK -> {
                // Clears the active holder before handing the link off.
                viewModel.resetHolder()
                navHelper.openUri(this, video.url)
            }
            // Forces landscape, which onBackPressed undoes before the activity is allowed to
            // close.
            VideoActionType.TRAILER -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> Unit
        }
    }

    private fun updateVideoList() {
        // The whole accumulated list is submitted each time.
        adapter.submitList(videos)

        // In portrait only, this brings the current video's card into view and binds the player to
        // it.
        if (viewModel.video != null && !isLandscape()) {
            val video = viewModel.video
            val position = videos.indexOf(video) + 1
            // A current video missing from the list maps to the header at the top, so the delayed
            // lookup below finds no trailer holder.
            scrollToPosition(if (position < 0) 0 else position)

            // Gives the smooth scroll 250 ms before the holder lookup. If the card is not laid out
            // by then, the lookup is null and no player is bound.
            TaskScheduler.schedule(250L) {
                val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder is TrailerViewHolder) {
                    viewModel.bindPlayer(viewHolder, video!!)
                }
            }
        }
    }

    override fun onVideoSelected(video: Video) {
        viewModel.videoClickHandler(video)
    }

    override fun onBindPlayer(viewHolder: TrailerViewHolder, video: Video) {
        viewModel.bindPlayer(viewHolder, video)
    }

    override fun getCaptionsAllowed(): Boolean {
        return viewModel.captionsAllowed
    }

    override fun onCaptionsChanged(isCaptioned: Boolean) {
        viewModel.applyCaptionSettings(isCaptioned, applicationContext)
    }

    override fun onCaptionsAllowedChanged(value: Boolean) {
        viewModel.captionsAllowed = value
    }

    override fun onPause() {
        super.onPause()
        // The player stops on every pause. The holder is reset and keep-screen-on is cleared only
        // when the activity is finishing.
        viewModel.stopPlayer()

        if (isFinishing) {
            viewModel.resetHolder()
            binding.recyclerView.setKeepScreenOn(false)
        }
    }

    override fun onResume() {
        super.onResume()
        appsFlyerController.onResume()

        // The compose content is hidden in landscape and shown in portrait.
        if (isLandscape()) binding.composeView.setGone() else binding.composeView.show()

        // Rebinds through the view model's no-argument overload on every resume, pairing with
        // stopPlayer in onPause.
        viewModel.bindPlayer()
    }

    /**
     * Intentionally does nothing for a signed-out user.
     */
    override fun onUserNotSignedIn() {
        return
    }

    override fun onBackPressed() {
        // make sure it's set to portrait
        if (isLandscape() && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Requesting portrait first rotates the screen back. FULL_USER then returns
            // orientation to the sensor and the user's rotation setting. Back closes the activity
            // only when landscape was not forced.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        } else {
            super.onBackPressed()
        }
    }

    override fun isLandscape(): Boolean {
        return isDeviceLandscape()
    }

    private fun scrollToPosition(position: Int) {
        // Smooth scrolling lets the scroll listener pick the snapped card once motion stops.
        binding.recyclerView.smoothScrollToPosition(position)
    }

    override fun fetchMovieDetails(movieId: String, listener: (Movie?, Boolean) -> Unit) {
        viewModel.fetchMovieDetails(movieId, listener)
    }

    companion object {
        /** Opens the trailers (the same as [launch]). */
        fun start(currentPage: Activity) = launch(currentPage)

        fun launch(currentPage: Activity) {
            currentPage.apply {
                // Sets fade in and fade out transitions and starts the activity with a plain
                // intent carrying no extras.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                startActivity(Intent(this, TrailersTabActivity::class.java))
            }
        }
    }
}
