package com.brabelio.compose.performerdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.p
import com.brabelio.model.core.Movie
import unnamed.AnalyticsTracker
import unnamed.BaseViewModel
import unnamed.BioParagraphs
import unnamed.CheckoutSession
import unnamed.DateFormatter
import unnamed.DateTimeUtils
import unnamed.DelayAdCallFlow
import unnamed.DeviceHelper
import unnamed.HeaderData
import javax.inject.Inject as InjectConstructor
import unnamed.InjectableViewModel
import unnamed.ListItemsState
import unnamed.MovieRepository
import unnamed.MutableFlowState
import unnamed.MutableLiveValue
import unnamed.PerformerRepository
import unnamed.Person
import unnamed.PhotosCarouselData
import unnamed.ResultCallback
import unnamed.StateCollector
import unnamed.StateFlows
import unnamed.Video
import unnamed.VideoItem
import unnamed.VideoListUiState
import unnamed.VideosState
import unnamed.asStringOrNull
import unnamed.htmlToSpanned
import unnamed.isBlankOrNull
import unnamed.isEmpty
import unnamed.isNotEmpty
import unnamed.isNullOrEmpty

@InjectableViewModel
class PerformerDetailsComposeViewModel @InjectConstructor constructor(
    private val movieRepo: MovieRepository,
    private val performerRepository: PerformerRepository,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    var performer: Person? = null

    private val filmographyState = StateFlows.create<VideoListUiState>(VideoListUiState.Loading)
    val filmographyFlow: DelayAdCallFlow<VideoListUiState> = filmographyState

    private val headerState = StateCollector.mutableState(HeaderData(), StateCollector.policy())
    val headerFlow: ListItemsState<HeaderData> = headerState

    private val biographyState = StateFlows.create<VideoListUiState>(VideoListUiState.Loading)
    val biographyFlow: DelayAdCallFlow<VideoListUiState> = biographyState

    private val bioParagraphsState =
        StateCollector.mutableState(BioParagraphs(), StateCollector.policy())
    val bioParagraphsFlow: ListItemsState<BioParagraphs> = bioParagraphsState

    private val photosState = StateFlows.create<VideoListUiState>(VideoListUiState.Loading)
    val photosFlow: DelayAdCallFlow<VideoListUiState> = photosState

    private val photosCarouselState =
        StateCollector.mutableState(PhotosCarouselData(), StateCollector.policy())
    val photosCarousel: ListItemsState<PhotosCarouselData> = photosCarouselState

    private val videosState = StateFlows.create<VideoListUiState>(VideoListUiState.Loading)
    val videosFlow: DelayAdCallFlow<VideoListUiState> = videosState

    private val videosCarouselState =
        StateCollector.mutableState(VideosState(), StateCollector.policy())
    val videosCarousel: ListItemsState<VideosState> = videosCarouselState

    private val performerSubject = MutableLiveValue<Person?>()
    val performerFlow: p<Person?> = performerSubject

    val subtitle: String
        get() {
            val birthDate = performerSubject.value?.bornOn
            val sb = StringBuilder()
            if (!DateTimeUtils.isNull(birthDate)) {
                sb.append(DateFormatter.format("MMM d, yyyy", birthDate))
                if (performerSubject.value?.birthPlace.isNotEmpty()) {
                    sb.append(" in ").append(performerSubject.value?.birthPlace)
                }
            }
            return sb.toString()
        }

    val formattedDeathDate: String
        get() = DateFormatter.format("MMM d, yyyy", performerSubject.value?.diedOn)

    fun fetchPerformer(forced: Boolean = false) {
        setSectionsState(VideoListUiState.Loading)
        // Every section is put into Loading before the request, so a refetch shows progress in all
        // four at once. The callback receives null on failure, and each section then maps that to
        // its own Error or Empty state.
        performerRepository.loadPerformer(performer, forced, ResultCallback { person ->
            performerSubject.value = person
            updateFilmography(person)
            updateBiography(person)
            updatePhotos(person)
            updateVideos(person)
        })
    }

    private fun updateFilmography(performer: Person?) {
        updateSection(performer, filmographyState, "filmography") { isNullOrEmpty(it?.filmographyList) }
    }

    private fun updateBiography(performer: Person?) {
        updateSection(performer, biographyState, "biography") { it?.bioText.isEmpty() }
    }

    private fun updatePhotos(performer: Person?) {
        updateSection(performer, photosState, "photos") { isNullOrEmpty(it?.photoList) }
    }

    private fun updateVideos(performer: Person?) {
        updateSection(performer, videosState, "videos") { isNullOrEmpty(it?.videoList) }
    }

    private fun updateSection(
        performer: Person?,
        sectionsState: MutableFlowState<VideoListUiState>,
        emptyText: String,
        emptyPredicate: (Person?) -> Boolean
    ) {
        when {
            // A null performer means the load failed. The Error state carries a retry action that
            // resets all sections to Loading and forces a reload, rather than retrying only this
            // section.
            performer == null -> {
                sectionsState.value = VideoListUiState.Error {
                    setSectionsState(VideoListUiState.Loading)
                    fetchPerformer(true)
                }
            }
            emptyPredicate(performer) -> {
                sectionsState.value = VideoListUiState.Empty(emptyText, true)
            }
            else -> {
                sectionsState.value = VideoListUiState.Content
            }
        }
    }

    private fun setSectionsState(value: VideoListUiState) {
        filmographyState.value = value
        biographyState.value = value
        photosState.value = value
        videosState.value = value
    }

    /**
     * When the video already has a TMS id, the listener receives it unchanged. Otherwise the
     * listener receives whatever item the lookup returns, which may be null.
     */
    fun openVideo(video: Video?, context: Context, listener: (Video?) -> Unit) {
        // Videos without a TMS id are resolved through a lookup against a placeholder movie
        if (video?.tmsId.isEmpty()) {
            val movie = Movie()
            movie.id = "123"
            movieRepo.videoLookup(video, movie, DeviceHelper.isWifiConnected(context), ResultCallback { avlData ->
                listener(avlData?.videoItem)
            })
        } else {
            listener(video)
        }
    }

    // Removes anchor tags and converts the remaining HTML to plain text
    private fun stripHtml(text: String?): String {
        return if (text.isEmpty()) "" else {
            // Anchor tags are removed but their inner text is kept. Other markup is left for
            // htmlToSpanned to convert.
            val clean = text?.replace("</?a[^>]*>".toRegex(), "")
            clean.htmlToSpanned().toString()
        }
    }

    fun updatePerformer(performer: Person, onClick: (VideoItem) -> Unit) {
        var bioParagraphs: List<String> = emptyList()

        // The header, photos and videos all share the same click handler.
        headerState.value = HeaderData(performer.filmographyList, 3, 1.48f, onClick)

        if (!performer.bioText.isBlankOrNull()) {
            // Paragraphs are split on a double line break before HTML is stripped, because
            // stripping first would lose the breaks. A text with no double break gives a single
            // paragraph.
            bioParagraphs = performer.bioText.split("<br><br>").map { stripHtml(it) }
        }
        bioParagraphsState.value = BioParagraphs(bioParagraphs)
        photosCarouselState.value = PhotosCarouselData(performer.photoList, 3, onClick)
        videosCarouselState.value = VideosState(performer.videoList, onClick)
    }

    /**
     * Resolution order: a "pid" query parameter on the intent data wins, then a performer already
     * set on this view model, then the checkout session's pending performer on a fresh start, then
     * the id and name saved by saveState. Returns false only when none of these yields a
     * performer.
     */
    fun loadPerformerFromIntent(intent: Intent?, savedInstanceState: Bundle?): Boolean {
        if (intent != null && intent.data != null) {
            val data = intent.data
            val id = data?.getQueryParameter("pid") ?: ""
            // An empty or missing "pid" leaves any earlier performer in place.
            if (id.length > 0)
                performer = Person().apply { personId = id }
        }

        if (performer != null) {
            return true
        }

        // The pending checkout performer is used only on a fresh start. After recreation, the
        // saved bundle is used instead.
        if (savedInstanceState == null && CheckoutSession.pendingPerformer() != null) {
            performer = CheckoutSession.pendingPerformer()
        } else if (savedInstanceState != null && savedInstanceState.containsKey("performer_id")) {
            val id = savedInstanceState.get("performer_id").asStringOrNull()
            val name = savedInstanceState.get("performer_name").asStringOrNull()
            // A saved id that is empty yields no performer, even when a name was saved.
            if (id.isNotEmpty()) {
                performer = Person().apply {
                    personId = id
                    this.name = name
                }
            }
        }
        if (performer == null) {
            // Publishes null so that observers of performerFlow see that no performer could be
            // found.
            performerSubject.value = performer
            return false
        }
        return true
    }

    fun saveState(savedInstanceState: Bundle) {
        // These keys must match the ones read back in loadPerformerFromIntent.
        savedInstanceState.putString("performer_id", performer?.personId)
        savedInstanceState.putString("performer_name", performer?.name)
    }

    fun trackFollowTap() {
        analyticsTracker.trackFollowTap(performerSubject.value)
    }

    fun trackShareTap() {
        analyticsTracker.trackShareTap(performerSubject.value)
    }

    fun trackViewAll() {
        analyticsTracker.trackViewAll(performerSubject.value)
    }

    fun trackBack() {
        analyticsTracker.trackBack(performerSubject.value)
    }

    fun trackPerformerPhotoView(description: String) {
        analyticsTracker.trackPhotoView(performerSubject.value, description)
    }

    fun trackPerformerCardClick(caption: String) {
        analyticsTracker.trackVideoSelected(caption)
    }
}
