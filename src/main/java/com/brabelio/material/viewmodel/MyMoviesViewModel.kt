/*
 * Loads the signed-in customer's favorite movies, sorts them into now-playing, coming-soon and
 * upcoming lists, gives them to an attached view, and publishes the outcome through result. The
 * view is held only weakly, so attachView must run before refreshFavorites does anything, and a
 * response that arrives after the view is gone is dropped. loadMovies requests favorites with the
 * customer token. Its callback sets an Error for a missing or failed response or an empty
 * favorites list. Otherwise it shows the movies, passes the favorites to the push notification
 * controller and sets Success.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.LiveData
import com.brabelio.model.core.Movie
import java.lang.ref.WeakReference
import java.util.Collections
import unnamed.AuthCodeSwitch
import unnamed.Callback2
import unnamed.CustomerController
import unnamed.DateRange
import unnamed.FavoritesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.MovieComparator
import unnamed.MyMoviesResult
import unnamed.MyMoviesView
import unnamed.PushNotificationController
import unnamed.SettableLiveData
import androidx.lifecycle.ViewModel

@HiltViewModel
class MyMoviesViewModel @Inject constructor(private val customerController: CustomerController,
                                            private val pushNotificationController: PushNotificationController,
                                            private val favoritesRepository: FavoritesRepository,
                                            private val authCodeSwitch: AuthCodeSwitch) : ViewModel() {

    /**
     * Starts empty, so refreshFavorites returns at once until attachView sets a view, and the weak
     * reference lets that view be collected without this ViewModel holding it.
     */
    private var viewRef = WeakReference<MyMoviesView>(null)
    private val mutableResult = SettableLiveData<MyMoviesResult>()
    val result: LiveData<MyMoviesResult> = mutableResult

    fun refreshFavorites() {
        viewRef.get() ?: return // return if view does not exist
        if (customerController.isSignedIn) {
            loadMovies()
        } else {
            // user is not signed in, so update ViewModel result
            mutableResult.set(MyMoviesResult.Error("user_not_signed_in"))
        }
    }

    fun attachView(view: MyMoviesView) {
        this.viewRef = WeakReference(view)
    }

    fun loadMovies() {
        customerController.resetState()

        val customerToken = authCodeSwitch.customerToken
        // If the view was released while the request was in flight, the callback returns without
        // touching result, so observers keep the previous value.
        favoritesRepository.loadFavorites(customerToken, true, Callback2 { moviesResponse ->
            if (viewRef.get() == null) {
                return@Callback2
            } else if (moviesResponse == null || moviesResponse.error != null) {
                mutableResult.set(MyMoviesResult.Error("general_network_error"))
            } else {
                // One comparator instance is used for all three lists, so they share the same
                // ordering.
                var comparator = MovieComparator()
                val showDateRanges = moviesResponse.showDateRanges
                val comingSoonMovies = moviesResponse.comingSoon
                // Sorts in place, so the response's own list is reordered.
                Collections.sort(comingSoonMovies, comparator)
                val nowPlayingMovies = moviesResponse.movies

                // Put not yet opened movies that have show dates at the beginning of the now playing list
                prioritizeShowDateMovies(nowPlayingMovies, showDateRanges, comparator)
                val upcomingMovies = moviesResponse.upcoming
                Collections.sort(upcomingMovies, comparator)
                // The favorites list alone decides the outcome: if it is null or empty,
                // "no_favorites" is set even when the movie lists have entries, and showMovies and
                // setFavoriteMovies are skipped.
                mutableResult.set(if (moviesResponse.favorites.isNullOrEmpty()) {
                    MyMoviesResult.Error("no_favorites")
                } else {
                    viewRef.get()?.showMovies(nowPlayingMovies, comingSoonMovies, upcomingMovies, showDateRanges)
                    pushNotificationController.setFavoriteMovies(moviesResponse.favorites)
                    MyMoviesResult.Success()
                })
            }
        })
    }

    /**
     * Called with the now-playing list despite the parameter name. It sorts the list, then moves
     * every movie that has an entry in the range map and has not opened to the front. Both groups
     * keep comparator order. Example: sorted [A, B, C], where only C has a range and has not
     * opened, becomes [C, A, B]. A null map moves nothing.
     */
    private fun prioritizeShowDateMovies(comingSoonMovies: MutableList<Movie>,
                                         comingSoonRange: HashMap<String, DateRange>?,
                                         comparator: MovieComparator) {
        Collections.sort(comingSoonMovies, comparator)
        val moviesPlayingNearby = ArrayList<Movie>()
        // An explicit iterator allows removal while traversing without a
        // ConcurrentModificationException.
        val iterator = comingSoonMovies.iterator()
        while (iterator.hasNext()) {
            val movie = iterator.next()
            val isDateMovie = comingSoonRange?.containsKey(movie.id) ?: false
            val isPreSale = !movie.hasOpened()
            if (isDateMovie && isPreSale) {
                moviesPlayingNearby.add(movie)
                iterator.remove()
            }
        }
        comingSoonMovies.addAll(0, moviesPlayingNearby)
    }
}
