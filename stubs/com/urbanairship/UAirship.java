// Stands in for the push SDK's entry point (SDK not served): the one shared instance and its
// rich-push (inbox) manager. Nothing is fetched from the SDK's servers.
package com.urbanairship;

import com.urbanairship.richpush.RichPushManager;

public class UAirship {
    private static final UAirship SHARED = new UAirship();

    private final RichPushManager richPushManager = new RichPushManager();

    /**
     * This stub always returns the instance, with no takeOff call needed first; the SDK's shared()
     * throws IllegalStateException when takeOff has not been called.
     */
    public static UAirship shared() {
        return SHARED;
    }

    public RichPushManager getRichPushManager() {
        return richPushManager;
    }
}
