/*
 * A Hilt entry point into the application-level graph, for code that Hilt does not inject
 * directly.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the movie page's ad banner (BannerAd) takes from the app's graph to ask for an ad: the
 * user's location and the stored advertising id.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdSettingsHolder {
    fun locationHelper(): LocationHelper
    fun sharedPrefsManager(): SharedPrefsManager
}
