/*
 * Each event carries at most one value: the theater as loaded or as updated, the new favorite
 * flag, or a message text. The rest only signal a state, and because they are classes rather than
 * objects every send is a new instance.
 */
package unnamed

import com.brabelio.model.core.Theater

/** One-off events from the theater details view model to its screen. */
sealed class TheaterDetailsEvent {
    class TheaterLoaded(val theater: Theater) : TheaterDetailsEvent()
    class TheaterUpdated(val theater: Theater) : TheaterDetailsEvent()
    class FavoriteUpdated(val isFavorite: Boolean) : TheaterDetailsEvent()
    class NoTheaterSelected : TheaterDetailsEvent()
    class SignInRequired : TheaterDetailsEvent()
    class ShowMessage(val message: String) : TheaterDetailsEvent()
    class LoadingFinished : TheaterDetailsEvent()
}
