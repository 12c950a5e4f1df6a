package unnamed

/** The at-home list of movies and shows. */
class AtHomeMoviesRequest(tarsService: TarsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<List<Any>>(List::class.java, analyticsTracker, { tarsService.atHomeMovies() })
