/*
 * Collector that discards everything. emit ignores its event and returns this same collector,
 * while awaitCompletion and flush return Unit at once. No state is kept.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class NoOpCollector implements Collector {
    @Override
    @Nullable
    public Object awaitCompletion(@NonNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object emit(@NonNull CollectorEvent event, @NonNull Continuation<? super Collector> continuation) {
        return this;
    }

    @Override
    @Nullable
    public Object flush(@NonNull Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
