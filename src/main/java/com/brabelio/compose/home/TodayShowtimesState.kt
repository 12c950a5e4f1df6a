/*
 * Holds the state for the home showtimes section: a map from theaters to their performances, plus
 * callbacks that resolve showtime status and concessions and handle clicks and scroll positions.
 * Each callback has a named, inert default, so TodayShowtimesState() is a usable empty state.
 */
package com.brabelio.compose.home

import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import unnamed.ShowtimeState

@Suppress("ktlint:standard:trailing-comma-on-declaration-site")
data class TodayShowtimesState(
    val data: HomeSection.ToggleSection = HomeSection.ToggleSection(),
    val performanceMap: Map<Theater, List<Performance>> = emptyMap(),
    val showtimeStateResolver: (Performance) -> ShowtimeState = DefaultShowtimeStateResolver,
    val offerMovieIds: List<String> = listOf(),
    val onClick: (HomeItem) -> Unit = NoOpClickHandler,
    val hasConcessions: (Theater) -> Boolean = NoConcessionsResolver,
    val updateLastVisiblePosition: (Int, Int) -> Unit = NoOpLastVisiblePositionHandler,
) {
    /**
     * Reports every performance as UnAvailable until a provider supplies a real resolver.
     */
    object DefaultShowtimeStateResolver : (Performance) -> ShowtimeState {
        override fun invoke(p: Performance): ShowtimeState = ShowtimeState.UnAvailable
    }

    /**
     * Named singleton objects give each default exactly one instance, so two default states
     * compare equal under the data class equals.
     */
    object NoOpClickHandler : (HomeItem) -> Unit {
        override fun invoke(param: HomeItem) {}
    }

    object NoOpLastVisiblePositionHandler : (Int, Int) -> Unit {
        override fun invoke(p1: Int, p2: Int) {}
    }

    /**
     * Reports no theater as having concessions.
     */
    object NoConcessionsResolver : (Theater) -> Boolean {
        override fun invoke(p: Theater) = false
    }
}
