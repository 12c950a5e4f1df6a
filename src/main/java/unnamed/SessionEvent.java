package unnamed;

/**
 * A change of the user's session posted on the app's event bus; kinds of change (a location
 * update, ...) are its subclasses.
 */
public class SessionEvent {
}
