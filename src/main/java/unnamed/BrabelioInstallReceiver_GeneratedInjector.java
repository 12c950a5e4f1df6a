/*
 * Declares the single method through which the dependency graph sets the injected fields of a
 * BrabelioInstallReceiver.
 */
package unnamed;

import com.brabelio.receivers.BrabelioInstallReceiver;

/**
 * The entry point through which Hilt_BrabelioInstallReceiver has its members injected; the graph's component
 * implements it.
 */
public interface BrabelioInstallReceiver_GeneratedInjector {
    void injectBrabelioInstallReceiver(BrabelioInstallReceiver instance);
}
