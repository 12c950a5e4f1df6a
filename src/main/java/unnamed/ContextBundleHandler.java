/*
 * Declares one boolean test over a non-null Context and Bundle pair.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;

public interface ContextBundleHandler {
    boolean canHandle(@NonNull Context context, @NonNull Bundle bundle);
}
