package unnamed;

/** A receiver of the events of one type that the app's event bus ({@link AppEventBus}) delivers. */
public interface AdEventListenerSet<T> {
    void onEvent(T event);
}
