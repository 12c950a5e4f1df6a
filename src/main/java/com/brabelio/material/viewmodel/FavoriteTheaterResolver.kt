package com.brabelio.material.viewmodel

import com.brabelio.model.core.Theater
import unnamed.PerformanceListResultsModel

/**
 * Marks the favorite at [index] as resolved and maps it to the theater from the lookup result.
 * When all pending favorites resolve, it publishes the filtered favorite-theater list.
 */
internal class FavoriteTheaterResolver(
    private val unMappedFavorites: MutableList<Pair<Theater, Boolean>>,
    private val index: Int,
    private val theater: Theater,
    private val viewModel: TheatersViewModel,
    private val favTheaters: List<Theater>?,
) : (PerformanceListResultsModel?) -> Unit {

    override fun invoke(performanceResults: PerformanceListResultsModel?) {
        // Marked resolved even when the lookup result is null, so a failed lookup never holds back
        // the final publish.
        unMappedFavorites[index] = theater to true
        if (performanceResults != null) {
            performanceResults.theater?.let { result ->
                viewModel.getTheaterHelper().replaceTheater(theater, result)
            }
        }
        // Only the callback that resolves the last pending favorite gets past this check. While
        // any entry is still false, nothing is published.
        if (unMappedFavorites.all { it.second }) {
            val filteredFavTheaters =
                viewModel.forwardFilterTheaters(favTheaters).toMutableList()
            viewModel.getTheaterManager().setFavoriteTheaters(filteredFavTheaters)
            // Passes the full favTheaters list together with the size of the filtered list.
            viewModel.forwardPublishTheaterList(favTheaters, filteredFavTheaters.size)
        }
    }
}
