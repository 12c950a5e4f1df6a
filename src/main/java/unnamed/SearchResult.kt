/*
 * Holds one suggestion row, filled field by field and turned into the list's ListItem by
 * toListItem. Equality covers every constructor field, so two rows that differ only in distance or
 * rating count as different. In the ListItem, null texts become "", while imageUrl and address
 * pass through as they are, null included.
 */
package unnamed

import com.brabelio.model.core.Address

/**
 * One row of search suggestions: a movie, a theater, a person or a location (a zip code). Two rows are equal
 * when all their fields are, which the search uses to skip repeats.
 */
data class SearchResult(
    @JvmField var title: String? = null,
    @JvmField var type: SearchResultType? = null,
    var subtitle: String? = null,
    var action: String? = null,
    @JvmField var imageUrl: String? = null,
    var detail: String? = null,
    @JvmField var address: Address? = null,
    var distance: Double = 0.0,
    var salesAvailable: Boolean = false,
    var barcodeEnabled: Boolean = false,
    var isFeatured: Boolean = false,
    // The system search suggestions (BrabelioSearchContentProvider): the first row of its kind,
    // the intent that opens the row, the theater's city and state, a performer's credits and a
    // movie's rating.
    @JvmField var firstInSection: Boolean = false,
    @JvmField var intentAction: String? = null,
    @JvmField var intentData: String? = null,
    @JvmField var city: String? = null,
    @JvmField var state: String? = null,
    @JvmField var credits: String? = null,
    @JvmField var rating: String? = null
) {
    /**
     * The row the suggestions list shows for this result: a location is a plain text row (picking
     * it fills in its name), a movie, theater or person opens through [action] on its details link
     * (held in [subtitle]); a theater marks ticket sales (primary icon) and mobile tickets (secondary).
     */
    fun toListItem(): ListItem = ListItem(
        type = when (type) {
            // LOCATION and a null type both fall to the else branch, TEXT.
            SearchResultType.MOVIES -> ListItem.Type.MOVIES
            SearchResultType.THEATERS -> ListItem.Type.THEATERS
            // PERFORMERS rows become the list's PEOPLE type.
            SearchResultType.PERFORMERS -> ListItem.Type.PEOPLE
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
