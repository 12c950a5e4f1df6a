/*
 * Extends n17<y8j<T>> and adds createLoader, which maps a c9g to an l17.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AssistedViewModelFactory<T> extends n17<y8j<T>> {

    @NonNull
    l17 createLoader(@NonNull c9g modelClass);
}
