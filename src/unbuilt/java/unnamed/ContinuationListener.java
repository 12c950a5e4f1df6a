/*
 * Task listener that bridges Play services Task callbacks into a CompletionSource. Success,
 * failure and cancellation settle completionSource directly. onComplete instead hands the finished
 * task to the executor, wrapped in a runnable built from this listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ContinuationListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskCallbackBase {
    public final Continuation continuation;
    public final CompletionSource completionSource;
    public final Executor executor;

    public ContinuationListener(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull CompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    /**
     * Static accessors that expose a given listener's continuation and completion source.
     */
    public static Continuation getContinuation(ContinuationListener listener) {
        return listener.continuation;
    }

    public static CompletionSource getCompletionSource(ContinuationListener listener) {
        return listener.completionSource;
    }

    /**
     * Always throws; this listener handles only the callbacks that follow.
     */
    @Override
    public final void unsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Work runs on the supplied executor, not on the thread delivering completion; nothing
        // runs inline here.
        this.executor.execute(new com.google.android.gms.tasks.a_2(this, task));
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // Cancellation, failure and success each settle the completion source immediately, without
        // going through the executor.
        this.completionSource.cancel();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(@NonNull Exception exc) {
        this.completionSource.fail(exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        this.completionSource.complete(tcontinuationresult);
    }
}
