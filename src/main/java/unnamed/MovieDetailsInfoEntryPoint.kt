package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The movie details use case of the singleton component, for classes that cannot be injected
 * directly.
 */

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MovieDetailsInfoEntryPoint {

    /**
     * Gives the single MovieDetailsInfoUseCase from the singleton component to classes that cannot
     * be injected directly.
     */
    fun getModel(): MovieDetailsInfoUseCase

}
