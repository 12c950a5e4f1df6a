/*
 * Represents a circular area by its centre and a radius in miles, built directly or from a
 * configuration JSON object with empty or zero defaults. distanceTo uses the haversine formula on
 * a spherical Earth. contains compares that distance with radius, not maxRadius.
 * BrabelioLocation.assignCircle combines the two to pick a place's circle.
 */
package com.brabelio.model.core

import java.io.Serializable
import org.json.JSONObject
import unnamed.Coordinates

/**
 * A city circle: the area around a city's centre (its coordinates and a radius in miles) that the
 * configuration names, so a place can be told to lie in that city.
 */
class CityCircle(
    val id: String = "",
    val name: String = "",
    override val latitude: Double = 0.0,
    override val longitude: Double = 0.0,
    val radius: Double = 0.0,
    /** How far from the centre a theater still counts as the city's (miles): the configured maxRadius, else the radius. */
    val maxRadius: Double = radius,
) : Serializable, Coordinates {

    /** A circle as the configuration lists it: id, name, latitude, longitude and radius (miles). */
    constructor(json: JSONObject) : this(
        json.optString("id"),
        json.optString("name"),
        json.optDouble("latitude", 0.0),
        json.optDouble("longitude", 0.0),
        json.optDouble("radius", 0.0),
        json.optDouble("maxRadius", json.optDouble("radius", 0.0)),
    )

    /** The circle id under the name the city-circle test uses (as Theater.id2). */
    val id2: String get() = id

    /** A circle needs an id and a radius; one without either stands for no area. */
    fun isValid(): Boolean = id.isNotBlank() && radius > 0.0

    /** The great-circle distance in miles from the centre to a place. */
    fun distanceTo(place: Coordinates): Double {
        // Example: two points one degree of latitude apart on the same meridian give dLat ≈
        // 0.017453 rad and a ≈ 0.0000762, which is about 69.09 miles.
        val dLat = Math.toRadians(place.latitude - latitude)
        val dLon = Math.toRadians(place.longitude - longitude)
        val a = Math.pow(Math.sin(dLat / 2), 2.0) +
            Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(place.latitude)) * Math.pow(Math.sin(dLon / 2), 2.0)
        // 2·atan2(√a, √(1−a)) is the central angle in radians; multiplied by the Earth's radius in
        // miles it gives the arc length.
        return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * EARTH_RADIUS_MILES
    }

    /** Whether the place lies in the circle (its edge included). */
    fun contains(place: Coordinates): Boolean = distanceTo(place) <= radius

    /**
     * maxRadius is left out of the text.
     */
    override fun toString(): String = "CityCircle(id=$id, name=$name, lat=$latitude, lon=$longitude, radius=$radius)"

    companion object {
        /**
         * Mean Earth radius in miles, which keeps distances in the same unit as radius.
         */
        private const val EARTH_RADIUS_MILES = 3958.75587
    }
}
