/*
 * Dagger Hilt component marker declared as a child of ComponentMarker.
 */
package unnamed;

@GeneratedComponent
@DefineComponent(
    parent = ComponentMarker.class
)
public interface ChildComponentMarker {
}
