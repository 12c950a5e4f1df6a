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
) {
    /**
     * The row the suggestions list shows for this result: a location is a plain text row (picking
     * it fills in its name), a movie or theater opens through [action] on its details link (held
     * in [subtitle]); a theater marks ticket sales (primary icon) and mobile tickets (secondary).
     */
    fun toListItem(): ListItem = ListItem(
        type = when (type) {
            SearchResultType.MOVIES -> ListItem.Type.MOVIES
            SearchResultType.THEATERS -> ListItem.Type.THEATERS
            else -> ListItem.Type.TEXT
        },
        name = title.orEmpty(),
        description = detail.orEmpty(),
        imagePath = imageUrl,
        address = address,
        distance = distance,
        action = action.orEmpty(),
        uri = subtitle.orEmpty(),
        primaryIcon = salesAvailable,
        secondaryIcon = barcodeEnabled,
    )
}
