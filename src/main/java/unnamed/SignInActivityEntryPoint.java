/*
 * Empty class whose annotation registers one generated injector as an entry point in the activity
 * component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brabelio.material.activity.SignInActivity_GeneratedInjector"})
public class SignInActivityEntryPoint {
}
