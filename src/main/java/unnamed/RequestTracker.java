package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps weak references to requests and forwards lifecycle events to them.
 */
public final class RequestTracker implements LifecycleListener {
    /**
     * Weak keys let a request that is no longer referenced elsewhere drop out without a
     * removeRequest call.
     */
    public final Set<Target<?>> requests = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Stops tracking all requests.
     */
    public void clear() {
        requests.clear();
    }

    /**
     * Returns a snapshot of the currently tracked requests.
     */
    @NonNull public List<Target<?>> getRequests() { return Util.getSnapshot(requests); }

    /**
     * Starts tracking the given request.
     */
    public void addRequest(@NonNull Target<?> request) {
        requests.add(request);
    }

    /**
     * Stops tracking the given request.
     *
     * @param request The request to remove.
     */
    public void removeRequest(@NonNull Target<?> request) {
        requests.remove(request);
    }

    @Override
    public void onDestroy() {
        // Iterates a copy so a callback can add or remove requests without a
        // ConcurrentModificationException.
        for (Target<?> request : Util.getSnapshot(requests)) {
            request.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (Target<?> request : Util.getSnapshot(requests)) {
            request.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> request : Util.getSnapshot(requests)) {
            request.onStop();
        }
    }

}
