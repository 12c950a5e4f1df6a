/*
 * Installed in the singleton component, so these getters give app-wide bindings, and code outside
 * the graph reaches them through Hilt's EntryPoints with the application. Each type listed here
 * needs a binding in that component for the graph to build.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the movie screen's info-and-reviews component takes from the app's graph: the sign-in and
 * favorites pieces, the movie repository and the movie lookup its MovieSource runs on.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface NavComponent {
    fun authSwitch(): AuthCodeSwitch
    fun featureFlags(): FeatureFlags
    fun movieRepository(): MovieRepository
    fun analyticsTracker(): AnalyticsTracker
    fun movieHelper(): MovieHelper
    fun favoritesController(): FavoritesController
    fun navigationHelper(): NavigationHelper
    fun navigator(): Navigator
    fun customerController(): CustomerController
    fun sharedPrefs(): SharedPrefsManager
    fun movieDataSource(): MovieDetailsInfoUseCase
    fun loginTimeoutChecker(): LoginTimeoutChecker
}
