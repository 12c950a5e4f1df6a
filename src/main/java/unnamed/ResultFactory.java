/*
 * Cannot be instantiated. A throwable without a message gives an ErrorInfo with a null message.
 */
package unnamed;

/** Builds the Either of a push request that threw. */
public final class ResultFactory {
    private ResultFactory() {
    }

    /** A failure without an HTTP status (0) carrying the throwable's message. */
    public static <T> Either<T, ErrorInfo> failure(Throwable t) {
        return new Failure<>(new ErrorInfo(0, t.getMessage()));
    }
}
