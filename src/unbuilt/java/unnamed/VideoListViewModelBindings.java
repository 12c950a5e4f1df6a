/*
 * Hilt modules registering VideoListViewModel. One binds it into the ViewModel map under its
 * class-name key in ViewModelComponent. The other contributes the same string to the key set in
 * ActivityRetainedComponent, so the two strings are identical.
 */
package unnamed;

import com.brabelio.material.viewmodel.VideoListViewModel;

@OriginatingElement(topLevelClass = VideoListViewModel.class)
public final class VideoListViewModelBindings {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBinding {
        @Binds
        @StringKey("com.brabelio.material.viewmodel.VideoListViewModel")
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(VideoListViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.brabelio.material.viewmodel.VideoListViewModel";
        }
    }
}
