package unnamed;

import java.util.concurrent.Future;

public final class FutureKt {

    /**
     * Registers a FutureCanceller for this future to run when the task is cancelled.
     */
    public static final void attachFuture(@NonNull2 CancellableTask<?> task, @NonNull2 Future<?> future) {
        task.invokeOnCancellation(new FutureCanceller(future));
    }

    /**
     * Runs FutureCompletionCanceller on the job's completion and returns the registration handle.
     */
    public static final @NonNull2 @InternalApi Disposable futureAsFlow(@NonNull2 Job job, @NonNull2 Future<?> future) {
        return job.invokeOnCompletion(new FutureCompletionCanceller(future));
    }
}
