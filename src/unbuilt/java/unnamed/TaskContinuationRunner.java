/*
 * Connects a finished Task to a Continuation. When notified of completion, it wraps itself and the
 * task in a ContinuationRunnable and hands that to its executor, so the continuation runs wherever
 * the executor runs work rather than on the notifying call. The static getters let other classes
 * read the runner's continuation and result task.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationRunner implements TaskListener {
   public final Executor executor;
   public final Continuation continuation;
   public final ResultTask resultTask;

   public TaskContinuationRunner(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull ResultTask resultTask) {
      this.executor = executor;
      this.continuation = continuation;
      this.resultTask = resultTask;
   }

   public static Continuation getContinuation(TaskContinuationRunner runner) {
      return runner.continuation;
   }

   public static ResultTask getResultTask(TaskContinuationRunner runner) {
      return runner.resultTask;
   }

   // runs the continuation for the finished task on the executor
   @Override
   public final void onComplete(@NonNull Task task) {
      ContinuationRunnable runnable = new ContinuationRunnable(this, task);
      this.executor.execute(runnable);
   }

   @Override
   public final void cancel() {
      // This listener cannot be cancelled: every call throws UnsupportedOperationException.
      throw new UnsupportedOperationException();
   }
}
