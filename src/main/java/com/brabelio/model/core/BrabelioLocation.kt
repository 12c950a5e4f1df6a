/*
 * Models a search place with mutable fields, alias accessors for other callers and a hand-written
 * kotlinx serializer for its stored form. equals and hashCode use only zip, the coordinates, name,
 * locality and adminArea. Entries that differ only in flags, timestamps or subLocality are
 * therefore the same place. The serializer writes thirteen named fields and reads them back in any
 * order, leaving absent ones at their defaults. cityCircle is neither stored nor compared and
 * stays null after decoding until assignCircle runs.
 */
package com.brabelio.model.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import java.io.Serializable
import unnamed.Coordinates

/**
 * A place the user searches from: a ZIP code and/or a city with its coordinates, either typed in
 * or found from the device's position. Stored in the preferences (as JSON) and in the location
 * history, where two entries for the same place are equal.
 */
class BrabelioLocation() : Serializable, Coordinates {
    var zip: String = ""
    override var latitude: Double = 0.0
    override var longitude: Double = 0.0
    var name: String = ""
    var locality: String = ""
    var subLocality: String = ""
    var adminArea: String = ""
    var exactMatch: Boolean = false
    var isCurrentLocationSearch: Boolean = false
    /**
     * Kept private behind setCurrentLocation and isCurrentLocation; the nested serializer object
     * can still read and write it directly.
     */
    private var currentLocation: Boolean = false
    private var interactive: Boolean = false
    /**
     * Epoch milliseconds; isExpired measures the age of a current-location fix against
     * System.currentTimeMillis.
     */
    var timestamp: Long = 0L
    var establishedLocationTime: Long = 0L
    /** The city circle the place was found to lie in (none until one is assigned; not stored). */
    var cityCircle: CityCircle? = null

    /** The city circle under the name the city-circle test reads. */
    val circle: CityCircle? get() = cityCircle

    /**
     * Finds the circle of those given that the place lies in (of several, the one whose centre is
     * nearest, as CityCircleController.currentCircle) and keeps it as [cityCircle]; none holds it: null.
     */
    fun assignCircle(_circles: List<CityCircle>) {
        // filter keeps the circles whose radius covers the place, and minByOrNull picks the
        // nearest centre. No match gives null. Example: a place inside two circles whose centres
        // are 3 and 8 miles away keeps the 3-mile one.
        cityCircle = _circles.filter { it.contains(this) }.minByOrNull { it.distanceTo(this) }
    }

    /**
     * Only the coordinates are set; zip stays empty, so isUnknown is true until a ZIP code is
     * assigned.
     */
    constructor(latitude: Double, longitude: Double) : this() {
        this.latitude = latitude
        this.longitude = longitude
    }

    /** A copy, so a results model can hold the location without sharing it. */
    constructor(other: BrabelioLocation) : this() {
        zip = other.zip
        latitude = other.latitude
        longitude = other.longitude
        name = other.name
        locality = other.locality
        subLocality = other.subLocality
        adminArea = other.adminArea
        exactMatch = other.exactMatch
        currentLocation = other.currentLocation
        isCurrentLocationSearch = other.isCurrentLocationSearch
        interactive = other.interactive
        timestamp = other.timestamp
        establishedLocationTime = other.establishedLocationTime
        // The circle is shared rather than copied; CityCircle has only read-only properties, so
        // neither location can change it.
        cityCircle = other.cityCircle
    }

    /** The ZIP code under the name the request builders and fan alerts use. */
    var postalCode: String
        get() = zip
        set(value) {
            zip = value
        }

    val zipCode: String get() = zip

    val city: String get() = locality

    val latitudeValue: Double get() = latitude

    val longitudeValue: Double get() = longitude

    /**
     * Sits beside the postalCode property; the property compiles to getPostalCode, so the two
     * signatures don't clash.
     */
    fun postalCode(): String = zip

    /** The place as the ad views take it (an android Location at its latitude and longitude). */
    fun toAdLocation(): android.location.Location =
        android.location.Location("brabelio").also {
            // Each call builds a new Location under the provider name "brabelio", so changing it
            // never touches this place.
            it.latitude = latitude
            it.longitude = longitude
        }

    /** The same ad location under the names the movie tabs read it. */
    fun locationValue(): android.location.Location = toAdLocation()

    fun toLocation(): android.location.Location = toAdLocation()

    /**
     * A new Location on every read, like toLocation and locationValue.
     */
    val lastLocation: android.location.Location
        get() = toAdLocation()

    fun setInteractive(interactive: Boolean) {
        this.interactive = interactive
    }

    /** Whether this place came from the device's position rather than a search. */
    fun isCurrentLocation(): Boolean = currentLocation

    fun setCurrentLocation(currentLocation: Boolean) {
        this.currentLocation = currentLocation
    }

    /**
     * Only the exact point 0.0, 0.0 counts as having no coordinates; a single zero with the other
     * value set still counts as having them.
     */
    fun hasCoordinates(): Boolean = latitude != 0.0 || longitude != 0.0

    /** Without a ZIP code the distance to theaters can't be told. */
    fun isUnknown(): Boolean = zip.isBlank()

