/*
 * Implementations only supply the two values, and nothing here checks their range.
 */
package unnamed

/**
 * A point on the earth in degrees. A location (BrabelioLocation) is one; the distance and
 * missing-coordinates checks in DefaultValues take any of them.
 */
interface Coordinates {
    val latitude: Double
    val longitude: Double
}
