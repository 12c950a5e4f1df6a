/*
 * Posts the movie list activity's reload to the main thread, so execute can be called from any
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.brabelio.activities.MoviesListActivity;

/** The movie screen's refresh: its lists are loaded again, on the main thread. */
public final class RefreshTask {
    private final MoviesListActivity activity;

    public RefreshTask(MoviesListActivity activity) {
        this.activity = activity;
    }

    public void execute(String... unused) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Finishing is checked when the post runs, not when execute is called.
            if (!activity.isFinishing()) {
                activity.reloadData();
            }
        });
    }
}