    /** A device fix goes stale; a typed-in place does not. */
    fun isExpired(): Boolean =
        currentLocation && System.currentTimeMillis() - timestamp > CURRENT_LOCATION_LIFETIME_MILLIS

    /** The line shown in a list of choices: the name, else "City, State ZIP". */
    fun displayText(): String {
        if (name.isNotBlank()) return name
        // Example: locality Austin, adminArea TX and zip 78701 give "Austin, TX 78701". Only a zip
        // gives "78701", and all blank gives an empty string.
        val place = listOf(locality, adminArea).filter { it.isNotBlank() }.joinToString(", ")
        return listOf(place, zip).filter { it.isNotBlank() }.joinToString(" ")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrabelioLocation) return false
        // subLocality, the flags and the timestamps are left out, so two entries for one place
        // found at different times compare equal.
        return zip == other.zip && latitude == other.latitude && longitude == other.longitude &&
            name == other.name && locality == other.locality && adminArea == other.adminArea
    }

    override fun hashCode(): Int {
        // Hashes the same six fields as equals with the usual 31 multiplier, so equal locations
        // always have equal hashes.
        var result = zip.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + locality.hashCode()
        result = 31 * result + adminArea.hashCode()
        return result
    }

    override fun toString(): String =
        "BrabelioLocation(zip=$zip, lat=$latitude, lon=$longitude, name=$name, locality=$locality, " +
            "adminArea=$adminArea, current=$currentLocation)"

    companion object {
        /**
         * 30 × 60 × 1000 = 1,800,000 ms; a current-location fix is expired once its timestamp is
         * more than half an hour old.
         */
        private const val CURRENT_LOCATION_LIFETIME_MILLIS = 30L * 60L * 1000L

        /**
         * Hands out the custom serializer so callers can encode and decode with it explicitly.
         */
        fun serializer(): KSerializer<BrabelioLocation> = LocationSerializer
    }

    /** The stored form: every field by name; missing fields keep their defaults when read. */
    private object LocationSerializer : KSerializer<BrabelioLocation> {
        /**
         * The element order fixes the indexes used below, from zip at 0 to subLocality at 12.
         * isCurrentLocation and isInteractive are the stored names of the private currentLocation
         * and interactive fields.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.brabelio.model.core.BrabelioLocation") {
            element<String>("zip", isOptional = true)
            element<Double>("latitude", isOptional = true)
            element<Double>("longitude", isOptional = true)
            element<String>("name", isOptional = true)
            element<String>("locality", isOptional = true)
            element<String>("adminArea", isOptional = true)
            element<Boolean>("exactMatch", isOptional = true)
            element<Boolean>("isCurrentLocation", isOptional = true)
            element<Boolean>("isCurrentLocationSearch", isOptional = true)
            element<Boolean>("isInteractive", isOptional = true)
            element<Long>("timestamp", isOptional = true)
            element<Long>("establishedLocationTime", isOptional = true)
            element<String>("subLocality", isOptional = true)
        }

        /**
         * Writes all thirteen elements every time, defaults included, in index order.
         */
        override fun serialize(encoder: Encoder, value: BrabelioLocation) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.zip)
            encodeDoubleElement(descriptor, 1, value.latitude)
            encodeDoubleElement(descriptor, 2, value.longitude)
            encodeStringElement(descriptor, 3, value.name)
            encodeStringElement(descriptor, 4, value.locality)
            encodeStringElement(descriptor, 5, value.adminArea)
            encodeBooleanElement(descriptor, 6, value.exactMatch)
            encodeBooleanElement(descriptor, 7, value.currentLocation)
            encodeBooleanElement(descriptor, 8, value.isCurrentLocationSearch)
            encodeBooleanElement(descriptor, 9, value.interactive)
            encodeLongElement(descriptor, 10, value.timestamp)
            encodeLongElement(descriptor, 11, value.establishedLocationTime)
            encodeStringElement(descriptor, 12, value.subLocality)
        }

        override fun deserialize(decoder: Decoder): BrabelioLocation = decoder.decodeStructure(descriptor) {
            // Starts from the no-argument defaults and sets only the indexes the decoder reports,
            // so missing or reordered keys still decode.
            val location = BrabelioLocation()
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop; any index outside 0 to 12 stops decoding with an
                    // error.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> location.zip = decodeStringElement(descriptor, 0)
                    1 -> location.latitude = decodeDoubleElement(descriptor, 1)
                    2 -> location.longitude = decodeDoubleElement(descriptor, 2)
                    3 -> location.name = decodeStringElement(descriptor, 3)
                    4 -> location.locality = decodeStringElement(descriptor, 4)
                    5 -> location.adminArea = decodeStringElement(descriptor, 5)
                    6 -> location.exactMatch = decodeBooleanElement(descriptor, 6)
                    7 -> location.currentLocation = decodeBooleanElement(descriptor, 7)
                    8 -> location.isCurrentLocationSearch = decodeBooleanElement(descriptor, 8)
                    9 -> location.interactive = decodeBooleanElement(descriptor, 9)
                    10 -> location.timestamp = decodeLongElement(descriptor, 10)
                    11 -> location.establishedLocationTime = decodeLongElement(descriptor, 11)
                    12 -> location.subLocality = decodeStringElement(descriptor, 12)
                    else -> error("Unexpected index $index")
                }
            }
            location
        }
    }
}
