/*
 * Keeps the coming-soon movie list for a screen. Theater results are copied into a working list, a
 * movie fetched by the session's movie id is pinned to the top, and the list is passed through the
 * consolidation filter with the selected ratings and sorted before it is published through
 * LiveData. Sort and filter choices come in through setFilterAndSort and go back out through
 * filterStateObservable. Each of the two banner ads loads at most once until resetAdFlags runs.
 * Footer components are built once on a background coroutine and attached again to each new
 * activity.
 */
package com.brabelio.material.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.Movie
import java.util.EnumSet
import unnamed.AdFilter
import unnamed.AdType
import unnamed.AnalyticsTracker
import unnamed.Callback2
import unnamed.ComponentConfigLoader
import unnamed.ComponentFactory
import unnamed.ConsolidationFilter
import unnamed.CoroutineDispatchers
import unnamed.EventNotifier
import unnamed.FooterComposable
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.LiveValue
import unnamed.LocationHelper
import unnamed.MovieRatings
import unnamed.MovieRepository
import unnamed.MovieSorter
import unnamed.Offer
import unnamed.PerformanceListResultsModel
import unnamed.ResultListener
import unnamed.ResultType
import unnamed.SessionConfig
import unnamed.SharedPrefsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import unnamed.TheaterResult
import androidx.lifecycle.ViewModel
import unnamed.getIntentVariables
import unnamed.isNotEmpty

