/*
 * Contract for types that expose a View; onPause defaults to doing nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

public interface PausableView {
    @NonNull
    View getView();

    default void onPause() {
        // Default no-op
    }
}
