/*
 * Empty marker class whose annotation tells Hilt's aggregation step to install a binds module in
 * the ViewModel component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components={"dagger.hilt.android.components.ViewModelComponent"}, modules={"com.brabelio.material.viewmodel.VideoListViewModel_HiltModules.BindsModule"})
public class VideoListViewModelHiltBindings {
}
