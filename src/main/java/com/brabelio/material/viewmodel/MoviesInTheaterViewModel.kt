/*
 * Holds the state of the in-theater movie list screen. Near-location movies from a TheaterResult
 * are filtered by the selected ratings, sorted, and posted through LiveData. A sponsorship request
 * then supplies the movie-list sponsor, and the listener looks in those same movies when the
 * sponsor has no title. setupComponents builds the configured components once on a background
 * coroutine, hands each one the same offer StateFlow, and rebinds them to later Activities. Each
 * banner ad loads once until resetAdFlags clears its flag.
 */
package com.brabelio.material.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.Movie
import com.brabelio.model.core.MobileSponsorship
import java.util.EnumSet
import unnamed.AdFilter.AdFilterType
import unnamed.AdType
import unnamed.AnalyticsTracker
import unnamed.ComponentConfigLoader
import unnamed.ComponentFactory
import unnamed.ConsolidationFilter
import kotlinx.coroutines.Dispatchers
import unnamed.EventNotifier
import unnamed.FooterComposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LocationHelper
import unnamed.Logger2
import unnamed.MovieRatings
import unnamed.MovieRatings.Rating
import unnamed.MovieRepository
import unnamed.MovieSorter
import unnamed.MovieSorter.SortType as SortOption
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Offer
import unnamed.OfferClick
import unnamed.ResultListener
import unnamed.ResultType
import unnamed.SharedPrefsManager
import unnamed.TheaterResult
import androidx.lifecycle.ViewModel
import unnamed.equalsIgnoreCaseNonNull
import unnamed.getIntentVariables
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext

/**
 * Hilt supplies all six collaborators; the lists, flags and components below live as long as the
 * ViewModel, not the Activity.
 */
