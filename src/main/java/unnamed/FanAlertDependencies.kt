/*
 * Each property is a getter that the generated singleton component implements. Code that is not
 * injected itself reaches these bindings through EntryPointAccessors with this interface.
 */
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the movie page's fan alert (MovieDetailsFanAlert) takes from the app's graph: the sponsor
 * and legal texts, the fan alert controller and its completion, the analytics and the movie lookup
 * its MovieSource runs on.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface FanAlertDependencies {
    val sponsoredFanAlertInfoUseCase: SponsoredFanAlertInfoUseCase
    val legalLinksUseCase: LegalLinksUseCase
    val fanAlertController: FanAlertController
    val fanAlertLegalTextSeenUseCase: FanAlertLegalTextSeenUseCase
    val addFanAlertCompleteUseCase: AddFanAlertCompleteUseCase
    val analyticsTracker: AnalyticsTracker
    /**
     * The name stands as it is, though the type is MovieDetailsInfoUseCase.
     */
    val movieRepository: MovieDetailsInfoUseCase
}
