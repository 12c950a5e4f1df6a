/*
 * A Hilt entry point on the singleton component: code that cannot take constructor injection reads
 * these two objects through EntryPoints, each call giving what the graph binds.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the movie page's studio banner (StudioBanner) takes from the app's graph: the feature flags
 * (whether the banner is switched on) and the repository it fetches the banner from.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface StudioBannerDependencies {
    fun featureFlags(): FeatureFlags
    fun studioBannerRepository(): StudioBannerRepository
}
