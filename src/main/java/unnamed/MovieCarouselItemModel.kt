/*
 * Mutable carousel entry pairing a movie with an offer flag and filter text.
 */
package unnamed

import com.brabelio.model.core.Movie

data class MovieCarouselItemModel(
    var movie: Movie = Movie(),
    var hasOffer: Boolean = false,
    var preSelectedFilters: String = ""
)
