/*
 * Hilt entry point on the singleton component that lets code outside injection fetch the app-wide
 * AnalyticsTracker and Navigator.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What the global promotion modal takes from the app's graph: the tracker and the navigator. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PromoDependencies {
    fun analytics(): AnalyticsTracker
    fun navigator(): Navigator
}
