package unnamed;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * Runs NetworkRequests on a background executor and reports results on the main thread, optionally
 * retrying failures. Retry counts are kept per URL, so requests to the same URL share one count.
 */
public class   RetryingRequestClient {
    
    /**
     * The retry count at which a failing request is given up.
     * */
    public static final int MAX_RETRY_COUNT = 3;

    /**
     * A constant to denote that a request should not be retried in the case of failure.
     * */
    public static final int MODE_NO_RETRY = 0;

    /**
     * A constant to denote that a request should be retries in the case of failure.
     * */
    public static final int MODE_RETRY = 1;

    public final TaskExecutor executor;
    public final NetworkClient networkClient;

    /**
     * A map of URLs and their retry counts.
     * */
    public final Map<URL, Integer> retryCounts;

    /**
     * @param sslSocketFactory An {@link SSLSocketFactory} for making secure HTTP requests.
     * @param config A {@link ClientConfig} instance that allows for configuration of the client.
     * */
    public RetryingRequestClient(SSLSocketFactory sslSocketFactory, ClientConfig config) {
        this(new NetworkClient(sslSocketFactory, config), new DefaultTaskExecutor());
    }

    /**
     * @param networkClient A {@link NetworkClient} that carries out network operations.
     * @param executor A {@link TaskExecutor} that executes tasks on either a background or the main thread.
     *
     * @see #RetryingRequestClient(SSLSocketFactory, ClientConfig)
     * */
    @VisibleForTesting
    public RetryingRequestClient(NetworkClient networkClient, TaskExecutor executor) {
        this.networkClient = networkClient;
        this.executor = executor;
        retryCounts = new HashMap<>();
    }

    /**
     * Retrieved the retry count of a {@link URL}
     * */
    public final int getRetryCount(URL url) {
        // A URL with no stored count has 0 retries.
        Integer count = retryCounts.get(url);
        return count == null ? 0 : count;
    }

    /**
     * Notifies the given {@link ResponseCallback} of an error
     * after dispatching it to the main thread.
     * */
    public final void notifyFailure(final ResponseCallback callback, final Exception exception) {
        // With a null callback nothing is posted.
        if (null != callback) {
            executor.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(null, exception);
                }
            });
        }
    }

    /**
     * Notifies the given {@link ResponseCallback} of the server response
     * after dispatching it to the main thread.
     * */
    public final void notifySuccess(final ResponseCallback callback, final String data) {
        if (null != callback) {
            executor.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(data, null);
                }
            });
        }
    }

    /**
     * Clears the retry count of a {@link NetworkRequest}.
     * */
    public final void clearRetryCount(NetworkRequest request) {
        URL url = null;
        try {
            url = request.getUrl();
        }catch (MalformedURLException | URISyntaxException exception) {
            // The URL stays null and nothing is cleared.
        }
        // If the URL cannot be built, nothing is removed.
        if (null != url) retryCounts.remove(url);
    }

    /**
     * Retries a {@link NetworkRequest} based on it's retry count on {@link #retryCounts}.
     * */
    public final void retryRequest(NetworkRequest request, int mode, ResponseCallback callback) {
        URL url = null;
        try {
            url = request.getUrl();
        }catch (MalformedURLException | URISyntaxException exception) {
            // The URL stays null, the request is not retried and the callback receives the error.
            notifyFailure(callback, exception);
        }
        // If the URL cannot be built, the request is not retried.
        if (null != url) {
            // On the first failure the count becomes 1 and the request is retried. The second
            // failure gives 2 and another retry. The third gives 3 and fails with
            // RetryLimitException, so a request runs at most three times.
            int retryCount = getRetryCount(url) + 1;
            if (retryCount < MAX_RETRY_COUNT) {
                // We should retry the request.
                executeRequest(request, mode, callback);
                // This must come after executeRequest, which clears this URL's count before
                // scheduling. Putting it first would let the clear wipe it, and the count would
                // never reach the limit.
                retryCounts.put(url, retryCount);
            }else {
                // There are no more retry counts. Callback with
                // an exception.
                notifyFailure(callback, new RetryLimitException("Retry limit has been exceeded. Try again later."));
            }
        }
    }

    /**
     * Executes a {@link NetworkRequest}.
     * @param request The request to be executed.
     * @param mode A value denoting what to do in case the the request fails.
     * @param callback A {@link ResponseCallback} that would be called once the request is executed.
     * */
    public final void executeRequest(final NetworkRequest request, final int mode, final ResponseCallback callback) {
        // Any previous count for this URL is reset, so each new submission starts from zero.
        clearRetryCount(request);
        executor.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = networkClient.execute(request);
                    notifySuccess(callback, response);
                }catch (Exception exception) {
                    // Only MODE_NO_RETRY and MODE_RETRY are handled. With any other mode value, a
                    // failure reaches no callback.
                    switch (mode) {
                        case MODE_NO_RETRY:{
                            notifyFailure(callback, exception);
                            break;
                        }

                        case MODE_RETRY: {
                            retryRequest(request, mode, callback);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Submits a {@link NetworkRequest} with {@link #MODE_NO_RETRY}, which implies that the request will not be
     * retried if it fails.
     *
     * @param request The {@link NetworkRequest} to be submitted.
     * @param callback A {@link ResponseCallback} that will be called once the request is executed.
     *
     * @see #submitWithMode(NetworkRequest, int, ResponseCallback)
     * */
    public void submit(NetworkRequest request, ResponseCallback callback) {
        submitWithMode(request, MODE_NO_RETRY, callback);
    }

    /**
     * Submits a {@link NetworkRequest} with the given {@code mode}. The given {@code mode} will be used in case
     * the request fails.
     * @param request The {@link NetworkRequest} to be submitted.
     * @param mode The mode to be used in case the request fails. {@code mode} can either be
     * {@link #MODE_NO_RETRY} or {@link #MODE_RETRY}, but not both.
     * @param callback A {@link ResponseCallback} that is to be called once the request has been executed.
     * */
    public void submitWithMode(NetworkRequest request, int mode, ResponseCallback callback) {
        executeRequest(request, mode, callback);
    }

    /**
     * Fetches the network data synchronously.
     * */
    public String fetch(NetworkRequest request) throws Exception {
        // Runs on the caller's thread, never retries, and throws any failure to the caller.
        return networkClient.execute(request);
    }
}
