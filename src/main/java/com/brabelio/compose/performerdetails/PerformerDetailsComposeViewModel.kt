/*
 * Holds the state for a performer details screen: it resolves which performer to show from a deep
 * link, saved state or a pending checkout session, loads that performer through the repository,
 * and publishes the result. After fetchPerformer, the callback stores the person in performerFlow
 * and sets each of four section states to Error, Empty or Content. updatePerformer separately
 * builds the header, biography paragraphs and photo and video carousel data from a Person and the
 * caller's click handler. loadPerformerFromIntent has to run before fetchPerformer so that the
 * performer field holds the id to load, and saveState writes the keys it later reads back.
 */
package com.brabelio.compose.performerdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brabelio.model.core.Movie
import unnamed.AnalyticsTracker
import unnamed.BaseViewModel
import unnamed.BioParagraphs
import unnamed.CheckoutSession
import unnamed.DateFormatter
import unnamed.DateTimeUtils
import unnamed.DeviceHelper
import unnamed.HeaderData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.MovieRepository
import unnamed.PerformerRepository
import unnamed.Person
import unnamed.PhotosCarouselData
import unnamed.ResultCallback
import unnamed.Video
import unnamed.PerformerDetailsEvent
import unnamed.RepositoryResultsListener
import unnamed.VideoListUiState
import unnamed.VideosState
import unnamed.asStringOrNull
import unnamed.htmlToSpanned
import unnamed.isBlankOrNull
import unnamed.isEmpty
import unnamed.isNotEmpty
import unnamed.CollectionUtils.isNullOrEmpty

