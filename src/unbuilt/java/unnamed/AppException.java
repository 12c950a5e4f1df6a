package unnamed;

/**
 * Carries only a message string; no cause is attached.
 */
@aqp
public final class AppException extends Exception {
    public AppException(String msgResponse) {
        super(msgResponse);
    }
}
