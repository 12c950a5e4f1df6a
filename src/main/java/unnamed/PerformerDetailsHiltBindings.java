/*
 * Empty marker class whose annotation registers the performer-details view model's binds module
 * with Hilt's ViewModelComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.brabelio.material.viewmodel.PerformerDetailsViewModel_HiltModules.BindsModule"
)
public class PerformerDetailsHiltBindings
{
}
