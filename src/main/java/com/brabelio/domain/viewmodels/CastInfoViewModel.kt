/*
 * Specializes the shared extended-movie view model for the cast screen with its own source key;
 * each time onMovieUpdated runs, it fetches details for the current movie id in the view model's
 * scope and reports a cast-page view only when the fetch returns non-null.
 */
package com.brabelio.domain.viewmodels

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.GetMovieDetailsUseCase

@HiltViewModel
class CastInfoViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    getMovieDetails: GetMovieDetailsUseCase
) : ExtendedMovieInfoViewModel(getMovieDetails) {

    override val sourceKey: String
        get() = "cast_info_activity"

    override fun onMovieUpdated() {
        viewModelScope.launch {
            // fetch the current movie's details and report the page view
            getMovieDetails.execute(movie.id)?.let {
                analyticsTracker.trackMovieCastPage(it)
            }
        }
    }
}
