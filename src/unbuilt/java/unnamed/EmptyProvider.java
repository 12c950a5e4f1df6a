/*
 * Collector provider that does nothing. Its key's configure action is NoOpConfigAction, and each
 * createCollector call returns a new NoOpCollector as its immediate result. INSTANCE is the shared
 * instance, and getKey always returns the same EMPTY_KEY object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyProvider implements CollectorProvider {

    @NonNull
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @NonNull
    public static final CollectorProvider.Key EMPTY_KEY = new CollectorProvider.Key() {
        @Override
        @SuppressWildcards
        @NonNull
        public Function1<CollectorProvider.Key.Configuration, Unit> configure() {
            return NoOpConfigAction.INSTANCE;
        }
    };

    @Override
    @Nullable
    public Object createCollector(@NonNull Continuation<? super Collector> continuation) {
        return new NoOpCollector();
    }

    @Override
    @NonNull
    public CollectorProvider.Key getKey() {
        return EMPTY_KEY;
    }
}
