/*
 * Entry point whose single method lets the dependency graph fill a time-change receiver's injected
 * fields.
 */
package unnamed;

import com.brabelio.receivers.TimeChangeReceiver;

/**
 * The entry point through which Hilt_TimeChangeReceiver has its members injected; the graph's component
 * implements it.
 */
public interface TimeChangeReceiver_GeneratedInjector {
    void injectTimeChangeReceiver(TimeChangeReceiver instance);
}
