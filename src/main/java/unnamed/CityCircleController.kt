package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The city circles' controller, which the location screen's view model is handed by the graph.
 * The location screen calls none of its members; the admin tool's city-circle test screen (its
 * `circles`, with the CityCircle model and its store) waits outside the build with that screen.
 */
@Singleton
class CityCircleController @Inject constructor()
