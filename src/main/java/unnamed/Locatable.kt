/*
 * Implementers expose their coordinates as functions rather than properties, for Java-style
 * getters.
 */
package unnamed

/**
 * A point that tells its latitude and longitude (degrees) through getters, as the city-circle
 * test's own coordinates do; DefaultValues.distance measures between one and a [Coordinates].
 */
interface Locatable {
    fun getLatitude(): Double

    fun getLongitude(): Double
}
