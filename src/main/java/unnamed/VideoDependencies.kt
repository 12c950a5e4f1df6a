/*
 * A Hilt entry point: EntryPoints.get on the application context returns the singleton component
 * as this interface, and each method hands over that graph's instance.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the movie screens' video list (VideoList) takes from the app's graph: the movie lookup its
 * MovieSource runs on, the movie repository that finds where a video without an address plays,
 * and the push controller that records the watched video.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface VideoDependencies {
    fun movieDataSource(): MovieDetailsInfoUseCase
    fun movieRepository(): MovieRepository
    fun pushNotificationController(): PushNotificationController
}
