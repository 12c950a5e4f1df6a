/*
 * Exposes a stream of StateItem values as a Flow, under the Immutable annotation.
 */
package unnamed;

import androidx.annotation.NonNull;

@Immutable
public interface StateSource2 {
    @NonNull
    Flow<StateItem> states();
}
