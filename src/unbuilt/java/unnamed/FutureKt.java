/*
 * Ties a Future to coroutine lifecycle callbacks. attachFuture registers a FutureCanceller holding
 * the future as the task's cancellation handler. futureAsFlow registers a
 * FutureCompletionCanceller on the job's completion and returns the resulting handle.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.concurrent.Future;

public final class FutureKt {

    public static final void attachFuture(@NonNull CancellableTask<?> task, @NonNull Future<?> future) {
        task.invokeOnCancellation(new FutureCanceller(future));
    }

    public static final @NonNull @InternalApi Disposable futureAsFlow(@NonNull Job job, @NonNull Future<?> future) {
        return job.invokeOnCompletion(new FutureCompletionCanceller(future));
    }
}
