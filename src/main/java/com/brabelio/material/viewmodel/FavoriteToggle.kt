package com.brabelio.material.viewmodel

import com.brabelio.R
import com.brabelio.model.core.Theater
import unnamed.FavoriteTheaterUpdate
import unnamed.TheatersViewEvent

/**
 * Applies the user's favorite selection to [theater] when the request succeeded and posts the
 * outcome, with the message resource to show, to the view state.
 */
internal class FavoriteToggle(
    private val theater: Theater,
    private val addTheater: Boolean,
    private val viewModel: TheatersViewModel,
    private val position: Int,
) : (Boolean?) -> Unit {

    override fun invoke(addToFavorite: Boolean?) {
        // Both null and false count as failure.
        if (addToFavorite == true) {
            // The flag changes only on success, before the post, so the posted theater already
            // carries the new state.
            theater.isFavorite = addTheater
            val message = if (addTheater) R.string.favorite_theater_add else R.string.favorite_theater_remove
            viewModel.viewState.post(
                TheatersViewEvent.FavoriteUpdated(FavoriteTheaterUpdate(theater, addTheater, position, message)),
            )
        } else {
            // On failure the theater keeps its flag, and the update reports false with the
            // dialog_ok message.
            viewModel.viewState.post(
                TheatersViewEvent.FavoriteUpdated(FavoriteTheaterUpdate(theater, false, position, R.string.dialog_ok)),
            )
        }
    }
}
