/*
 * Marker class whose annotation registers the theaters view-model key module with Hilt's
 * activity-retained component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ActivityRetainedComponent",
   modules = "com.brabelio.material.viewmodel.TheatersViewModel_HiltModules.KeyModule"
)
public class TheatersViewModelKeyModule {
}
