/*
 * Passes a finished call's response on to the caller. onResponse first lets TrackedCallback run
 * with the tracker and cache key that SessionConfigLoader.load supplied, then gives
 * ResponseHandlers.handle the response, the listener and the loader's SessionConfig.
 */
package unnamed;

import androidx.annotation.Nullable;
import okhttp3.Call;

public final class SessionConfigCallback extends TrackedCallback<MovieCarouselListModel> {
    public final ResultListener<MovieCarouselListModel> listener;
    public final SessionConfigLoader loader;

    public SessionConfigCallback(ResultListener<MovieCarouselListModel> listener,
                                 SessionConfigLoader loader,
                                 AnalyticsTracker analyticsTracker,
                                 CacheKey cacheKey) {
        super(analyticsTracker, cacheKey);

        this.listener = listener;
        this.loader = loader;
    }

    @Override
    public void onResponse(@Nullable Call call, @Nullable ServiceResponse response) {
        // The base class handles the response, with its tracker and cache key, before the listener
        // is notified.
        super.onResponse(call, response);

        // The loader reference is used only here, to fetch sessionConfig through its static
        // accessor.
        ResponseHandlers.handle(response,
              listener,
              SessionConfigLoader.getSessionConfig(loader));
    }
}
