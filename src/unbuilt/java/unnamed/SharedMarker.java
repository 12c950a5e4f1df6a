/*
 * Marker interface that extends kcl, adds no members, and carries three annotations.
 */
package unnamed;

@fd4
@kh7
@mdl(
   version = "1.3"
)
public interface SharedMarker extends kcl {
}
