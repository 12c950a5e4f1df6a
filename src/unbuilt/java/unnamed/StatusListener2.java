package unnamed;

import androidx.annotation.NonNull;

/**
 * Listener variant that receives each StatusEvent through a single non-null callback.
 */
public interface StatusListener2 extends Listener {
    void onEvent(@NonNull StatusEvent statusEvent);
}
