/*
 * Exposes a holder's configuration and its current state, both non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StateHolder {
   @NonNull
   HolderConfig getConfig();

   @NonNull
   HolderState getState();
}
