/*
 * Holds one immutable message string, possibly null, which the displaying screen reads through
 * getMessage.
 */
package unnamed;

/** A message for the user that the app posts on its event bus; the screen shown displays it. */
public class AppNotification {
    private final String message;

    public AppNotification(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
