/*
 * Forwards a finished Play services Task into a TaskCompletionSource, setting its Location result
 * on success or its exception on failure. trySetResult and trySetException do nothing if the
 * source is already complete.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class LocationTaskContinuation implements Continuation {
    public final TaskCompletionSource completionSource;

    public LocationTaskContinuation(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        Api api = zzbi.zzb;
        TaskCompletionSource completionSource = this.completionSource;
        if (task.isSuccessful()) {
            completionSource.trySetResult((Location) task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A cancelled task is also unsuccessful and has a null exception, so here it throws
        // NullPointerException out of then rather than completing the source.
        Objects.requireNonNull(exception);
        completionSource.trySetException(exception);
        return null;
    }
}
