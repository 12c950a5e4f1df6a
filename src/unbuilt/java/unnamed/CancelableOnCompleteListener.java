/*
 * Forwards a finished Task to a wrapped OnCompleteListener by queueing work on the given executor,
 * unless zzc has cleared the listener first. One lock guards reads and writes of that field, and
 * static getters expose the listener and the lock to other classes.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Utility class for forwarding a {@link Task} to an {@link OnCompleteListener}.
 */
public final class CancelableOnCompleteListener implements Cancelable {
    public final Executor executor;
    @nxf
    public OnCompleteListener listener;
    public final Object lock = new Object();

    public CancelableOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public static OnCompleteListener getListener(CancelableOnCompleteListener completeListener) {
        return completeListener.listener;
    }

    public static Object getLock(CancelableOnCompleteListener completeListener) {
        return completeListener.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // The listener is checked under the lock, so once zzc has run, later completions are
        // dropped before anything reaches the executor.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new s4t(this, task));
    }

    @Override
    public final void zzc() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
