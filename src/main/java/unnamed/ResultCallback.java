package unnamed;

/**
 * The app's answer to one request: the result, or null when the request failed. Callers that tell
 * the two apart call onSuccess and onFailure; both end in onResult.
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
