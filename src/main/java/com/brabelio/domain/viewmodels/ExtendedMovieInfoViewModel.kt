/*
 * Loads a movie's details for a component screen. beginGetMovie resets the state to Loading,
 * starts notifier collection, then picks the movie from the event bus or from the given id. It
 * fetches the details on the IO dispatcher and applies them on the main thread. applyMovieResult
 * turns the result into Content plus a MovieLoaded event, or into a Failure that carries a retry.
 */
package com.brabelio.domain.viewmodels

import androidx.lifecycle.viewModelScope
import com.brabelio.model.core.Movie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EventBus
import unnamed.EventStream
import unnamed.GetMovieDetailsUseCase
import unnamed.VideoListUiState as UiState

abstract class ExtendedMovieInfoViewModel(
    val getMovieDetails: GetMovieDetailsUseCase
) : ComponentViewModel() {

    /**
     * Keeps the last requested or loaded movie; after a failure it still holds the id the retry
     * reuses.
     */
    var movie = Movie()
    val events = EventStream<MovieInfoState>()

    val mutableState = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = mutableState

    fun beginGetMovie(movieId: String) {
        this.mutableState.value = UiState.Loading
        collectNotifier()

        // A pending movie from the event bus takes precedence over the movieId argument.
        val eventInfo = EventBus.pendingMovie()

        movie = eventInfo ?: Movie(id = movieId)
        // With no id, only MissingMovieId is posted and the state stays Loading.
        if (movie.id.isEmpty()) {
            events.post(MovieInfoState.MissingMovieId)
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = getMovieDetails.execute(movie.id)
            withContext(Dispatchers.Main) {
                applyMovieResult(result)
            }
        }
    }

    open fun applyMovieResult(movie: Movie?) {
        // A null result or one with an empty id counts as failure.
        if (movie != null && movie.id.isNotEmpty()) {
            this.movie = movie
            events.post(MovieInfoState.MovieLoaded)
            this.mutableState.value = UiState.Content
        } else {
            // The retry restarts beginGetMovie with the id that failed, since movie was not
            // overwritten.
            this.mutableState.value = UiState.Failure { beginGetMovie(this.movie.id) }
        }
    }

    abstract fun onMovieUpdated()
}
