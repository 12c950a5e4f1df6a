/*
 * Looks up one performer through FrdiService and hands the answer to a ResultCallback, going
 * through ForceableCachedRequest on the repository's own RequestExecutor. A missing performer or
 * an empty id answers null at once, with no request made. Otherwise the request is keyed by the
 * performer's id, and the answer is passed on only if it carries an id.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A performer's details (name, biography) by the performer's id, from the FRDI person lookup,
 * cached like the movie details; forceNetwork asks the service again. The callback gets null when
 * the request failed, the service knows no such performer, or no performer (or no id) was given.
 */
@Singleton
class PerformerRepository @Inject constructor(
    private val frdiService: FrdiService,
    private val analyticsTracker: AnalyticsTracker,
) {
    private val requestExecutor = RequestExecutor()

    fun loadPerformer(performer: Person?, forceNetwork: Boolean, callback: ResultCallback<Person>) {
        if (performer == null || performer.id.isEmpty()) {
            callback.onResult(null)
            return
        }
        // The key includes the performer's id, so performer 42 gets "frdi.person.42" and each
        // performer has its own key; forceNetwork is passed through unchanged.
        ForceableCachedRequest(
            forceNetwork,
            requestExecutor,
            EndpointRequest<Person>(Person::class.java, analyticsTracker) {
                frdiService.loadMovieDetails(performer, frdiService.fallbackConfig)
            },
            "frdi.person.${performer.id}",
            10800
        ).execute { result ->
            // An answer without a performer (the service's "not found") is a failed lookup
            callback.onResult(result?.takeIf { it.id.isNotEmpty() })
        }
    }
}
