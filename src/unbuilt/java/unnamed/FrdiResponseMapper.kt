package unnamed

import javax.inject.Inject

/**
 * The graph's mapper of the backend's answers, handed to FavoritesRepository (HiltComponents builds
 * it with no arguments). No caller in the tree calls a member of it, so it has none.
 */
class FrdiResponseMapper @Inject constructor()
