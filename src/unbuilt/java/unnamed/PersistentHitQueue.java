/*
 * Stores offered hits and drains them one at a time on a single background thread, handing the
 * head hit to the retry policy each time. Both offering and resuming trigger a drain. The queue
 * starts paused, so nothing is processed until resume is called. A drain flag keeps at most one
 * drain chain active. Each task clears the flag before rescheduling, either at once after a
 * success or, after a failure, once the policy's retry interval has passed.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class PersistentHitQueue implements HitQueue {
    public final HitStorage storage;
    public final RetryPolicy retryPolicy;

    /*
     * Start off paused by default so that we
     * don't immediately fire queued hits.
     */
    public AtomicBoolean paused = new AtomicBoolean(true);

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Set while a drain task is queued, running or waiting for a retry, and cleared only inside
     * that task, so concurrent offers do not start a second drain.
     */
    public final AtomicBoolean drainRunning = new AtomicBoolean(false);

    public PersistentHitQueue(HitStorage storage, RetryPolicy retryPolicy) throws IllegalArgumentException {
        if (storage == null || retryPolicy == null) {
            throw new IllegalArgumentException("Null value is not allowed in PersistentHitQueue Constructor.");
        }

        this.storage = storage;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public boolean offer(QueuedHit hit) {
        boolean added = storage.add(hit);
        scheduleDrain();
        return added;
    }

    @Override
    public void pause() {
        paused.set(true);
    }

    @Override
    public void resume() {
        paused.set(false);
        scheduleDrain();
    }

    @Override
    public void clear() {
        storage.clear();
    }

    @Override
    public void close() {
        // Pausing before the storage is closed stops later offers and reschedules from starting
        // new drains.
        pause();
        storage.close();
    }

    @Override
    public int count() {
        return storage.count();
    }

    public final void scheduleDrain() {
        if (paused.get()) {
            return; // All hits are queued up.
        }

        // Only the caller that flips the flag from false to true submits a task; the others
        // return, and the active chain reaches their hits through storage.
        if (!drainRunning.compareAndSet(false, true)) {
            return; // Already running...
        }

        executor.execute(new Runnable() {
                             @Override
                             public void run() {
                                 QueuedHit head = storage.peek();
                                 if (head == null) {
                                     drainRunning.set(false);
                                     return; // Nothing left to drain...
                                 }

                                 // On success the head is removed and the next hit is looked for
                                 // at once; on failure the head stays in storage, so it is the
                                 // first one retried.
                                 if (retryPolicy.processHit(head)) {
                                     // We're good; remove the hit...
                                     storage.remove();
                                     drainRunning.set(false);
                                     scheduleDrain();
                                 } else {
                                     // The flag stays set through the wait, so offers made
                                     // meanwhile cannot skip the delay; an interval of 30 holds
                                     // the next attempt back by 30 seconds.
                                     long delaySeconds = retryPolicy.retryInterval(head);
                                     executor.schedule(new Runnable() {
                                         @Override
                                         public void run() {
                                             drainRunning.set(false);
                                             scheduleDrain();
                                         }
                                     }, delaySeconds, TimeUnit.SECONDS);
                                 }

                             }
                         }
        );
    }
}