@HiltViewModel
class PerformerDetailsComposeViewModel @Inject constructor(
    private val movieRepo: MovieRepository,
    private val performerRepository: PerformerRepository,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Performer to request, set by loadPerformerFromIntent and passed to the repository by
     * fetchPerformer; the loaded result is published through performerSubject instead.
     */
    var performer: Person? = null

    /**
     * Each section has a MutableStateFlow for its load status, exposed read-only and starting at
     * Loading; assigning a value equal to the current one emits nothing new.
     */
    private val filmographyState = MutableStateFlow<VideoListUiState>(VideoListUiState.Loading)
    val filmographyFlow: StateFlow<VideoListUiState> = filmographyState

    /**
     * Compose state with structural equality, so assigning a HeaderData equal to the current one
     * does not trigger recomposition; the same holds for the other mutableStateOf holders below.
     */
    private val headerState = mutableStateOf(HeaderData(), structuralEqualityPolicy())
    val headerFlow: State<HeaderData> = headerState

    private val biographyState = MutableStateFlow<VideoListUiState>(VideoListUiState.Loading)
    val biographyFlow: StateFlow<VideoListUiState> = biographyState

    private val bioParagraphsState =
        mutableStateOf(BioParagraphs(), structuralEqualityPolicy())
    val bioParagraphsFlow: State<BioParagraphs> = bioParagraphsState

    private val photosState = MutableStateFlow<VideoListUiState>(VideoListUiState.Loading)
    val photosFlow: StateFlow<VideoListUiState> = photosState

    private val photosCarouselState =
        mutableStateOf(PhotosCarouselData(), structuralEqualityPolicy())
    val photosCarousel: State<PhotosCarouselData> = photosCarouselState

    private val videosState = MutableStateFlow<VideoListUiState>(VideoListUiState.Loading)
    val videosFlow: StateFlow<VideoListUiState> = videosState

    private val videosCarouselState =
        mutableStateOf(VideosState(), structuralEqualityPolicy())
    val videosCarousel: State<VideosState> = videosCarouselState

    private val performerSubject = MutableLiveData<Person?>()
    val performerFlow: LiveData<Person?> = performerSubject

    /**
     * Empty when birthDate counts as an empty date, even if a location is known; otherwise it is
     * the date in MMM d, yyyy form, followed by " in " and the location when that is not empty.
     */
    val subtitle: String
        get() {
            val birthDate = performerSubject.value?.birthDate
            val sb = StringBuilder()
            if (!DateTimeUtils.isEmptyDate(birthDate)) {
                sb.append(DateFormatter.formatDate("MMM d, yyyy", birthDate))
                if (performerSubject.value?.birthLocation.isNotEmpty()) {
                    sb.append(" in ").append(performerSubject.value?.birthLocation)
                }
            }
            return sb.toString()
        }

    val formattedDeathDate: String
        get() = DateFormatter.formatDate("MMM d, yyyy", performerSubject.value?.deathDate)

    /**
     * All four sections show Loading until the repository callback publishes the person and
     * recomputes each section; forced is passed straight to the repository, and the error retry
     * passes true.
     */
    fun fetchPerformer(forced: Boolean = false) {
        setSectionsState(VideoListUiState.Loading)
        performerRepository.loadPerformer(performer, forced, ResultCallback { person ->
            performerSubject.value = person
            updateFilmography(person)
            updateBiography(person)
            updatePhotos(person)
            updateVideos(person)
        })
    }

    private fun updateFilmography(performer: Person?) {
        updateSection(performer, filmographyState, "filmography") { isNullOrEmpty(it?.filmography) }
    }

    private fun updateBiography(performer: Person?) {
        updateSection(performer, biographyState, "biography") { it?.biography.isEmpty() }
    }

    private fun updatePhotos(performer: Person?) {
        updateSection(performer, photosState, "photos") { isNullOrEmpty(it?.photos) }
    }

    private fun updateVideos(performer: Person?) {
        updateSection(performer, videosState, "videos") { isNullOrEmpty(it?.videos) }
    }

    /**
     * A null performer yields Error with a retry that resets every section to Loading and
     * refetches with forced true; a predicate match yields Empty with the section name; anything
     * else yields Content. Null is checked first, so the predicates never receive null here.
     */
    private fun updateSection(
        performer: Person?,
        sectionsState: MutableStateFlow<VideoListUiState>,
        emptyText: String,
        emptyPredicate: (Person?) -> Boolean
    ) {
        when {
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
     * The listener gets the video directly when it has a TMS id. Otherwise the video comes from
     * the lookup result, or null when that result is null, and the current Wi-Fi state from
     * context is passed to the lookup.
     */
    fun openVideo(video: Video?, context: Context, listener: (Video?) -> Unit) {
        // Videos without a TMS id are resolved through a lookup against a placeholder movie
        if (video?.tmsId.isEmpty()) {
            val movie = Movie()
            movie.id = "123"
            movieRepo.videoLookup(video, movie, DeviceHelper.isWifiConnected(context), RepositoryResultsListener { avlData ->
                listener(avlData?.video)
            })
        } else {
            listener(video)
        }
    }

    // Removes anchor tags and converts the remaining HTML to plain text
    private fun stripHtml(text: String?): String {
        // Empty input returns an empty string without parsing. For example, "<a href=x>Film</a>
        // star" loses both anchor tags, leaving "Film star" for htmlToSpanned.
        return if (text.isEmpty()) "" else {
            val clean = text?.replace("</?a[^>]*>".toRegex(), "")
            clean.htmlToSpanned().toString()
        }
    }

    /**
     * Biography paragraphs come from splitting on a double br tag and stripping each piece, so
     * "A<br><br><a href=x>B</a>" becomes ["A", "B"]; a blank or null biography leaves the list
     * empty. The same onClick is handed to the header and both carousels.
     */
    fun updatePerformer(performer: Person, onClick: (PerformerDetailsEvent) -> Unit) {
        var bioParagraphs: List<String> = emptyList()

        headerState.value = HeaderData(performer.filmography, 3, 1.48f, onClick)

        if (!performer.biography.isBlankOrNull()) {
            bioParagraphs = performer.biography.split("<br><br>").map { stripHtml(it) }
        }
        bioParagraphsState.value = BioParagraphs(bioParagraphs)
        photosCarouselState.value = PhotosCarouselData(performer.photos, 3, onClick)
        videosCarouselState.value = VideosState(performer.videos, onClick)
    }

    /**
     * Resolution order is a non-empty pid query parameter on the intent data, then an already set
     * performer, then the pending checkout performer on a fresh start, then performer_id and
     * performer_name from saved state. It returns false and publishes null to performerFlow only
     * when none of these yields a performer.
     */
    fun loadPerformerFromIntent(intent: Intent?, savedInstanceState: Bundle?): Boolean {
        if (intent != null && intent.data != null) {
            val data = intent.data
            val id = data?.getQueryParameter("pid") ?: ""
            if (id.length > 0)
                performer = Person().apply { this.id = id }
        }

        if (performer != null) {
            return true
        }

        // The pending checkout performer is taken only when there is no saved state, so a restored
        // screen keeps its saved id.
        if (savedInstanceState == null && CheckoutSession.pendingPerformer() != null) {
            performer = CheckoutSession.pendingPerformer()
        } else if (savedInstanceState != null && savedInstanceState.containsKey("performer_id")) {
            val id = savedInstanceState.get("performer_id").asStringOrNull()
            val name = savedInstanceState.get("performer_name").asStringOrNull()
            // A saved but empty id is ignored, which leaves performer null.
            if (id.isNotEmpty()) {
                performer = Person().apply {
                    this.id = id.orEmpty()
                    this.name = name.orEmpty()
                }
            }
        }
        if (performer == null) {
            performerSubject.value = performer
            return false
        }
        return true
    }

    /**
     * Writes the two keys that loadPerformerFromIntent reads when restoring; a null performer
     * stores null values under both keys.
     */
    fun saveState(savedInstanceState: Bundle) {
        savedInstanceState.putString("performer_id", performer?.id)
        savedInstanceState.putString("performer_name", performer?.name)
    }

    /**
     * The tracking methods below, except trackPerformerCardClick, send the loaded performer from
     * performerSubject, which is null before the first load completes.
     */
    fun trackFollowTap() {
        analyticsTracker.trackPerformerBioPage(performerSubject.value)
    }

    fun trackShareTap() {
        analyticsTracker.trackPerformerFilmographyPage(performerSubject.value)
    }

    fun trackViewAll() {
        analyticsTracker.trackPerformerPhotosPage(performerSubject.value)
    }

    fun trackBack() {
        analyticsTracker.trackPerformerVideosPage(performerSubject.value)
    }

    fun trackPerformerPhotoView(description: String) {
        analyticsTracker.trackPhotoView(performerSubject.value, description)
    }

    fun trackPerformerCardClick(caption: String) {
        analyticsTracker.trackPerformerVideoSelected(caption)
    }
}
