/*
 * The defaults let each store override only its own half. An unimplemented load hands the listener
 * an empty list, or a LiveData holding one, and an unimplemented clear or save reports true at
 * once, on the calling thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater

/**
 * A local store of the data a list screen shows, read and written in the background, each result
 * handed to a listener. The movie store (MovieLocalDataSource) and the theater store
 * (TheaterRepository) implement the operations of what they hold; a store asked for the other
 * kind holds none of it: it answers an empty list, and a clear or save of it is done at once.
 */
interface MovieDataSource {
    fun loadMovies(listener: (List<Movie>) -> Unit) = listener(emptyList())

    /**
     * An implementer that overrides only loadMovies gets the same behaviour for refreshMovies.
     */
    fun refreshMovies(listener: (List<Movie>) -> Unit) = loadMovies(listener)

    fun clearMovies(listener: (Boolean) -> Unit) = listener(true)

    fun saveMovies(data: List<Movie>, listener: (Boolean) -> Unit) = listener(true)

    fun loadTheaters(listener: (List<Theater>) -> Unit) = listener(emptyList())

    fun loadTheatersLiveData(listener: (LiveData<List<Theater>>) -> Unit) = listener(ValueLiveData(emptyList()))

    fun clearTheaters(listener: (Boolean) -> Unit) = listener(true)

    fun saveTheaters(data: List<Theater>, listener: (Boolean) -> Unit) = listener(true)
}
