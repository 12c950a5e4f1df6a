/*
 * Collects up to five nearby movies that have a usable rating and records the user's picks.
 * fetchMovies asks the repository for showtimes at the current time and location, sorts the
 * near-location results by descending popularity and requests reviews for each. Each review
 * callback may add the movie and a shuffled id/rating pair to moviesList, then bumps a shared
 * counter that emits Navigate(navGotMovies) or Error(errorNoMovies) once it reaches the size of
 * the sorted list. Observers read state; confirmSelection moves selection.selectedMovie into
 * selection.picks.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brabelio.model.core.Movie
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Callback2
import unnamed.Clock
import unnamed.LocationHelper
import unnamed.MovieMatcherState
import unnamed.MovieRepository
import unnamed.MovieResults
import unnamed.MoviesList
import unnamed.MovieRatings
import unnamed.MovieSelection
import unnamed.PairFactory
import unnamed.RatingResult
import unnamed.RatingStatus
import unnamed.ResultType
import androidx.lifecycle.ViewModel
import unnamed.reassignValue
import unnamed.rating

@HiltViewModel
class MovieMatcherViewModel @Inject constructor(
        private val movieRepo: MovieRepository,
        private val locationHelper: LocationHelper
) : ViewModel() {

    // Static Final Vars
    companion object {
        /**
         * String keys carried by Navigate and Error states; only errorNoMovies and navGotMovies
         * are emitted here.
         */
        const val errorNoMovies = "err_no_mov"
        const val navGotMovies = "nav_got_mov"
        const val navStartGame = "nav_start_game"
        const val navPickedMovie = "nav_picked_movie"
        const val navPickedRating = "nav_picked_rating"
        const val errorPickedWrong = "err_picked_wrong"
    }


    // Fetching Movies
    private var pickedCount = 0


    // Class Variables

    private val stateEvents = MutableLiveData<MovieMatcherState>()

    /**
     * Read-only view of stateEvents for observers.
     */
    val state: LiveData<MovieMatcherState> = stateEvents

    /**
     * Filled by fetchMovies; once it holds movies, fetchMovies navigates at once without fetching
     * again.
     */
    var moviesList = MoviesList()

    var selection = MovieSelection()

    var ratings = MovieRatings()



    // Methods

    fun emitState(state: MovieMatcherState) {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, observers see only the last.
        stateEvents.postValue(state)
    }

    fun fetchMovies() {
        // Already selected movies
        if (moviesList.movies.isNotEmpty()) {
            // Assigning value directly requires the main thread, unlike the postValue calls in the
            // callbacks.
            stateEvents.value = MovieMatcherState.Navigate(MovieMatcherViewModel.navGotMovies)
            return
        }
        movieRepo.getShowtimes(Clock.instance().now(), locationHelper.currentLocation(), Callback2 { results: MovieResults? ->
            if (results == null || results.resultsFor(ResultType.NearLocation).isEmpty()) {
                stateEvents.postValue(MovieMatcherState.Error(MovieMatcherViewModel.errorNoMovies))
                return@Callback2
            }

            // Swapping the arguments gives descending popularity, e.g. 80, 95, 60 becomes 95, 80,
            // 60.
            val sortedList = results.resultsFor(ResultType.NearLocation).sortedWith(Comparator{ obj1: Movie, obj2: Movie ->
                compareValues(obj2.popularity, obj1.popularity)
            })

            for (movie in sortedList) {
                // Don't fetch if already have
                if (moviesList.movies.size >= 5) continue
                movieRepo.getReviews(movie.id, false, Callback2 { rr: RatingResult? ->
                    if (rr != null && rr.rating.status != RatingStatus.NA && rr.rating.score >= 0) {
                        // Rechecked inside the callback because several reviews can answer after
                        // the loop has finished.
                        if (moviesList.movies.size < 5) {
                            // Add to list
                            synchronized(moviesList.pairs) {
                                moviesList.movies.add(movie)
                                moviesList.pairs.add(PairFactory.create(movie.id, rr.rating))
                                moviesList.pairs.shuffle()
                                // Navigates when the fifth pair lands; the counter below can post
                                // the same Navigate again later.
                                if (moviesList.pairs.size == 5) {
                                    stateEvents.postValue(MovieMatcherState.Navigate(MovieMatcherViewModel.navGotMovies))
                                }
                            }
                        }
                    }
                    // Tried every movie
                    synchronized(sortedList) {
                        // Counts answered review callbacks under a lock on sortedList; with 7
                        // sorted movies, the seventh answer to arrive decides between error and
                        // navigation.
                        if (++pickedCount >= sortedList.size) {
                            if (moviesList.pairs.isEmpty()) {
                                stateEvents.postValue(MovieMatcherState.Error(MovieMatcherViewModel.errorNoMovies))
                            } else {
                                stateEvents.postValue(MovieMatcherState.Navigate(MovieMatcherViewModel.navGotMovies))
                            }
                        }
                    }
                })
            }
        })
    }

    fun confirmSelection() {
        // Does nothing when no movie is selected.
        if (selection.selectedMovie == null) return

        (selection.picks.value!! as ArrayList<String>).add(selection.selectedMovie!!.id)
        // The picks list is changed in place, then reassignValue is called on picks.
        selection.picks.reassignValue()
        // Clearing the selection means a second confirm cannot add the same id again.
        selection.selectedMovie = null
    }


}
