/*
 * Marker class whose Hilt annotation adds the generated MovieVideosActivity injector entry point
 * to the activity component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityComponent"},
        entryPoints = {"com.brabelio.ui.activities.MovieVideosActivity_GeneratedInjector"}
)
public class MovieVideosEntryPoint {
}
