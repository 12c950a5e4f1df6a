/*
 * Empty marker class whose AggregatedDeps annotation lists a Hilt key module for installation in
 * ActivityRetainedComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
      modules = {"com.brabelio.material.viewmodel.PerformerDetailsViewModel_HiltModules.KeyModule"},
      components = {"dagger.hilt.android.components.ActivityRetainedComponent"}
)
public class PerformerDetailsViewModelHiltHolder {
}
