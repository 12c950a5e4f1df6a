/*
 * Keeps the game's choices as a plain mutable field plus observable picks, so only changes to
 * picks reach observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.brabelio.model.core.Movie

/**
 * The player's choices in the movie matcher game: the movie chosen in the current round (none
 * until one is tapped) and the ids of the movies picked so far, in order.
 */
class MovieSelection {
    var selectedMovie: Movie? = null
    /**
     * Starts as an empty list, so observers get a non-null value at once; only setting a new list
     * notifies them, not changing this one in place.
     */
    val picks: MutableLiveData<List<String>> = MutableLiveData(ArrayList())
}
