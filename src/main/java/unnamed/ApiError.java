/*
 * Wraps a backend failure's code and message in an ErrorInfo; a null code becomes the empty
 * string, which getException reports as no error by returning null.
 */
package unnamed;

/** A failed call to the app's backend: the error's code and the message to show for it. */
public class ApiError {
    /** The code of a call that got no answer (no connection, time-out, unreadable answer). */
    public static final String NETWORK_ERROR = "GENERAL_NETWORK_ERROR";

    private final ErrorInfo errorInfo;

    public ApiError(String code, String message) {
        this.errorInfo = new ErrorInfo(code, message);
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    /** The code and message of an error as the backend names them. */
    public static class ErrorInfo {
        private final String code;
        private final String message;

        public ErrorInfo(String code, String message) {
            this.code = code == null ? "" : code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Never throws, since the constructor turns a null code into the empty string; a null
         * argument gives false.
         */
        public boolean hasErrorCode(String errorCode) {
            return code.equals(errorCode);
        }
    }

    /** The error's code and message as the older screens read it; null when the call failed without one. */
    public ErrorInfo getException() {
        // An ApiError made with a null or empty code, for instance one that only carries a
        // message, reads here as null.
        return errorInfo.getCode().isEmpty() ? null : errorInfo;
    }
}
