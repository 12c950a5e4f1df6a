package unnamed;

/**
 * Declares no members, so implementing it adds no methods to a type.
 */
@TypeMarker
public interface Marker {
}
