/*
 * Registers an activity's injector interface as an entry point of Hilt's ActivityComponent through
 * an aggregated-deps annotation.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = {"dagger.hilt.android.components.ActivityComponent"},
   entryPoints = {"com.brabelio.material.activity.HomeActivity_GeneratedInjector"}
)
public class HomeActivityEntryPoint {
}
