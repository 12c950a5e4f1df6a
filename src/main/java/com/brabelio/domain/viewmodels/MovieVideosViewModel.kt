/*
 * Turns a fetched movie into a video-gallery UI state, keeping the movie and posting MovieLoaded
 * only when it has videos, and reports a videos-gallery page view from freshly fetched details in
 * onMovieUpdated.
 */
package com.brabelio.domain.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.brabelio.R
import com.brabelio.model.core.Movie
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppSettings
import unnamed.GetMovieDetailsUseCase
import unnamed.VideoListUiState

@HiltViewModel
class MovieVideosViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val analyticsTracker: AnalyticsTracker,
    getMovieDetails: GetMovieDetailsUseCase
) : ExtendedMovieInfoViewModel(getMovieDetails) {

    override val sourceKey: String
        get() = "movie_videos_activity"

    override fun applyMovieResult(results: Movie?) {
        when {
            // A null result or an empty id falls to the Retry state, whose action fetches again
            // using the id of the movie already held.
            results?.id?.isNotEmpty() == true -> when {
                results.videos.isEmpty() -> mutableState.value = VideoListUiState.Message(
                    if (movie.releaseDate.isAfter(AppSettings.getInstance().today())) {
                        appContext.getString(R.string.videos_gallery_message_coming_soon)
                    } else appContext.getString(R.string.videos_gallery_message_no_videos),
                    false
                )

                else -> {
                    // movie is replaced before MovieLoaded is posted, so anything reacting to the
                    // event reads the new movie.
                    movie = results
                    events.post(MovieInfoState.MovieLoaded)
                    mutableState.value = VideoListUiState.Loaded
                }
            }

            else -> mutableState.value = VideoListUiState.Retry { beginGetMovie(movie.id) }
        }
    }

    override fun onMovieUpdated() {
        viewModelScope.launch {
            // fetch the current movie's details and report the page view
            getMovieDetails.execute(movie.id)?.let {
                analyticsTracker.trackVideosGalleryPage(it)
            }
        }
    }
}
