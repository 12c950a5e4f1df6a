/*
 * Serializable carousel model holding movie id entries plus see-all button text and link.
 */
package unnamed

import java.io.Serializable

data class MovieCarouselListModel(
    val movieIdModelList: List<MovieIdModel> = ArrayList(),
    var seeAllButtonText: String = "",
    var seeAllLink: String = ""
) : Serializable {
    /**
     * Keeps list order, dropping hidden entries and empty ids; e.g. ids "a", hidden "b" and ""
     * yield ["a"].
     */
    fun getNonEmptyMovieIds(): List<String> {
        return movieIdModelList.filter { !it.isHidden && it.movieId().isNotEmpty() }.map { it.movieId() }
    }
}
