/*
 * Resettable shared through INSTANCE; its clear hands the work to the scope's own clear, and its
 * equivalence check has a fixed answer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClearOnlyStub implements Resettable {
    @NonNull
    public static final ClearOnlyStub INSTANCE = new ClearOnlyStub();

    @Override
    public void clear(@NonNull Resettable.ResetScope resetScope) {
        resetScope.clear();
    }

    // No two values are ever treated as equivalent.
    @Override
    public boolean equivalent(@Nullable Object first, @Nullable Object second) {
        return false;
    }
}
