/*
 * Pairs a message with the identifier of the page it targets, and both are fixed at creation.
 */
package unnamed;

/** A message for one older theater page (by its identifier), posted on the app's event bus. */
public final class TheaterEvent {
    private final String activityIdentifier;
    private final String message;

    public TheaterEvent(String activityIdentifier, String message) {
        this.activityIdentifier = activityIdentifier;
        this.message = message;
    }

    /**
     * A null identifier on the event matches no page, and a null argument never matches either.
     */
    public boolean isFor(String identifier) {
        return activityIdentifier != null && activityIdentifier.equals(identifier);
    }

    public String getMessage() {
        return message;
    }
}
