/*
 * Keeps the at-home list for its screen and fills it from the repository's listener callback.
 * loadMovies fetches only while nothing has been posted and passes forceNetwork false. refresh
 * always fetches with forceNetwork true. Results arrive by postValue, so the callback may run on
 * any thread while observers get the list on the main thread. A selection only reports the title
 * to analytics.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.MovieRepository
import unnamed.RepositoryResultsListener

/**
 * The movies and shows to watch at home: loaded once (again only on refresh) from the at-home
 * list, each a movie (AtHomeMovieOverride) or a show (TvShow); a choice is tracked by its title.
 */
@HiltViewModel
class MovieAtHomeViewModel @Inject constructor(
    private val movieRepository: MovieRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val movies = MutableLiveData<List<Any>?>()

    /** The at-home movies and shows; null until the first load answers. */
    fun getMovies(): LiveData<List<Any>?> = movies

    /** Loads the list unless it is loaded already. */
    fun loadMovies() {
        // The value stays null until a non-null result is posted, so each call made before then
        // starts another fetch.
        if (movies.value == null) fetch(false)
    }

    /** Loads the list anew from the network. */
    fun refresh() {
        fetch(true)
    }

    /** Tracks the movie or show the user chose. */
    fun onMovieSelected(title: String) {
        analyticsTracker.trackAtHomeMovieClick(title)
    }

    private fun fetch(forceNetwork: Boolean) {
        movieRepository.getAtHomeMovies(forceNetwork, RepositoryResultsListener { result ->
            // A failed load keeps what the list showed before.
            if (result != null) movies.postValue(result)
        })
    }
}
