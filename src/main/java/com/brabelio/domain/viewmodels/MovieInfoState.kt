/*
 * One-off movie screen events: details loaded, or no movie id available.
 */
package com.brabelio.domain.viewmodels

sealed class MovieInfoState {
    object MovieLoaded : MovieInfoState()
    object MissingMovieId : MovieInfoState()
}
