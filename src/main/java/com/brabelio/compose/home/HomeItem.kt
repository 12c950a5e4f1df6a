/*
 * Models the rows of the home list as a closed set of variants, each carrying only the data its
 * row needs: list items tied to the HomeSection they came from, theaters, links, navigation rows,
 * performances with their ShowtimeState, and movies paired with a theater.
 */
package com.brabelio.compose.home

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import unnamed.ListItem
import unnamed.ShowtimeState

sealed class HomeItem {

    class ItemRow(
        val item: ListItem,
        val index: Int,
        val source: HomeSection,
    ) : HomeItem()

    class TheaterRow(
        val theater: Theater,
        val index: Int,
    ) : HomeItem()

    class LinkRow(
        val url: String,
        val title: String,
        val index: Int,
    ) : HomeItem()

    /**
     * destination defaults to an empty string, so a NavRow can be built from its source section
     * alone.
     */
    class NavRow(
        val source: HomeSection,
        val destination: String = "",
    ) : HomeItem()

    class PerformanceRow(
        val performance: Performance,
        val state: ShowtimeState,
        val position: Int,
        val count: Int,
    ) : HomeItem()

    class MovieRow(
        val movie: Movie,
        val theater: Theater,
        val position: Int,
        val count: Int,
    ) : HomeItem()

    class TheaterHeader(
        val theater: Theater,
        val index: Int,
    ) : HomeItem()

}
