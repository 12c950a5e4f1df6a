/*
 * Returns the answer's format list as a new list sorted by displayOrder; formats with equal
 * displayOrder keep their original order.
 */
package unnamed

import javax.inject.Inject

/** The film formats a showtimes answer offers, in their display order, for the format filters. */
class FormatExtractor @Inject constructor() {
    fun extract(results: PerformanceListResultsModel): List<FilmFormat> =
        results.formatList.sortedBy { it.displayOrder }
}
