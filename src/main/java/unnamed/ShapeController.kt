package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handed by the graph to the FRDI service and the request factories, which pass it on to the
 * builders of their network configurations; no line of the app reads anything from it.
 */
@Singleton
class ShapeController @Inject constructor()
