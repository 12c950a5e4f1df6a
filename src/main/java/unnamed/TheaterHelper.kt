/*
 * merge and replaceTheater copy the found theater's fields onto the stored favorite in place, so
 * everything holding that favorite object sees the new values. The concessions check reads only
 * the configured amenity ids and the theater's amenities.
 */
package unnamed

import com.brabelio.model.core.Theater

/**
 * What the screens ask about a theater beyond its own fields: whether it sells concessions (one
 * of its amenities is a concessions amenity, by the ids the values list in
 * concessionsAmenityIds, a comma list such as "32,33"), and how a stored favorite joins the same
 * theater found online.
 */
class TheaterHelper(
    private val values: ValueConfigs,
    @Suppress("UNUSED_PARAMETER") appEnvironment: AppEnvironment,
) {

    /**
     * A null theater has no concessions. The id list is parsed again on every call, and a blank
     * value yields no ids and therefore false, for example when the theater's amenities hold "32"
     * but the value is empty.
     */
    fun hasConcessions(theater: Theater?): Boolean {
        if (theater == null) return false
        val ids = values.concessionsAmenityIds.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        return theater.amenities.any { it.id in ids }
    }

    /**
     * Answers exactly as hasConcessions does, for callers that ask under this name.
     */
    fun supportsConcessions(theater: Theater?): Boolean = hasConcessions(theater)

    /**
     * Joins the stored [favorite] with [online], the same theater found online: the favorite takes
     * the online theater's values and distance, and [online] is marked a favorite.
     */
    fun merge(favorite: Theater, online: Theater) {
        // replaceTheater already marks the favorite, and the line below marks the online copy too,
        // so both objects agree.
        replaceTheater(favorite, online)
        online.isFavorite = true
    }

    /**
     * Brings the stored [favorite] up to date with [found], the same theater as the showtimes
     * lookup returned it: the theater's own values and distance are taken from [found]; the
     * favorite keeps its place in the list and stays a favorite.
     */
    fun replaceTheater(favorite: Theater, found: Theater) {
        // The id and TMS id are overwritten as well, so afterwards the favorite carries the found
        // theater's identity; fields not listed here keep the favorite's own values.
        favorite.id = found.id
        favorite.tmsId = found.tmsId
        favorite.chainId = found.chainId
        favorite.name = found.name
        favorite.phoneNumber = found.phoneNumber
        favorite.salesStatusEnabled = found.salesStatusEnabled
        favorite.isTicketingEnabled = found.isTicketingEnabled
        favorite.isBarcodeEnabled = found.isBarcodeEnabled
        favorite.isVprAvailable = found.isVprAvailable
        favorite.amenities = found.amenities
        favorite.timeZoneString = found.timeZoneString
        favorite.whiteLogo = found.whiteLogo
        favorite.blackLogo = found.blackLogo
        favorite.minutesAfterShowtimeToSell = found.minutesAfterShowtimeToSell
        favorite.address = found.address
        favorite.distance = found.distance
        favorite.isWired = found.isWired
        // Set last and regardless of found's own flag.
        favorite.isFavorite = true
    }
}
