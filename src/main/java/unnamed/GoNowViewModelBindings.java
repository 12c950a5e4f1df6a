/*
 * Registers the BindsModule of a view-model's Hilt modules with the ViewModel component through an
 * aggregated-dependencies marker.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components={"dagger.hilt.android.components.ViewModelComponent"}, modules={"com.brabelio.material.viewmodel.GoNowViewModel_HiltModules.BindsModule"})
public class GoNowViewModelBindings {}
