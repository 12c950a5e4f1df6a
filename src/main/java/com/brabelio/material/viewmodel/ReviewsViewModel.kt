/*
 * Holds the movie, loading state and favorite flag for a reviews screen, exposed as read-only
 * LiveData backed by private mutable copies. initialize must run first: it keeps the view weakly,
 * resolves the movie from the intent, then the pending event-bus movie, then saved state, and
 * starts fetchMovie and loadReviews. Later calls read the current movie from movieData, so
 * addFavorite does nothing and fetchReviews sets Error while none is set. Repository and
 * controller callbacks write their results back through setValue.
 */
package com.brabelio.material.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.brabelio.model.core.Movie
import java.lang.ref.WeakReference
import unnamed.AuthCodeSwitch
import unnamed.EventBus
import unnamed.FavoritesController
import unnamed.LocationHelper
import unnamed.MovieRepository
import unnamed.ReviewSummary
import unnamed.ReviewsState
import unnamed.ReviewsView
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import unnamed.extractMovieFromBundle
import unnamed.isValid
import unnamed.movie
import unnamed.safeExtras
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData

@HiltViewModel
class ReviewsViewModel @Inject constructor(
    private val movieRepo: MovieRepository,
    private val locationHelper: LocationHelper,
    private val favoritesController: FavoritesController,
    private val authCodeSwitch: AuthCodeSwitch
) : ViewModel() {

    private val movieData: MutableLiveData<Movie> = MutableLiveData()
    private val stateData: MutableLiveData<ReviewsState> = MutableLiveData()
    /**
     * Starts false so observers see "not a favorite" before the favorites subscription first
     * reports.
     */
    private val reviewedData: MutableLiveData<Boolean> = MutableLiveData(false)
    val movie: LiveData<Movie> = movieData
    val state: LiveData<ReviewsState> = stateData
    val reviewed: LiveData<Boolean> = reviewedData
    var writeReview: Boolean = false
    /**
     * Weak so this view-model, which can outlive its screen, does not keep the view alive; get()
     * returns null once the view is collected.
     */
    private var viewRef: WeakReference<ReviewsView?> = WeakReference(null)

    fun initialize(view: ReviewsView, intent: Intent, savedInstanceState: Bundle?) {
        viewRef = WeakReference(view)
        if (viewRef.get() == null) return
        // Skips resolving and loading again when a movie is already held, for example when a
        // recreated view reuses this instance.
        if (movieData.value == null) {
            var movie = intent.movie
            if (movie == null) {
                movie = EventBus.pendingMovie
                if (movie == null) {
                    movie = savedInstanceState.extractMovieFromBundle()
                }
            }
            // Read on each first-time initialize and defaults to false when the extra is absent.
            writeReview = intent.safeExtras.getBoolean("DESTINATION_WRITE_REVIEW", false)
            // With no movie from any of the three sources the screen has nothing to show, so the
            // view is asked to close.
            if (movie == null) viewRef.get()?.close()
            else {
                movieData.setValue(movie)
                fetchMovie()
                loadReviews()
            }
        }
    }

    fun fetchReviews(
        forceAttempt: Boolean = false, listener: (ReviewSummary?, Boolean) -> Unit
    ) {
        movieData.value?.let {
            movieRepo.getReviews(it.id, forceAttempt) { summary ->
                summary?.let {
                    // The second argument is whether the summary's timestamp is valid, so the
                    // listener can tell fresh data from data it should treat as invalid.
                    listener(summary.reviews, summary.timestamp.isValid())
                    stateData.setValue(ReviewsState.Loaded())
                } ?: run {
                    // A null summary from the repository becomes an Error state and the listener
                    // is not called.
                    stateData.setValue(ReviewsState.Error())
                }
            }
        } ?: run {
            // No movie is set yet, so there is no id to request reviews for.
            stateData.setValue(ReviewsState.Error())
        }
    }

    // Flags whether the current movie is among the user's favorite movies.
    fun loadReviews() {
        viewRef.get()?.let { view ->
            favoritesController.subscribeToFavoriteMovies(
                view.lifecycleOwner, authCodeSwitch.customerToken
            ) { movies ->
                this.reviewedData.setValue(movies.find {
                    // Matches on id only, so a favorite entry counts even if its other fields
                    // differ from the fetched details.
                    movieData.value?.id == it.id
                } != null)
            }
        }
    }

    fun reportReview(errorHandler: (String) -> Unit) {
        movieData.value?.let { movie ->
            this.favoritesController.removeFavorite(
                movie, authCodeSwitch.customerToken
            ) { error ->
                errorHandler(error)
            }
        }
    }

    /**
     * Does nothing when no movie is loaded; the controller's message is passed on unchanged.
     */
    fun addFavorite(messageHandler: (String) -> Unit) {
        movieData.value?.let { movie ->
            this.favoritesController.addFavorite(
                movie, authCodeSwitch.customerToken
            ) { msg -> messageHandler(msg) }
        }
    }

    fun fetchMovie() {
        movieRepo.getMovieDetails(
            movieData.value, locationHelper.currentLocation, false
        ) { response ->
            response?.movie?.let {
                // Replaces the movie taken from the intent with the repository's version,
                // notifying movie observers again; a null response or movie keeps the old one.
                movieData.setValue(it)
                stateData.setValue(ReviewsState.Loaded())
            } ?: run {
                stateData.setValue(ReviewsState.Error())
            }
        }
    }
}
