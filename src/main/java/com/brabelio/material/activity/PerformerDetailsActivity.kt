package com.brabelio.material.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brabelio.R
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel
import com.brabelio.model.core.Movie
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppDimens
import unnamed.AppTheme
import unnamed.BackArrowTopBar
import unnamed.CheckoutSession
import unnamed.ComposeContent
import unnamed.ComposeSurface
import unnamed.Person
import unnamed.PerformerDetailsEvent
import unnamed.TopBarAction
import unnamed.Video
import unnamed.VideoListUiState

/**
 * A performer's page: the name with the birth (and death) line, then the biography, the photos and
 * the videos, each section by its own load state. The performer comes as the callers hand it
 * (the cast list, the director links, a link with a "pid" parameter); without one the screen
 * closes. A photo opens the gallery at that photo, a video plays in the video list.
 */
@AndroidEntryPoint
class PerformerDetailsActivity : Hilt_PerformerDetailsActivity() {

    val viewModel: PerformerDetailsComposeViewModel by viewModels()

    /** The loaded performer as the screen shows it (null until loaded or when the load failed). */
    private val shownPerformer = mutableStateOf<Person?>(null)

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!viewModel.loadPerformerFromIntent(intent, savedInstanceState)) {
            finish()
            return
        }
        viewModel.performerFlow.observe(this) { performer ->
            shownPerformer.value = performer
            if (performer != null) viewModel.updatePerformer(performer, ::onItemClicked)
        }
        viewModel.fetchPerformer()
        setContent {
            ComposeContent {
                val performer = shownPerformer.value
                Scaffold(topBar = {
                    BackArrowTopBar(performer?.name ?: viewModel.performer?.name) {
                        if (it is TopBarAction.BackAction) onBackPressedDispatcher.onBackPressed()
                    }
                }) { insets ->
                    LazyColumn(Modifier.fillMaxSize(), contentPadding = insets) {
                        item { Header(performer) }
                        item {
                            Section(R.string.performer_details_biography, viewModel.biographyFlow) {
                                Column(verticalArrangement = Arrangement.spacedBy(AppDimens.medium)) {
                                    viewModel.bioParagraphsFlow.value.paragraphs.forEach {
                                        Text(it, style = AppTheme.typography.body)
                                    }
                                }
                            }
                        }
                        item {
                            Section(R.string.performer_details_photos, viewModel.photosFlow) { Photos() }
                        }
                        item {
                            Section(R.string.performer_details_videos, viewModel.videosFlow) { Videos() }
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    private fun onItemClicked(event: PerformerDetailsEvent) {
        when (event) {
            is PerformerDetailsEvent.PhotoClick -> {
                val photos = viewModel.photosCarousel.value.photos
                viewModel.trackPerformerPhotoView(photos.getOrNull(event.index)?.caption.orEmpty())
                PhotoGalleryActivity.start(this, photos, event.index)
            }
            is PerformerDetailsEvent.VideoClick -> {
                viewModel.trackPerformerCardClick(event.video.title)
                viewModel.openVideo(event.video, this) { video -> playVideo(video) }
            }
        }
    }

    /** The performer's videos in the video list, the chosen one playing. */
    private fun playVideo(video: Video?) {
        if (video == null || isFinishing) return
        val performer = viewModel.performerFlow.value ?: return
        val videos = viewModel.videosCarousel.value.videos
        VideoListActivity.start(this, Movie(title = performer.name, videos = videos.toMutableList()), video, true, video.id)
    }

    @Composable
    private fun Header(performer: Person?) {
        Column(Modifier.fillMaxWidth().padding(AppDimens.medium)) {
            Text(performer?.name ?: viewModel.performer?.name.orEmpty(), style = AppTheme.typography.title)
            if (performer != null) {
                val born = viewModel.subtitle
                if (born.isNotEmpty()) Text(born, style = AppTheme.typography.caption)
                val died = viewModel.formattedDeathDate
                if (died.isNotEmpty()) Text(stringResource(R.string.performer_details_died, died), style = AppTheme.typography.caption)
            }
        }
    }

    @Composable
    private fun Section(title: Int, state: StateFlow<VideoListUiState>, content: @Composable () -> Unit) {
        val uiState by state.collectAsState()
        Column(Modifier.fillMaxWidth().padding(AppDimens.medium)) {
            Text(stringResource(title), style = AppTheme.typography.titleMedium)
            ComposeSurface(backingState = uiState, content = content)
        }
    }

    @Composable
    private fun Photos() {
        val data = viewModel.photosCarousel.value
        LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.medium), contentPadding = PaddingValues(vertical = AppDimens.medium)) {
            itemsIndexed(data.photos) { index, photo ->
                AndroidView(
                    factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                    update = { imageDownloader.loadImage(photo.url, imageView = it) },
                    modifier = Modifier.size(96.dp).clickable { data.onClick(PerformerDetailsEvent.PhotoClick(index)) },
                )
            }
        }
    }

    @Composable
    private fun Videos() {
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
            CheckoutSession.performer = performer
            activity.startActivity(Intent(activity, PerformerDetailsActivity::class.java))
        }

        /** The same from any context; outside an activity the page opens in a new task. */
        @JvmStatic
        fun open(context: Context, performer: Person) {
            CheckoutSession.performer = performer
            val intent = Intent(context, PerformerDetailsActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
