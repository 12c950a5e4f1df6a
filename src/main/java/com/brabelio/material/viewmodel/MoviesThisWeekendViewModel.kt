/*
 * Keeps the state for a screen of movies opening this week: handleResults stores the movies from a
 * theater result, and publishFilteredMovies narrows them by selectedFilters and posts them to
 * movieList. After changing selectedFilters, callers rerun publishFilteredMovies so that movieList
 * follows. Footer components are built once in the background from screen configs and kept in
 * components. Later setupComponents calls only reattach them to the new activity.
 */
package com.brabelio.material.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.model.core.Movie
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.CollectionUtils
import unnamed.ComponentConfig
import unnamed.ComponentFactory
import unnamed.ConsolidationFilter
import unnamed.EventNotifier
import unnamed.FooterComposable
import unnamed.MovieRatings
import unnamed.Offer
import unnamed.ResultType
import unnamed.ScreenConfigLoader
import unnamed.SharedPrefsManager
import unnamed.TheaterResult
import unnamed.getIntentVariables

@HiltViewModel
class MoviesThisWeekendViewModel @Inject constructor(
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    private val filtersLiveData: MutableLiveData<Set<MovieRatings.Rating>> =
        MutableLiveData()
    private val moviesLiveData: MutableLiveData<List<Movie>> =
        MutableLiveData()
    private val movies: MutableList<Movie> =
        mutableListOf()

    internal var onEmpty: (() -> Unit) = {}
    internal var onLoaded: (() -> Unit) = {}

    /**
     * Starts as an empty EnumSet. Assigning a new set notifies nobody, so callers then call
     * publishSelectedFilters and publishFilteredMovies for it to take effect.
     */
    internal var selectedFilters: Set<MovieRatings.Rating> =
        EnumSet.noneOf(MovieRatings.Rating::class.java)

    internal val filtersLive: LiveData<Set<MovieRatings.Rating>> = filtersLiveData

    internal val movieList: LiveData<List<Movie>> = moviesLiveData

    internal val components: MutableMap<String, FooterComposable> =
        mutableMapOf()

    /**
     * Handed to every component through the arguments map under global_offer_holder, so all
     * components share one offer value.
     */
    private val globalOffer: MutableStateFlow<Offer?> = MutableStateFlow(null)
    private val componentNotifier: EventNotifier = EventNotifier()
    /**
     * Tracks the background build so that a second setupComponents call during it waits instead of
     * building twice.
     */
    private var componentsBuild: Job? = null

    /**
     * Joins filters in set iteration order with commas between them; two filters A and B give
     * "A,B", and an empty set gives an empty string.
     */
    private fun joinSelectedFilters(): String {
        var result = ""
        if (selectedFilters.isNotEmpty()) {
            for (filter in selectedFilters) {
                result += filter.toString()
                if (selectedFilters.indexOf(filter) < selectedFilters.size - 1) {
                    result += ","
                }
            }
        }
        return result
    }

    internal fun invokeOnLoaded() {
        onLoaded.invoke()
    }

    internal fun publishSelectedFilters() {
        filtersLiveData.value = selectedFilters
    }

    /**
     * A null result and a result with no movies opening this week both end in onEmpty; in the null
     * case the previous movie list is kept.
     */
    internal fun handleResults(results: TheaterResult?) {
        if (results == null) {
            onEmpty.invoke()
            return
        }
        movies.clear()
        movies.addAll(
            results.getMovies(ResultType.OpeningThisWeek)
        )
        if (movies.isNotEmpty()) {
            publishFilteredMovies()
        } else {
            onEmpty.invoke()
        }
    }

    /**
     * Invokes onLoaded only when no location is saved; otherwise it does nothing.
     */
    internal fun retryIfAvailable() {
        if (!sharedPrefsManager.isLocationSet) {
            onLoaded.invoke()
        }
    }

    /**
     * With a null activity nothing happens and onComplete is never called. Otherwise it takes one
     * of three paths: wait for a running build and then attach, build for the first time, or
     * attach components that are already built.
     */
    internal fun setupComponents(activity: AppCompatActivity?, onComplete: () -> Unit) {
        if (activity == null) return
        val pending = componentsBuild
        if (pending != null && pending.isActive) {
            // Attaching and onComplete run only after the pending build has merged its results
            // into components.
            viewModelScope.launch {
                pending.join()
                for ((_, component) in components) {
                    component.attach(activity)
                }
                onComplete()
            }
            return
        }
        if (components.isEmpty()) {
            // Components are built off the main thread; completion is reported on the main thread.
            componentsBuild = viewModelScope.launch(Dispatchers.Default) {
                // Components are collected in a local map and merged on the main thread, so
                // components is never written from the background dispatcher.
                val built = mutableMapOf<String, FooterComposable>()
                val configs =
                    ScreenConfigLoader.getInstance().loadConfigs(activity.applicationContext, "movies_this_weekend_screen")
                if (configs != null) {
                    val args = activity.intent.getIntentVariables()
                    args["global_offer_holder"] = globalOffer
                    for (config in configs) {
                        val component =
                            ComponentFactory.create(config, activity, componentNotifier, viewModelScope)
                        // Every component gets the same args map, holding the intent variables and
                        // the shared offer flow, before load is called.
                        component?.setArguments(args)
                        component?.load()
                        component?.let { built[config.type] = it }
                    }
                }
                withContext(Dispatchers.Main) {
                    components.putAll(built)
                    onComplete()
                }
            }
        } else {
            for ((_, component) in components) {
                component.attach(activity)
            }
            onComplete()
        }
    }

    internal fun trackFilters() {
        analyticsTracker.trackBrowseThisWeekend(joinSelectedFilters())
    }

    /**
     * With no movies held this returns early, and movieList keeps its last value. LiveData.value
     * must be set on the main thread, so callers need to be on it.
     */
    internal fun publishFilteredMovies() {
        if (movies.isEmpty()) return
        val ratings = MovieRatings(selectedFilters)
        moviesLiveData.value = ConsolidationFilter().filter(movies, ratings)
    }
}
