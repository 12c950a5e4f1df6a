/*
 * Carries an ad instruction and an optional target screen key across the event bus, and lets each
 * listener check whether the event is meant for it.
 */
package unnamed;

/**
 * An ad event of the older screens' banner-ad bases, posted on the app's event bus
 * ({@link AppEventBus}): the ad views of one screen (its activity identifier; every resumed screen
 * when none is named) are to be brought up to date or their interstitial closed.
 */
public class AdEvent {
    /** What the screen is to do with its ads. */
    public enum Type {
        UPDATE,
        CLOSE_INTERSTITIAL
    }

    private final Type type;
    private final String activityKey;

    public AdEvent(Type type, String activityKey) {
        this.type = type;
        this.activityKey = activityKey;
    }

    public Type getType() {
        return type;
    }

    /** Whether the event is meant for the screen with this activity identifier. */
    public boolean isFor(String activityIdentifier) {
        // A null key matches any screen; otherwise an exact match is needed, so key "a" matches
        // only "a" and never a null identifier.
        return activityKey == null || activityKey.equals(activityIdentifier);
    }
}
