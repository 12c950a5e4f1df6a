package unnamed;

/**
 * The app's answer to one request: the result, or null when the request failed. Callers that tell
 * the two apart call onSuccess and onFailure; both end in onResult.
 * (unnamed/ResultCallback.java under src/unbuilt is an ad-SDK internal of the same name that
 * stays out.)
 */
public interface ResultCallback<T> {

    void onResult(T result);

    default void onSuccess(T result) {
        onResult(result);
    }

    default void onFailure() {
        onResult(null);
    }
}
