/*
 * Holds one theater as a mutable record that the backend parsing, the favorites table and the
 * screens all share. The constructor properties are the stored state. The many body properties
 * made of just a getter and setter have no backing field: they read and write those same fields,
 * so an alias and its field always agree. Kotlin's generated equals, hashCode and copy use only
 * the constructor properties. Distance, isFavorite, isWired and message therefore take no part in
 * equality, and copy() resets them to their defaults.
 */
package com.brabelio.model.core

import androidx.room.Embedded
import androidx.room.Entity
import java.io.Serializable
import java.time.ZoneId

/**
 * A theater as the backend describes it and the favorite_theaters table stores it (keyed by id and
 * tmsId), with its distance from the location searched and whether it is a favorite. The backend's
 * other names for the same values (timeZoneId, phone, vprEnabled, ticketing, mtsps) read and write
 * the same fields.
 */
@Entity(tableName = "favorite_theaters", primaryKeys = ["id", "tmsId"])
data class Theater(
    var id: String = "",
    var tmsId: String = "",
    var chainId: String = "",
    var name: String = "",
    var phoneNumber: String = "",
    /** Place in the user's list of favorites. */
    var order: Int = 0,
    var salesStatusEnabled: Boolean = false,
    var isTicketingEnabled: Boolean = false,
    var isBarcodeEnabled: Boolean = false,
    var isVprAvailable: Boolean = false,
    var amenities: MutableList<Amenity> = ArrayList(),
    var timeZoneString: String = "",
    var whiteLogo: String = "",
    var blackLogo: String = "",
    /** Minutes after a showtime's start during which tickets are still sold. */
    var minutesAfterShowtimeToSell: Int = 0,
    @Embedded(prefix = "address_")
    var address: Address = Address(),
) : Serializable {

    /** Miles from the location searched; 0 when unknown. */
    var distance: Double = 0.0

    /** The distance as the showtimes list shows it ("3.5 mi", "250+ mi" past 250); empty when unknown. */
    val distanceText: String
        get() = when {
            // The negated test also catches NaN and negative values, so anything but a positive
            // distance shows as empty. Example: 3.46 gives "3.5 mi" in the device's default
            // locale, exactly 250 gives "250.0 mi", and 250.1 gives "250+ mi".
            !(distance > 0.0) -> ""
            distance > 250 -> "250+ mi"
            else -> String.format("%.1f mi", distance)
        }

    /**
     * Not a constructor property, so equals ignores it and copy() resets it to false;
     * favoriteEntry reads it to decide between the id and null.
     */
    var isFavorite: Boolean = false

    var isWired: Boolean = false

    // webpurchase
    /** A ticketing partner: the app sells its tickets (the older purchase screen's name). */
    val isPartner: Boolean
        get() = isTicketingEnabled

    /** Whether the theater takes mobile (barcode) tickets, as the theater search rows read it. */
    val isMobile: Boolean
        get() = isBarcodeEnabled

    /** The theater id under the name most screens use. */
    var id2: String
        get() = id
        set(value) { id = value }

    /**
     * Like the aliases below, this has no storage of its own: setting it changes timeZoneString,
     * which timeZone and zoneId then read.
     */
    var timeZoneId: String
        get() = timeZoneString
        set(value) { timeZoneString = value }

    var timeZone: String
        get() = timeZoneString
        set(value) { timeZoneString = value }

    /** The theater's time zone (the builders store its id); null when none or unknown. */
    val zoneId: ZoneId?
        get() = if (timeZoneString.isEmpty()) null else try { ZoneId.of(timeZoneString) } catch (e: Exception) { null }

    var phone: String
        get() = phoneNumber
        set(value) { phoneNumber = value }

    var isVprEnabled: Boolean
        get() = isVprAvailable
        set(value) { isVprAvailable = value }

    var vpr: Boolean
        get() = isVprAvailable
        set(value) { isVprAvailable = value }

    var ticketing: Boolean
        get() = isTicketingEnabled
        set(value) { isTicketingEnabled = value }

    var mtsps: Int
        get() = minutesAfterShowtimeToSell
        set(value) { minutesAfterShowtimeToSell = value }

    /** The older model's theater info (its name and the rest): the theater itself holds them now. */
    val info: Theater
        get() = this

    /** What the older pages' ads target the theater as. */
    val type: String
        get() = "theater"

    /** The theater's features (the older model's name of its amenities). */
    val features: List<Amenity>
        get() = amenities

    /** The theater's code with ticketing partners: its TMS id, else its own id. */
    val theaterCode: String
        get() = tmsId.ifEmpty { id }

    /**
     * True when either the ticketing flag or the sales-status flag is set. A theater with sales
     * status alone still counts here, whereas isPartner and hasPrintTickets read only
     * isTicketingEnabled.
     */
    fun isTicketingAvailable(): Boolean = isTicketingEnabled || salesStatusEnabled

    /** Mobile tickets: the barcode shown on the phone. */
    fun hasMobileTickets(): Boolean = isBarcodeEnabled

    /** Tickets printed at the theater's kiosk for an order. */
    fun hasPrintTickets(): Boolean = isTicketingEnabled

    /** The favourites' entry of the theater (its id) while it is a favourite, else null. */
    val favoriteEntry: String?
        get() = if (isFavorite) id else null

    /**
     * Appends to the list in place; features returns this same list object, so a caller holding it
     * sees the new amenity.
     */
    fun addAmenity(amenity: Amenity) {
        amenities.add(amenity)
    }

    // the older sign-in's theater prompt
    /** The note the theater prompt shows above its message (a showtime's time), when there is one. */
    var message: String? = null
}
