/*
 * Declares a component definition under ParentComponent, scoped with ComponentScope.
 */
package unnamed;

@ComponentScope
@DefineComponent(parent = ParentComponent.class)
public interface ComponentMarker2 {}
