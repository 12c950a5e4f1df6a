/*
 * A value holder with a single final error reference, where hasError is just a null check, so a
 * success is a response built with null. ReviewError pairs a type string, either one of the
 * constants here or an error code passed through, with the exception that carries the detail.
 */
package unnamed;

/** The answer to a posted review: no error when it was posted, else the error's type and cause. */
public class ReviewResponse {
    /** The error type of a post by a user who has no signed-in customer account. */
    public static final String NO_CUSTOMER_ACCOUNT = "ERROR_NO_CUSTOMER_ACCOUNT";
    /** The error type of a share the social network refused (its app not authorized, limits). */
    public static final String OAUTH_EXCEPTION = "OAuthException";

    /**
     * Null means the review was posted, and the error cannot change after construction.
     */
    private final ReviewError error;

    public ReviewResponse(ReviewError error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }

    public ReviewError getError() {
        return error;
    }

    /** Why a review was not posted: the error's type and the exception that tells it. */
    public static class ReviewError {
        private final String type;
        private final Exception exception;

        public ReviewError(String type, Exception exception) {
            this.type = type;
            this.exception = exception;
        }

        public String getType() {
            return type;
        }

        public Exception getException() {
            return exception;
        }
    }
}
