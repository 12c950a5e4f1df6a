/*
 * Callbacks that receive the ObservedItem that was added or removed.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ItemObserver {

    void onItemAdded(@NonNull ObservedItem<?> item);

    void onItemRemoved(@NonNull ObservedItem<?> item);
}
