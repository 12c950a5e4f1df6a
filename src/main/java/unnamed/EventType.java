/*
 * Stateless values, one for each kind of queued event.
 */
package unnamed;

/** The kinds of queued push-service events: session starts and the app's own custom events. */
public enum EventType {
    TYPE_SESSION,
    TYPE_CUSTOM
}
