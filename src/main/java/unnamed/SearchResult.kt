package unnamed

import com.brabelio.model.core.Address

/**
 * One row of search suggestions: a movie, a theater or a location (a zip code). Two rows are equal
 * when all their fields are, which the search uses to skip repeats.
 */
data class SearchResult(
    var title: String? = null,
    var type: SearchResultType? = null,
    var subtitle: String? = null,
    var action: String? = null,
    var imageUrl: String? = null,
    var detail: String? = null,
    var address: Address? = null,
    var distance: Double = 0.0,
    var salesAvailable: Boolean = false,
    var barcodeEnabled: Boolean = false,
    var isFeatured: Boolean = false
)
