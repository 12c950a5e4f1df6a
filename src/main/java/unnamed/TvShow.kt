package unnamed

import java.io.Serializable

/**
 * A show of the at-home lists, beside the movies (AtHomeMovieOverride): its title, the page it
 * opens, its posters (the first one is shown), its rating and its runtime in minutes as text.
 */
data class TvShow(
    var title: String = "",
    var destinationUrl: String = "",
    var posters: List<PosterInfo> = emptyList(),
    var mpaaRating: String? = null,
    var runtimeMinutes: String? = null,
) : Serializable
