/*
 * Registers a generated receiver injector as a Hilt entry point on the singleton component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.brabelio.receivers.BrabelioInstallReceiver_GeneratedInjector")
public class InstallReceiverAggregatedDeps {
}
