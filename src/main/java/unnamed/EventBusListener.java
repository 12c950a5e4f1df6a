/*
 * A single-method generic callback, typed by the event it takes.
 */
package unnamed;

/** A receiver of the events of one type that the app's event bus ({@link AppEventBus}) delivers. */
public interface EventBusListener<T> {
    void onEvent(T event);
}
