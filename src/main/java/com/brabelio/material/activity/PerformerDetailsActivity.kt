/*
 * The view model loads the performer from the intent or the saved state; start and open put it on
 * CheckoutSession first. If that fails, the screen finishes before any layout is set.
 * performerFlow feeds shownPerformer, a Compose state that the top bar and the header read. It
 * also gives the view model the loaded performer together with onItemClicked. The layout holds
 * several Compose views filled through compose(), plus two fragment containers for the biography
 * and the photos. Taps on photos, videos and titles come back as PerformerDetailsEvent to
 * onItemClicked, which tracks them and opens the next screen.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.brabelio.R
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.BackArrowTopBar
import unnamed.CheckoutSession
import unnamed.ComposeContent
import unnamed.ComposeSurface
import unnamed.PerformerDetailsBioFragment
import unnamed.PerformerDetailsPhotosFragment
import unnamed.Person
import unnamed.PerformerDetailsEvent
import unnamed.TopBarAction
import unnamed.Video
import unnamed.VideoListUiState

/**
 * A performer's page: the name with the birth (and death) line, the filmography, then the
 * biography and the photos (the PerformerDetailsBioFragment and
 * PerformerDetailsPhotosFragment, on this screen's view model) and the videos, each section by its
 * own load state. The performer comes as the callers hand it
 * (the cast list, the director links, a link with a "pid" parameter); without one the screen
 * closes. A title opens its movie, a photo opens the gallery at that photo, a video plays in the
 * video list.
 */
@AndroidEntryPoint
class PerformerDetailsActivity : Hilt_PerformerDetailsActivity() {

    /**
     * Public, unlike the rest of the screen's state.
     */
    val viewModel: PerformerDetailsComposeViewModel by viewModels()

