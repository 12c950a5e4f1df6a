/*
 * Lets code that Hilt does not inject fetch these shared objects from the application-wide graph
 * through an entry-point lookup. Each getter is resolved by that graph's bindings.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What the showtimes components of the movie details take from the app's graph. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PerformancesComponent {
    val moviePerformances: PerformanceDataSource
    val modelBuilder: BuildPerformanceListModelUseCase
    val values: ValueConfigs
    val businessDateController: BusinessDateController
    val analyticsTracker: AnalyticsTracker
    val favoriteTheatersSource: FavoritesRepository
    val movieDetails: MovieDetailsSource
    val featureFlags: FeatureFlags
}
