/*
 * Generic in the success value, e.g. String for the card check's answer.
 */
package unnamed;

/** The answer of one backend request, delivered on the main thread. */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onError(ApiError error);
}
