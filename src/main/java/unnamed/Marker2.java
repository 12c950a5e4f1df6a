/*
 * Declares an empty interface with no methods or constants for types to implement.
 */
package unnamed;

public interface Marker2 {
}
