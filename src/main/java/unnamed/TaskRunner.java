/*
 * Queues background tasks on one shared daemon thread, so they run one at a time in the order
 * submitted. Being a daemon, the thread does not hold the JVM open.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background work (syncs, loads) off the main thread, one task after another. */
public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskRunner");
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunner() {
    }

    public static void run(Runnable task) {
        // A null task is dropped silently.
        if (task != null) {
            EXECUTOR.execute(task);
        }
    }

    public static void execute(Runnable task) {
        run(task);
    }
}
