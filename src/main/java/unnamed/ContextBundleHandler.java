package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Returns whether this handler accepts the given context and bundle. Both arguments are required
 * to be non-null.
 */
public interface ContextBundleHandler {
    boolean canHandle(@NonNull2 Context context, @NonNull2 Bundle bundle);
}
