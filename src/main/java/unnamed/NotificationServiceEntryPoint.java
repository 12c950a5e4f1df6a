/*
 * Empty marker class whose annotation registers the notification service's generated injector with
 * Hilt's service component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ServiceComponent",
        entryPoints = "com.brabelio.services.BrabelioNotificationService_GeneratedInjector"
)
public class NotificationServiceEntryPoint {
}
