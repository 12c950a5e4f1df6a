/*
 * Declares the single method through which the dependency graph sets the injected fields of a
 * BrabelioNotificationService.
 */
package unnamed;

import com.brabelio.services.BrabelioNotificationService;

/**
 * The entry point through which Hilt_BrabelioNotificationService has its members injected; the graph's component
 * implements it.
 */
public interface BrabelioNotificationService_GeneratedInjector {
    void injectBrabelioNotificationService(BrabelioNotificationService instance);
}
