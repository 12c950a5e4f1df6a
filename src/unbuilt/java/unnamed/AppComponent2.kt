/*
 * Exposes seven shared dependencies, each through a no-argument getter, for code that pulls them
 * from the component directly.
 */
package unnamed

@f57
@l6b(kel::class)
interface AppComponent2 {
    fun getDispatchers() : BuildPerformanceListModelUseCase
    fun getFlows() : BusinessDateController
    fun getAnalytics() : AnalyticsTracker
    fun getRepository() : ValueConfigs
    fun getSession() : FavoritesController
    fun getPreferences() : PreferencesStore
    fun getNetwork() : NetworkService
}
