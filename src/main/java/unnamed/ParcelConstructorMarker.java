/*
 * The private constructor allows no instances, so null is the only value of this type.
 */
package unnamed;

/**
 * Type of the extra argument that lets a saved-state creator reach the Parcel constructor of a
 * view's SavedState; it carries nothing and callers pass null.
 */
public final class ParcelConstructorMarker {
    private ParcelConstructorMarker() {
    }
}
