package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * class to retrieve claims single reference throughout the app.
 */

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ClaimProvider {

    /**
     * Gives the single ClaimModel from the singleton component to classes that cannot be injected
     * directly.
     */
    fun getModel(): MovieDetailsInfoUseCase

}
