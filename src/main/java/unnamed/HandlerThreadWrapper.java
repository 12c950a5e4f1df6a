/*
 * The thread starts in the constructor so its looper exists before the Handler is built on it.
 * Every post then runs in order on that one thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

/**
 * A named background thread with its own looper, started when made: the showtimes lists build
 * their rows on it, away from the main thread, and the screen stops it when it goes away.
 */
public final class HandlerThreadWrapper {
    @NonNull
    private final HandlerThread thread;
    @NonNull
    private final Handler handler;

    public HandlerThreadWrapper(@NonNull String name) {
        thread = new HandlerThread(name);
        thread.start();
        // getLooper waits until the started thread has prepared its looper.
        handler = new Handler(thread.getLooper());
    }

    /** Runs the work on the thread; false once the thread has stopped. */
    public boolean post(@NonNull Runnable work) {
        return handler.post(work);
    }

    /** Stops the thread after the work already posted. */
    public void quitSafely() {
        thread.quitSafely();
    }
}
