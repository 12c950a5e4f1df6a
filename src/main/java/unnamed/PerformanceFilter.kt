/*
 * Builds the set of wanted format ids once, then keeps the matching performances in a new results
 * model that is indexed again over what remains.
 */
package unnamed

import com.brabelio.model.core.Performance
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps the showtimes of the chosen formats: a copy of the answer whose performances are those of
 * a movie whose format (spaces dropped, any case) is one of the chosen groups' formats, indexed
 * (the theaters that still have one).
 */
class PerformanceFilter @Inject constructor() {
    fun filter(results: PerformanceListResultsModel, formats: List<FilmFormat>): PerformanceListResultsModel {
        // Both each format's id and its group's code count, all lowercased. A format id IMAX3D
        // admits a movie whose format is "IMAX 3D", since the movie side drops spaces before
        // comparing.
        val formatIds = formats.flatMap { group -> group.formats.map { it.formatId } + group.code }
            .map { it.lowercase(Locale.US) }.toSet()
        val kept: List<Performance> = results.getPerformancesBySource(ResultType.PerformanceResults)
            .filter { it.movie.format.replace(" ", "").lowercase(Locale.US) in formatIds }
        val filtered = PerformanceListResultsModel(results)
        filtered.setPerformancesBySource(ResultType.PerformanceResults, kept)
        filtered.indexPerformances()
        return filtered
    }
}
