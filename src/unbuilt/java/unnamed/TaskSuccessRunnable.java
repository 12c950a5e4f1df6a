/*
 * Delivers a Task's result to the owner's success listener, if one is set, while holding a lock
 * taken from the owner.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Post-result task runnable to notify a success listener
 */
public final class TaskSuccessRunnable implements Runnable {
    public final Task task;
    public final TaskHost owner;

    public TaskSuccessRunnable(TaskHost owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (TaskHost.getLock(this.owner)) {
            if (TaskHost.getSuccessListener(this.owner) != null) {
                // Task.getResult throws when the task has not completed successfully, so this
                // runnable must run only for successful tasks.
                TaskHost.getSuccessListener(this.owner).onSuccess(this.task.getResult());
            }
        }
    }
}
