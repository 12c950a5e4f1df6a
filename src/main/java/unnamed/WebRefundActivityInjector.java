/*
 * Registers, through a Hilt aggregated-dependencies annotation, a generated injector entry point
 * with the activity component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.brabelio.material.activity.WebRefundActivity_GeneratedInjector"
)
public class WebRefundActivityInjector {

}
