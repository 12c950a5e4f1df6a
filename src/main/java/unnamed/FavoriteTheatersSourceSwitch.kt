/*
 * Bridges the repository's callback load into a state flow: configure starts a background read of
 * the stored theaters, and the callback replaces the flow's value.
 */
package unnamed

import com.brabelio.model.core.Theater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's favorite theaters as a flow for the showtimes list (favorites first): empty until
 * [configure] loads them from the favorites store.
 */
class FavoriteTheatersSourceSwitch(private val scope: CoroutineScope, private val source: FavoritesRepository) {

    val theatersFlow: MutableStateFlow<List<Theater>> = MutableStateFlow(emptyList())

    fun configure(variables: Map<String, Any?>, navProvider: NavProvider) {
        // A null result is published as an empty list; each call starts another load, and
        // whichever answer arrives last stays.
        source.loadTheaters { theaters -> theatersFlow.value = theaters.orEmpty() }
    }
}
