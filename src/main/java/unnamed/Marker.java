/*
 * Declares an empty marker interface, annotated as Dagger generated code.
 */
package unnamed;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public interface Marker {
}
