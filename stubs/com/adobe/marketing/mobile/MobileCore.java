// Stands in for the analytics SDK's core entry point (SDK not served): page states, actions and
// the lifecycle are kept in this process (the last state and action, whether a lifecycle session
// is open) and sent nowhere.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class MobileCore {
    private static String lastState;
    private static String lastAction;
    private static boolean lifecycleRunning;

    private MobileCore() {
    }

    /**
     * Both track calls ignore contextData, which the SDK sends with the state or action.
     */
    public static synchronized void trackState(String state, Map<String, String> contextData) {
        lastState = state;
    }

    public static synchronized void trackAction(String action, Map<String, String> contextData) {
        lastAction = action;
    }

    public static synchronized void lifecycleStart(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
    }

    public static synchronized void lifecyclePause() {
        lifecycleRunning = false;
    }
}
