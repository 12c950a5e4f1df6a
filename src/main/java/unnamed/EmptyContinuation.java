/*
 * Offers one shared Continuation whose context is EmptyCoroutineContext and whose resumeWith
 * discards any result, whether a value or a failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Continuation with an empty context that ignores any result.
 */
public final class EmptyContinuation implements Continuation<Object> {
    @NonNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @NonNull
    public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    @NonNull
    public CoroutineContext getContext() {
        return context;
    }

    /**
     * A failure passed here is dropped, not rethrown.
     */
    @Override
    public void resumeWith(@NonNull Object result) {
    }
}
