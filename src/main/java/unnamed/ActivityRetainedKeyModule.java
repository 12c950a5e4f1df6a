/*
 * Marker class whose annotation tells Hilt's aggregated-dependency processing to install the named
 * KeyModule into the ActivityRetainedComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules =
        "com.brabelio.material.viewmodel.MoviesComingSoonViewModel_HiltModules.KeyModule"
)
public class ActivityRetainedKeyModule {
}
