/*
 * Each subclass pairs with one HeaderItem entry; the defaults give a zero count and no location
 * description.
 */
package unnamed

/**
 * What a home header item shows: the account item its count of unread notifications, the
 * location item the description of the current location (null while none is known).
 */
sealed class HeaderItemState {

    data class Account(val count: Int = 0) : HeaderItemState()

    data class Location(val description: String? = null) : HeaderItemState()
}
