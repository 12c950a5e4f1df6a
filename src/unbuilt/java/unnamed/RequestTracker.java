package unnamed;

import androidx.annotation.NonNull;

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
    public final Set<Request2<?>> requests = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Stops tracking all requests.
     */
    public void clear() {
        requests.clear();
    }

    /**
     * Returns a snapshot of the currently tracked requests.
     */
    @NonNull public List<Request2<?>> getRequests() { return ListUtils.copyOf(requests); }

    /**
     * Starts tracking the given request.
     */
    public void addRequest(@NonNull Request2<?> request) {
        requests.add(request);
    }

    /**
     * Stops tracking the given request.
     *
     * @param request The request to remove.
     */
    public void removeRequest(@NonNull Request2<?> request) {
        requests.remove(request);
    }

    @Override
    public void onDestroy() {
        // Iterates a copy so a callback can add or remove requests without a
        // ConcurrentModificationException.
        for (Request2<?> request : ListUtils.copyOf(requests)) {
            request.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (Request2<?> request : ListUtils.copyOf(requests)) {
            request.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Request2<?> request : ListUtils.copyOf(requests)) {
            request.onStop();
        }
    }

}
