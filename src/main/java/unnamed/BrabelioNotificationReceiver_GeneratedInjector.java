/*
 * Declares the single method through which the dependency graph sets the injected fields of a
 * BrabelioNotificationReceiver.
 */
package unnamed;

import com.brabelio.receivers.BrabelioNotificationReceiver;

/**
 * The entry point through which Hilt_BrabelioNotificationReceiver has its members injected; the graph's component
 * implements it.
 */
public interface BrabelioNotificationReceiver_GeneratedInjector {
    void injectBrabelioNotificationReceiver(BrabelioNotificationReceiver instance);
}
