/*
 * Holds a list of theaters plus lambdas for concessions, logo strings, clicks and the last visible
 * position, all with inert defaults.
 */
package unnamed

import com.brabelio.compose.home.HomeItem
import com.brabelio.model.core.Theater

data class NearbyTheatersState(
    val theaters: List<Theater> = emptyList(),
    val showConcessions: (Theater) -> Boolean = { false },
    val logoProvider: (String) -> String = { "" },
    val onClick: (HomeItem) -> Unit = {},
    val updateLastVisiblePosition: (Int) -> Unit = {},
)