@HiltViewModel
class MoviesComingSoonViewModel @Inject constructor(
    private val movieRepo: MovieRepository,
    private val sessionConfig: SessionConfig,
    private val locationHelper: LocationHelper,
    private val movieSort: MovieSorter,
    private val consolidationFilter: ConsolidationFilter,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Created at most once, by setupResultsObserver, and only while no location is set.
     */
    private var resultsObserver: ResultsObserver? = null
    /**
     * When set, handleResults and insertCurrentMovieAtTop keep this movie at index 0 of movies.
     */
    private var currentMovie: Movie? = null

    /**
     * Unfiltered list from the latest results. What gets published is the filtered and sorted
     * result built from it.
     */
    private val movies = ArrayList<Movie>()
    private val moviesData = LiveValue<List<Movie>>()
    private val filterStateData = LiveValue<Pair<MoviesActivity.SortOrder?, Set<MovieRatings.Rating>>>()
    /**
     * Starts empty, so MovieRatings is first built from an empty set.
     */
    var selectedFilters: Set<MovieRatings.Rating> = EnumSet.noneOf(MovieRatings.Rating::class.java)
    /**
     * A null value is allowed, and the sort branches treat it like BuzzRating.
     */
    var sortOrder: MoviesActivity.SortOrder? = MoviesActivity.SortOrder.BuzzRating

    var onReady: () -> Unit = {}
    var onEmpty: () -> Unit = {}
    var onResultsLoaded: () -> Unit = {}

    val moviesObservable: LiveData<List<Movie>> = moviesData
    val filterStateObservable: LiveData<Pair<MoviesActivity.SortOrder?, Set<MovieRatings.Rating>>> = filterStateData

    /**
     * Load-once guards for the two banners; resetAdFlags clears both.
     */
    private var bannerAdShown = false
    private var bannerMidAdShown = false

    val adComponents = mutableMapOf<String, FooterComposable>()
    private val offerState = MutableStateFlow<Offer?>(null)
    private val adCallbackHolder = EventNotifier()
    private var componentsJob: Job? = null

    /**
     * The flag is set before loadAd, so repeated calls do nothing until resetAdFlags runs. A null
     * ad leaves the flag false, so a later call with a real view still loads.
     */
    fun loadMidBannerAd(ad: BrabelioAdView?) {
        if (ad != null && !bannerMidAdShown) {
            bannerMidAdShown = true
            ad.withLocation(locationHelper.getCurrentLocation().locationValue())
                .withAdId(sharedPrefsManager.gglAdvId)
                .withAdCategory("android|movies|movie_list")
                .withAdPath("/movies/comingsoon")
                .withAdType(AdFilter.AdFilterType.AndroidBannerMid)
                .withAdFormat(AdType.LIST)
                .withBigAd()
                .loadAd()
        }
    }

    /**
     * Same setup as the mid banner, with the same category and path but the AndroidBanner filter
     * type.
     */
    fun loadBannerAd(ad: BrabelioAdView?) {
        if (ad != null && !bannerAdShown) {
            bannerAdShown = true
            ad.withLocation(locationHelper.getCurrentLocation().locationValue())
                .withAdId(sharedPrefsManager.gglAdvId)
                .withAdCategory("android|movies|movie_list")
                .withAdPath("/movies/comingsoon")
                .withAdType(AdFilter.AdFilterType.AndroidBanner)
                .withAdFormat(AdType.LIST)
                .withBigAd()
                .loadAd()
        }
    }

    fun resetAdFlags() {
        bannerAdShown = false
        bannerMidAdShown = false
    }

    /**
     * Joins display texts in the set's iteration order. For example, two ratings whose texts are A
     * and B give "A,B", and an empty set gives "".
     */
    fun selectedFilterText(): String {
        var filters = ""
        if (selectedFilters.isNotEmpty()) {
            for (filter in selectedFilters) {
                filters += filter.getDisplayText()
                // if we're not at the end then add a ","
                if (selectedFilters.indexOf(filter) < selectedFilters.size - 1) {
                    filters += ","
                }
            }
        }
        return filters
    }

    /**
     * onReady runs right after the asynchronous detail request starts, without waiting for its
     * callback.
     */
    fun reloadMovies() {
        fetchMovieDetails()
        onReady()
    }

    /**
     * Does nothing when the session has no movie id. The request carries a Movie that has only its
     * id set.
     */
    fun fetchMovieDetails() {
        if (sessionConfig.movieId.isNotEmpty()) {
            val movie = Movie()
            // currentMovie stays empty until the details callback supplies the full movie, so
            // results handled in between pin nothing.
            currentMovie = null
            movie.id = sessionConfig.movieId

            movieRepo.getMovieDetails(movie, locationHelper.getCurrentLocation(), false,
                Callback2 { result: PerformanceListResultsModel? ->
                    if (result?.movie != null) {
                        currentMovie = result.movie
                        // If movies is still empty at this point, the pin is skipped here, and
                        // handleResults applies it once results arrive.
                        insertCurrentMovieAtTop()
                    }
                })
        }
    }

    // Pins the current movie to the top of the list, replacing any copy already in it
    private fun insertCurrentMovieAtTop() {
        // Both conditions are needed: the currentMovie!! below relies on the null check, and an
        // empty list would otherwise get a lone pinned movie.
        if (movies.isNotEmpty() && currentMovie != null) {
            currentMovie?.countCantWait = Int.MAX_VALUE

            // Removes every entry with the same id, so the movie appears only once after it is
            // inserted.
            movies.removeAll { it.id == currentMovie?.id }
            movies.add(0, currentMovie!!)

            // Republishes at once, so the pin is shown without waiting for new results. The list
            // is non-empty here, so this takes the filter-and-sort branch.
            publishSortedMovies()
        }
    }

    fun publishFilterState() {
        filterStateData.publish(Pair(sortOrder, selectedFilters))
    }

    /**
     * Null results go straight to onEmpty and leave the previous list untouched. Otherwise the
     * list is replaced with the ComingSoonAll movies.
     */
    fun handleResults(results: TheaterResult?) {
        if (results == null) {
            onEmpty()
            return
        }

        movies.clear()
        movies.addAll(results.moviesFor(ResultType.ComingSoonAll))

        if (currentMovie != null) {
            insertCurrentMovieAtTop()
        }

        // The emptiness check covers only the unfiltered list. If every movie is filtered out, an
        // empty list is published and onEmpty is not called.
        if (movies.isEmpty()) {
            onEmpty()
        } else {
            val filteredMovies = consolidationFilter.filter(movies, MovieRatings(selectedFilters))

            // Only ReleaseDate picks release-date sorting. BuzzRating, null and any other order
            // sort by fan buzz.
            when (sortOrder) {
                MoviesActivity.SortOrder.ReleaseDate -> {
                    movieSort.sort(filteredMovies, MovieSorter.SortType.ReleaseDate)
                }
                else -> { // Buzz et al
                    movieSort.sort(filteredMovies, MovieSorter.SortType.FanBuzz)
                }
            }

            // onResultsLoaded runs before observers receive the new list.
            onResultsLoaded()
            moviesData.publish(filteredMovies)
        }
    }

    /**
     * When a location is set, this does nothing, and onReady is not called either.
     */
    fun setupResultsObserver() {
        if (!sharedPrefsManager.isLocationSet) {
            if (resultsObserver == null) {
                resultsObserver = ResultsObserver()
            }
            onReady()
        }
    }

    /**
     * Only stores the values. Callers must call publishSortedMovies or publishFilterState for
     * anything to be re-emitted.
     */
    fun setFilterAndSort(state: MoviesActivity.SortOrder?, movieFilter: Set<MovieRatings.Rating>) {
        selectedFilters = movieFilter
        sortOrder = if (state == null) MoviesActivity.SortOrder.BuzzRating else state
    }

    /**
     * A null result and an error result are both reported through onEmpty.
     */
    inner class ResultsObserver : ResultListener<TheaterResult> {
        override fun onResult(result: TheaterResult?) {
            if (result != null && !result.hasError()) {
                handleResults(result)
                return
            }
            onEmpty()
        }
    }

    // Components are created once, later calls only attach them to the new activity
    fun setupComponents(activity: AppCompatActivity?, onComplete: () -> Unit) {
        // A null activity returns without calling onComplete.
        if (activity == null) return

        if (adComponents.isEmpty()) {
            val pending = componentsJob
            // A load is already running, so this waits for it on the main dispatcher instead of
            // starting a second one. onComplete then runs for this caller as well as for the first
            // caller.
            if (pending != null && pending.isActive) {
                viewModelScope.launch(CoroutineDispatchers.main) {
                    pending.join()
                    adComponents.values.forEach { it.attach(activity) }
                    onComplete()
                }
                return
            }
            // Every component gets the same variable map, built from the intent plus the shared
            // offerState. Components are keyed by config.type, so a later config of the same type
            // replaces an earlier one.
            componentsJob = viewModelScope.launch(CoroutineDispatchers.background) {
                val loaded = mutableMapOf<String, FooterComposable>()
                val configList = ComponentConfigLoader.getInstance()
                    .loadConfigs(activity.applicationContext, "movies_coming_soon_screen")
                configList?.let { list ->
                    val variableHashMap = activity.intent.getIntentVariables().apply {
                        this["global_offer_holder"] = offerState
                    }

                    list.forEach { config ->
                        ComponentFactory.create(config, activity, adCallbackHolder, viewModelScope)
                            ?.let { component ->
                                component.setVariables(variableHashMap)
                                component.initialize()
                                loaded[config.type] = component
                            }
                    }
                }

                // adComponents is changed only on the main dispatcher. If no config or component
                // was produced, it stays empty, and the next call starts a fresh load.
                withContext(CoroutineDispatchers.main) {
                    adComponents.putAll(loaded)
                    onComplete()
                }
            }
        } else {
            // The components already exist, so they are attached to this activity and onComplete
            // runs synchronously.
            adComponents.values.forEach { it.attach(activity) }
            onComplete()
        }
    }

    fun trackSortAndFilters() {
        // A null sortOrder is sent as the text "null".
        analyticsTracker.trackBrowseComingSoon(sortOrder.toString(), selectedFilterText())
    }

    /**
     * An empty list leads to setupResultsObserver instead of a publish. Otherwise this applies the
     * same filter and sort as handleResults but never calls onEmpty.
     */
    fun publishSortedMovies() {
        if (movies.isEmpty()) {
            setupResultsObserver()
        } else {
            val filteredMovies = consolidationFilter.filter(movies, MovieRatings(selectedFilters))

            when (sortOrder) {
                MoviesActivity.SortOrder.ReleaseDate -> {
                    movieSort.sort(filteredMovies, MovieSorter.SortType.ReleaseDate)
                }
                else -> { // Buzz et al
                    movieSort.sort(filteredMovies, MovieSorter.SortType.FanBuzz)
                }
            }

            onResultsLoaded()
            moviesData.publish(filteredMovies)
        }
    }
}