@HiltViewModel
internal class MoviesInTheaterViewModel @Inject constructor(
    private val movieRepo: MovieRepository
    , private val locationHelper: LocationHelper
    , private val movieSort: MovieSorter
    , private val consolidationFilter: ConsolidationFilter
    , private val sharedPrefsManager: SharedPrefsManager
    , private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    // Ad state flags: each banner is loaded only once until resetAdFlags()
    private var bannerAdShown    = false
    private var bannerMidAdShown = false

    /**
     * Sponsorships with the MOVIELIST target from the latest sponsorship result; only the first
     * entry is ever shown.
     */
    private val movieListItems = mutableListOf<MobileSponsorship>()
    /**
     * Unfiltered NearLocation movies from the last non-empty result. refreshMovies re-filters
     * them, and the sponsor lookup searches them; empty means nothing has loaded yet.
     */
    private val nearLocationMovies = mutableListOf<Movie>()
    /**
     * Each of these is updated with postValue, so the methods below may post from any thread.
     */
    private val _filtersLiveData = MutableLiveData<Set<Rating>>()
    private val _moviesLiveData = MutableLiveData<List<Movie>>()
    private val _sponsorsLiveData = MutableLiveData<MobileSponsorship>()

    val filtersLiveData: LiveData<Set<Rating>> = _filtersLiveData
    val sponsorsLiveData: LiveData<MobileSponsorship> = _sponsorsLiveData

    val moviesLiveData: LiveData<List<Movie>> = _moviesLiveData

    var selectedFilters: Set<Rating> = EnumSet.noneOf(Rating::class.java)

    // ── Fragment/Activity callbacks ─
    var onEmptyResults: () -> Unit = {}
    /**
     * onEmptyResults fires for a null or movie-less result; onFallback fires only from
     * onNoLocation when no location is stored.
     */
    var onFallback:     () -> Unit = {}
    // Runs once the screen's components exist, so offer taps can reach their shared offer holder.
    var offerCallback:  () -> Unit = {}

    // ── Lightweight component system (footer, offers) ─────────────────────────
    val componentsByKey = mutableMapOf<String, FooterComposable>()
    /**
     * Starts null and is put into every component's params under "global_offer_holder", so all
     * components see the last clicked offer.
     */
    private val globalOfferHolder = MutableStateFlow<Offer?>(null)
    /**
     * One EventNotifier instance is passed to every component the factory creates.
     */
    private val componentRegistry = EventNotifier()
    /**
     * The running build coroutine, kept so that an overlapping setupComponents call waits for it
     * instead of building a second set.
     */
    private var componentsJob: Job? = null

    /** Sort + filter movies using current selectedFilters. Pure data, no UI. */
    private fun filterMovies(datasource: List<Movie>): List<Movie> {
        val movies = mutableListOf<Movie>()
        // Empty input returns a new empty list without calling the filter or the sorter.
        if (datasource.isEmpty()) return movies
        // The consolidated result is copied into a fresh mutable list, which is passed straight to
        // the sorter; the sorter's return value is not used.
        movies.addAll(consolidationFilter.consolidate(datasource,MovieRatings(selectedFilters)))
        movieSort.sort(movies, SortOption.GroupPopularityWithReleaseDate)
        return movies
    }

    private fun selectedFiltersLabel(): String {
        // Joins display texts with commas and no trailing comma, so two ratings give
        // "first,second" and an empty set gives "".
        var labelString = ""
        selectedFilters.forEach {
            labelString += "${it.getDisplayText()}"
            if (selectedFilters.indexOf(it) < selectedFilters.size - 1) labelString += ","
        }
        return labelString
    }

    /**
     * Publishes the current filters to [filtersLiveData].
     */
    fun publishFilters() {
        // Posts the current set instance itself, not a copy.
        _filtersLiveData.postValue(selectedFilters)
    }

    /**
     * Created on the first non-empty result and reused for every later sponsorship request.
     */
    private var sponsorshipListener: MobileSponsorshipListEventListener? = null

    /**
     * Receives the mobile sponsorship results and publishes the movie-list sponsor.
     */
    inner class MobileSponsorshipListEventListener : ResultListener<TheaterResult?> {
        override fun onResult(results: TheaterResult?) {
            if(results == null) { return }
            movieListItems.clear()
            // Replaces the previous sponsorships with only those targeted at the movie list; an
            // empty result leaves the sponsor LiveData unchanged.
            movieListItems.addAll(results.getSponsorshipsByTarget(MobileSponsorship.SponsorshipTarget.MOVIELIST))
            if(movieListItems.isEmpty()) {return}
            val sponsorship= movieListItems.first()
            val sponsor = sponsorship.movie
            // An empty title means the sponsor carries only an id. The full movie is matched by
            // id, ignoring case, in the loaded movies; if no match is found, nothing is posted.
            if(sponsor.title.length == 0) {
                // Try to find the full movie object with the sponsor's movie id.
                val mov = nearLocationMovies.firstOrNull { it.id.equalsIgnoreCaseNonNull(sponsor.id) }
                if (mov != null) {
                    sponsorship.movie = mov
                    _sponsorsLiveData.postValue(sponsorship)
                }
                return
            }
            _sponsorsLiveData.postValue(movieListItems.first())
        }

    }

    /** Posts the filtered near-location movies and requests the sponsorships. */
    fun onEventResults(results: TheaterResult?) {


        // A null result triggers onEmptyResults and leaves the loaded movies and sponsor
        // untouched.
        if(results == null) {
            onEmptyResults()
            Logger2.getInstance().debug("MoviesInTheaterViewModelLog", "beginGetMoviesNearLocation onEventResults()--exception")
            return
        }
        nearLocationMovies.clear()
        // Replaces the loaded movies, so a later refreshMovies works on this result.
        nearLocationMovies.addAll(results.getMoviesByType(ResultType.NearLocation))
        if(nearLocationMovies.isEmpty()) {
            onEmptyResults()
            Logger2.getInstance().debug("MoviesInTheaterViewModelLog", "beginGetMoviesNearLocation onEventResults()--empty")
            return
        }
        // Appends the sponsorships kept from the previous sponsorship response to this result's
        // own list.
        results.sponsorships.addAll(movieListItems)
        // Filter + sort up front
        val sortedList =  filterMovies(nearLocationMovies)
        // Update Live data
        _moviesLiveData.postValue(sortedList)

        // Sponsors
        if(sponsorshipListener == null) { sponsorshipListener = MobileSponsorshipListEventListener() }
        // Every non-empty result sends a new sponsorship request with the same listener.
        registerListener(sponsorshipListener!!)
    }

    private fun registerListener(listener: ResultListener<TheaterResult?>) {
        movieRepo.getMobileSponsorshipBanner(listener)
    }
    /**
     * Re-applies the filters to the loaded movies and shows the current sponsor,
     * or falls back when no movies are loaded.
     */
    fun refreshMovies() {
        // With nothing loaded, the fallback runs only if no location is saved; otherwise nothing
        // is posted.
        if(nearLocationMovies.isEmpty()) {
            onNoLocation()
            return
        } else {
            val sortedList =  filterMovies(nearLocationMovies)
            _moviesLiveData.postValue(sortedList)
        }
        // Show the current sponsor
        if(movieListItems.isNotEmpty()) { val sponsor = movieListItems.first()
            _sponsorsLiveData.postValue(sponsor)
        }
    }

    fun onNoLocation() {
        if(!sharedPrefsManager.isLocationSet) {
            onFallback()
        }
    }
    // ── Component setup ─────────────────────────
    /**
     * Loads the screen's component configuration once and creates its components;
     * later calls bind the existing components to the new Activity right away.
     */
    fun setupComponents(activity: AppCompatActivity?, onComplete: () -> Unit) {
        // A null Activity returns without calling onComplete.
        activity ?: return

        if (componentsByKey.isEmpty()) {
            val pending = componentsJob
            // While a build is running, this waits for it and calls itself again, which then
            // normally takes the binding branch. If the build produced no components, a new build
            // starts.
            if (pending != null && pending.isActive) {
                viewModelScope.launch { pending.join(); setupComponents(activity, onComplete) }
                return
            }
            // Load + create components off the main thread, then hop back
            // to Main for the completion callback.
            componentsJob = viewModelScope.launch(Dispatchers.Default) {
                val built = mutableMapOf<String, FooterComposable>()
                // A null configuration still ends in the callbacks below, with no components.
                val models  = ComponentConfigLoader.getInstance().load(activity.applicationContext, "movies_in_theaters_screen")
                if (models != null) {
                    val params = activity.intent.getIntentVariables()
                    // Every component receives the same params map, built from the intent
                    // variables plus the shared offer holder.
                    params["global_offer_holder"] = globalOfferHolder

                    for (model in models) {
                        val component = ComponentFactory.create(model, activity, componentRegistry, viewModelScope)
                        // Models the factory cannot turn into a component are skipped.
                        if (component == null) continue
                        component.setParams(params)
                        component.render()
                        // Keyed by model type, so a second model of the same type replaces the
                        // first in the map, although both were rendered.
                        built[model.type] = component
                    }
                }
                // The map is filled on Main before offerCallback and onComplete run, so both see
                // the components.
                withContext(Dispatchers.Main) { componentsByKey.putAll(built); offerCallback(); onComplete() }
            }
        } else {
            // Existing components are bound to the new Activity synchronously, with no reload.
            componentsByKey.forEach { (_, value) -> value.bind(activity) }
            offerCallback()
            onComplete()
        }
    }

    /** Shows a tapped offer's details: the offer goes to the holder every component observes. */
    fun onOfferClicked(offerClick: OfferClick?) {
        offerClick ?: return
        // StateFlow only emits when the value changes, so clicking the same offer twice in a row
        // does not notify the components again.
        globalOfferHolder.value = offerClick.offer
    }

    /** Sends the "Most Popular" page-view tracking event. */
    fun trackMovieListView() {
        // The filter label comes from selectedFiltersLabel, so it reflects the filters chosen at
        // call time.
        analyticsTracker.trackBrowseInTheaters(
            locationHelper.getLocationTitle(),
            "Most Popular",
            selectedFiltersLabel()
        )
    }

    /** Loads the mid-list banner ad once. */
    fun loadMidBannerAd(ad: BrabelioAdView?) {
        // The flag is set before loading, so this banner is not requested again, even after a
        // failed load, until resetAdFlags runs.
        if (ad == null || bannerMidAdShown) return
        bannerMidAdShown = true
        ad.withLocation(locationHelper.getCurrentLocation().lastLocation)
            .withAdId(sharedPrefsManager.gglAdvId)
            .withAdCategory("android|movies|movie_list")
            .withAdPath("/movies/intheaters")
            .withAdType(AdFilterType.AndroidBannerMid)
            .withAdFormat(AdType.LIST)
            .withBigAd()
            .loadAd()
    }

    /**
     * Loads the top banner once. It matches loadMidBannerAd except for the AndroidBanner filter
     * type and uses its own flag.
     */
    fun loadBannerAd(ad: BrabelioAdView?) {
        if (ad == null || bannerAdShown) return
        bannerAdShown = true
        ad.withLocation(locationHelper.getCurrentLocation().lastLocation)
            .withAdId(sharedPrefsManager.gglAdvId)
            .withAdCategory("android|movies|movie_list")
            .withAdPath("/movies/intheaters")
            .withAdType(AdFilterType.AndroidBanner)
            .withAdFormat(AdType.LIST)
            .withBigAd()
            .loadAd()
    }

    /** Resets ad display flags so the ads are loaded again. */
    fun resetAdFlags() {
        // Clears both flags, so the next call to each load method requests its ad again.
        bannerAdShown    = false
        bannerMidAdShown = false
    }

}
