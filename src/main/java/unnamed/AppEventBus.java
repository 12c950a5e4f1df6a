/*
 * Keeps one copy-on-write listener list per registered class in a static map, with every change
 * made under the class lock. Posting matches the event against every registered class with
 * isInstance and gathers the matching listeners under the lock. It then calls them outside the
 * lock, on the posting thread.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's in-process event bus: screens register a listener for an event type while they are
 * shown and unregister it after; an event posted reaches the listeners of its type (and of its
 * supertypes) registered at that moment.
 */
public final class AppEventBus {
    private static final Map<Class<?>, List<EventBusListener<?>>> LISTENERS = new HashMap<>();

    private AppEventBus() {
    }

    public static synchronized <T> void register(Class<T> type, EventBusListener<T> listener) {
        List<EventBusListener<?>> listeners = LISTENERS.get(type);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            LISTENERS.put(type, listeners);
        }
        // A listener already in this type's list is not added again, so one unregister removes it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized <T> void unregister(Class<T> type, EventBusListener<T> listener) {
        List<EventBusListener<?>> listeners = LISTENERS.get(type);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    public static void post(Object event) {
        if (event == null) {
            return;
        }
        List<EventBusListener<?>> receivers = new java.util.ArrayList<>();
        // Delivering outside the lock lets a listener register or unregister while it handles an
        // event. A listener registered for both a class and its supertype receives the event
        // twice.
        synchronized (AppEventBus.class) {
            for (Map.Entry<Class<?>, List<EventBusListener<?>>> entry : LISTENERS.entrySet()) {
                if (entry.getKey().isInstance(event)) {
                    receivers.addAll(entry.getValue());
                }
            }
        }
        for (EventBusListener<?> receiver : receivers) {
            ((EventBusListener<Object>) receiver).onEvent(event);
        }
    }
}
