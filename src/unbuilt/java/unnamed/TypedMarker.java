/*
 * Generic marker over GenericSupertype, typed by Q; it declares no members.
 */
package unnamed;

public interface TypedMarker<Q> extends GenericSupertype {
}