    /** The loaded performer as the screen shows it (null until loaded or when the load failed). */
    private val shownPerformer = mutableStateOf<Person?>(null)

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns straight after finish, so no observer, fetch or layout is set up for a screen
        // without a performer.
        if (!viewModel.loadPerformerFromIntent(intent, savedInstanceState)) {
            finish()
            return
        }
        // Every emission updates shownPerformer, so a null after a failed load clears the header's
        // extra lines; only a loaded performer is passed to updatePerformer.
        viewModel.performerFlow.observe(this) { performer ->
            shownPerformer.value = performer
            if (performer != null) viewModel.updatePerformer(performer, ::onItemClicked)
        }
        // Fetched after the observer is attached, so the result reaches shownPerformer.
        viewModel.fetchPerformer()
        // The layout must be set before compose() looks up its Compose views.
        setContentView(R.layout.activity_performer_details)
        compose(R.id.performer_top_bar) {
            // Until the performer is loaded, the title falls back to the name the view model read
            // from the intent.
            BackArrowTopBar(shownPerformer.value?.name ?: viewModel.performer?.name) {
                // Only the back action is handled; any other top-bar action is ignored.
                if (it is TopBarAction.BackAction) onBackPressedDispatcher.onBackPressed()
            }
        }
        compose(R.id.performer_header) {
            Column {
                Header(shownPerformer.value)
                Section(R.string.performer_tab_filmography, viewModel.filmographyFlow) { Filmography() }
            }
        }
        // The biography and the photos are the fragments' pages on the same view model
        compose(R.id.performer_bio_title) { SectionTitle(R.string.performer_details_biography) }
        compose(R.id.performer_photos_title) { SectionTitle(R.string.performer_details_photos) }
        compose(R.id.performer_videos) { Section(R.string.performer_details_videos, viewModel.videosFlow) { Videos() } }
        // Added only on first creation; after recreation the fragment manager restores them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.performer_bio, PerformerDetailsBioFragment())
                .replace(R.id.performer_photos, PerformerDetailsPhotosFragment())
                .commit()
        }
    }

    /** Draws [content] in the app's theme in the layout's Compose view [id]. */
    private fun compose(id: Int, content: @Composable () -> Unit) {
        // Throws if the layout has no view with this id.
        findViewById<ComposeView>(id)!!.setContent { ComposeContent(content) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super so the view model's state sits in the same bundle that
        // loadPerformerFromIntent gets on recreation.
        viewModel.saveState(outState)
    }

    private fun onItemClicked(event: PerformerDetailsEvent) {
        // A filmography entry without a movie opens nothing.
        when (event) {
            is PerformerDetailsEvent.PhotoClick -> {
                // The index comes from the tapped photo; getOrNull makes an index outside the list
                // track an empty caption instead of throwing.
                val photos = viewModel.photosCarousel.value.photos
                viewModel.trackPerformerPhotoView(photos.getOrNull(event.index)?.caption.orEmpty())
                PhotoGalleryActivity.start(this, photos, event.index)
            }
            is PerformerDetailsEvent.VideoClick -> {
                viewModel.trackPerformerCardClick(event.video.title)
                // openVideo reports back through the callback, which may hand playVideo a null
                // video.
                viewModel.openVideo(event.video, this) { video -> playVideo(video) }
            }
            is PerformerDetailsEvent.FilmographyClick -> event.entry.movie?.let { MovieDetailsActivity.launch(this, it) }
        }
    }

    /** The performer's videos in the video list, the chosen one playing. */
    private fun playVideo(video: Video?) {
        // A null video, or a callback arriving after the screen started closing, opens nothing.
        if (video == null || isFinishing) return
        // Without a loaded performer there is no title for the list, so nothing opens.
        val performer = viewModel.performerFlow.value ?: return
        val videos = viewModel.videosCarousel.value.videos
        // The Movie only carries the performer's name as title and a copy of the carousel's videos
        // into the video list.
        VideoListActivity.start(this, Movie(title = performer.name, videos = videos.toMutableList()), video, true, video.id)
    }

    @Composable
    private fun Header(performer: Person?) {
        Column(Modifier.fillMaxWidth().padding(AppDimens.medium)) {
            // Same fallback as the top bar: the intent's name until the load arrives.
            Text(performer?.name ?: viewModel.performer?.name.orEmpty(), style = AppTheme.typography.title)
            if (performer != null) {
                // The birth and death lines appear only once loaded, and an empty string leaves
                // its line out.
                val born = viewModel.subtitle
                if (born.isNotEmpty()) Text(born, style = AppTheme.typography.caption)
                val died = viewModel.formattedDeathDate
                if (died.isNotEmpty()) Text(stringResource(R.string.performer_details_died, died), style = AppTheme.typography.caption)
            }
        }
    }

    @Composable
    private fun Section(title: Int, state: StateFlow<VideoListUiState>, content: @Composable () -> Unit) {
        // Collecting the flow recomposes the section whenever its load state changes.
        val uiState by state.collectAsState()
        Column(Modifier.fillMaxWidth().padding(AppDimens.medium)) {
            Text(stringResource(title), style = AppTheme.typography.titleMedium)
            // The section's content is drawn through ComposeSurface together with the collected
            // state.
            ComposeSurface(backingState = uiState, content = content)
        }
    }

    @Composable
    private fun SectionTitle(title: Int) {
        Text(stringResource(title), style = AppTheme.typography.titleMedium, modifier = Modifier.fillMaxWidth().padding(AppDimens.medium))
    }

    @Composable
    private fun Filmography() {
        // Reads the flow's current value rather than collecting it.
        val data = viewModel.headerFlow.value
        Column {
            data.items.forEach { entry ->
                Column(Modifier.fillMaxWidth().clickable { data.onClick(PerformerDetailsEvent.FilmographyClick(entry)) }.padding(vertical = AppDimens.medium)) {
                    Text(entry.movie?.title.orEmpty(), style = AppTheme.typography.body)
                    // A row shows a second line only when the entry has a subtitle.
                    if (entry.subtitle.isNotEmpty()) Text(entry.subtitle, style = AppTheme.typography.caption)
                }
            }
        }
    }

    @Composable
    private fun Videos() {
        // Reads the carousel's current value; each row hands its video to the carousel's own
        // onClick.
        val data = viewModel.videosCarousel.value
        Column {
            data.videos.forEach { video ->
                Row(Modifier.fillMaxWidth().clickable { data.onClick(PerformerDetailsEvent.VideoClick(video)) }.padding(vertical = AppDimens.medium)) {
                    Text(video.title, style = AppTheme.typography.body)
                }
            }
        }
    }

    companion object {
        const val TAG = "PerformerDetailsActivity"

        /** Opens the page of [performer] (handed over through the checkout session, as the view model reads it). */
        @JvmStatic
        fun start(activity: Activity, performer: Person) {
            // The performer travels through CheckoutSession, not the intent, and is set before the
            // screen starts so onCreate can read it.
            CheckoutSession.performer = performer
            activity.startActivity(Intent(activity, PerformerDetailsActivity::class.java))
        }

        /** The same from any context; outside an activity the page opens in a new task. */
        @JvmStatic
        fun open(context: Context, performer: Person) {
            CheckoutSession.performer = performer
            val intent = Intent(context, PerformerDetailsActivity::class.java)
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
