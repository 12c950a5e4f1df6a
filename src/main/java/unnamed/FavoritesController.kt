/*
 * Keeps the signed-in user's favorite movies and favorite theaters in memory and mirrors changes
 * to them through FavoritesRepository. Favorite movies live in one MutableLiveData list that is
 * created by a fetch the first time it is needed. Add and remove change that list first, then call
 * the repository, and undo the local change when the response reports an error or an unsuccessful
 * server update. Each movie action has a suspend form that returns a message key ("" on success)
 * and a callback form that passes the same keys to a listener. Theaters are cached both in a plain
 * list and in a LiveData, and clearFavorites drops the list and both LiveData fields so the next
 * call loads them again.
 */
package unnamed

import androidx.annotation.Keep
import javax.inject.Inject

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import java.lang.ref.WeakReference

/**
 * Suspend methods here assign LiveData.value directly, which LiveData only allows on the main
 * thread, so callers must resume them there.
 */
@Keep
class FavoritesController

@Inject constructor(
    private val customerController: CustomerController,
    private val favoritesRepository: FavoritesRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val notificationManager: NotificationManager
) {
    // Null until the repository callback in observeTheaters delivers an instance; clearFavorites
    // resets it to null.
    private var theatersLiveData: LiveData<List<Theater>>? = null
    // Null means favorites were never loaded, and add, remove and subscribe then fetch first. The
    // ArrayList inside is mutated in place by the add paths, so observers see the same list
    // instance change.
    private var favoriteMoviesLiveData: MutableLiveData<ArrayList<Movie>>? = null
    // An empty list means not cached, so loadTheaters asks the repository. It is also emptied
    // after a successful push subscription change.
    private var theaters: List<Theater> = emptyList()

    /**
     * Observes theaters on the existing LiveData instance, or requests it from the repository
     * first and observes it while a WeakReference to the lifecycle owner still holds it
     *
     * @param lifecycleOwner - Observable lifecycle owner
     * @param observer - Data observation interface
     */
    fun observeTheaters(lifecycleOwner: LifecycleOwner, observer: Observer<List<Theater>>? = null) {
        // With a LiveData already present, the observer is attached at once; a null observer
        // leaves nothing to do.
        theatersLiveData?.let { liveData ->
            observer?.let {
                liveData.observe(lifecycleOwner, observer)
            }
        } ?: run {
            // Held weakly so the pending repository callback does not keep the lifecycle owner
            // alive; if it has been collected, the LiveData is still stored but nothing observes
            // it.
            val owner = WeakReference<LifecycleOwner>(lifecycleOwner)

            // The LiveData is saved before the owner check, so a later call takes the first branch
            // even if this owner is gone.
            favoritesRepository.getTheatersLiveData(Callback2<LiveData<List<Theater>>> { liveData ->
                this@FavoritesController.theatersLiveData = liveData

                owner.get()?.let {
                    observer?.let {
                        theatersLiveData?.let { liveData ->
                            liveData.observe(owner.get()!!, observer)
                        }
                    }
                }
            })
        }
    }

    // Fetches when refresh is set or the cached list is null or empty; otherwise it returns the
    // cached list without a network call. For example, cached [A, B] with refresh=false returns
    // [A, B], while refresh=true with a failed response stores and returns [].
    private suspend fun syncFavoriteMovies(token: String, refresh: Boolean = false): List<Movie> {
        if (refresh || !CollectionUtils.isNotEmpty(favoriteMoviesLiveData?.value)) {
            val response = favoritesRepository.fetchFavoriteMovies(token, refresh)
            // A null response also yields an empty list through the elvis fallback. The result is
            // always written to the LiveData, creating it when absent.
            return when {
                response?.isFailure() == true -> {
                    emptyList()
                }
                else -> response?.data ?: emptyList()
            }.also { favoriteMovies ->
                favoriteMoviesLiveData?.let { it.value = ArrayList(favoriteMovies) }
                    ?: run { favoriteMoviesLiveData = MutableLiveData(ArrayList(favoriteMovies)) }
            }
        } else return favoriteMoviesLiveData?.value ?: emptyList()
    }

    // Only a true result empties the theater cache, so the next loadTheaters call asks the
    // repository again. False or null keeps the cache, and the listener receives the raw value in
    // every case.
    fun subscribeToTheaterPush(
        accessToken: String,
        theater: Theater,
        subscribe: Boolean,
        pushNotificationController: PushNotificationController,
        listener: Callback2<Boolean>
    ) {
        favoritesRepository.subscribeToTheaterPush(
            accessToken,
            theater,
            subscribe,
            pushNotificationController,
            Callback2<Boolean> { subscribedSuccessfully ->
                if (true == subscribedSuccessfully) {
                    theaters = emptyList()
                }
                listener.onResult(subscribedSuccessfully)
            }
        )
    }

    // Returns "general_network_error" without any network call when the list was never loaded. If
    // a movie with the same id is already present, it returns "" and sends nothing.
    private suspend fun addFavoriteMovie(movie: Movie, token: String): String {
        val movies = favoriteMoviesLiveData?.value ?: return "general_network_error"

        return if (!CollectionUtils.any(movies) { item -> item.id == movie.id }) {
            // The movie is appended to the list the LiveData already holds, and value is then set
            // again so observers are notified.
            movies.add(movie)
            favoriteMoviesLiveData?.let { it.value = movies }

            val response = favoritesRepository.addFavoriteMovie(token, movie)
            when {
                // Success means a null response, or no error together with isServerUpdateSuccess.
                // For example, a response with no error but isServerUpdateSuccess=false takes the
                // else branch and the movie is taken back out.
                null == response || (null == response.getError() && response.isServerUpdateSuccess) -> "".also {
                    notificationManager.notifyFavoriteAdded(movie)
                }
                else -> "general_network_error".also {
                    AppLogger.instance().e(
                        "FavoritesControllerLog",
                        "Error adding favorite movie: ${response.error?.message}"
                                + " Server Update Success: ${response.isServerUpdateSuccess}"
                    )
                    if (CollectionUtils.any(movies) { item -> item.id == movie.id }) {
                        movies.remove(movie)
                        favoriteMoviesLiveData?.value = movies
                    }
                }
            }
        } else ""
    }

    // Callback twin of addFavoriteMovie. If the LiveData or its value is null, it returns without
    // calling messageListener.
    private fun addFavoriteMovieAsync(movie: Movie, token: String, messageListener: (String) -> Unit) {
        favoriteMoviesLiveData?.let { liveData ->
            val movies = liveData.value ?: return

            if (!CollectionUtils.any(movies) { item -> item.id == movie.id }) {
                movies.add(movie)
                // The list was changed in place, so reassignValue is called on the LiveData
                // instead of assigning a new list.
                favoriteMoviesLiveData?.let { it.reassignValue() }

                favoritesRepository.addFavoriteMovieCallback(
                    token,
                    movie,
                    Callback2<FavoriteMovieEntityResponse> { response ->
                        when {
                            // Uses the same success rule as the suspend path; the listener gets ""
                            // here and the error key in the else branch.
                            null == response || (null == response.getError() && response.isServerUpdateSuccess) -> {
                                notificationManager.notifyFavoriteAdded(movie)
                                messageListener("")
                            }
                            else -> {
                                AppLogger.instance().e(
                                    "FavoritesControllerLog",
                                    "Error adding favorite movie: ${response.error?.message}"
                                            + " Server Update Success: ${response.isServerUpdateSuccess}"
                                )
                                messageListener("general_network_error")
                                if (CollectionUtils.any(movies) { item -> item.id == movie.id }) {
                                    movies.remove(movie)
                                    favoriteMoviesLiveData?.let { it.reassignValue() }
                                }
                            }
                        }
                    }
                )
            } else favoriteMoviesLiveData?.let { it.reassignValue() }
        }
    }

    // Loads the list first when it was never loaded. Analytics is tracked after every signed-in
    // attempt, including failures and duplicates.
    suspend fun addToFavoriteMovies(movie: Movie, accessToken: String): String {
        if (customerController.isSignedIn) {
            if (null == favoriteMoviesLiveData) {
                syncFavoriteMovies(accessToken)
            }
            return addFavoriteMovie(movie, accessToken)
                .also { analyticsTracker.trackAddFavoriteMovie() }
        }
        return "user_not_signed_in"
    }

    fun addFavorite(movie: Movie, accessToken: String, messageListener: (String) -> Unit) {
        if (customerController.isSignedIn) {
            when {
                // When nothing is cached, the add runs inside the fetch callback, so it always
                // sees a freshly created LiveData.
                null == favoriteMoviesLiveData -> fetchFavoriteMovies(accessToken) {
                    addFavoriteMovieAsync(movie, accessToken, messageListener)
                }
                else -> addFavoriteMovieAsync(movie, accessToken, messageListener)
            }
            // Tracked right away, before the asynchronous add has finished.
            analyticsTracker.trackAddFavoriteMovie()
        } else {
            messageListener("user_not_signed_in")
        }
    }

    // Observers attached to the old movie LiveData stay on that instance, because later fetches
    // create a new one.
    fun clearFavorites() {
        favoriteMoviesLiveData = null
        theatersLiveData = null
        theaters = emptyList()
    }

    // When the user is signed out, this returns an empty list and leaves the cache untouched.
    suspend fun syncFavoriteMoviesIfSignedIn(token: String, refresh: Boolean = false): List<Movie> =
        if (customerController.isSignedIn) {
            syncFavoriteMovies(token, refresh)
        } else {
            emptyList()
        }

    // A null result is stored as empty, so the next call fetches again. For example, a first call
    // that gets null answers [] and leaves theaters empty.
    fun loadTheaters(listener: Callback<List<Theater>>) {
        if (theaters.isEmpty()) {
            favoritesRepository.loadTheaters(Callback2<List<Theater>> { t ->
                theaters = t ?: emptyList()
                listener.onResult(theaters)
            })
        } else {
            listener.onResult(theaters)
        }
    }

    // Unlike add, this publishes a new filtered list rather than mutating the current one. A movie
    // that is not present returns "" and sends nothing.
    private suspend fun removeFavoriteMovie(movie: Movie, token: String): String {
        val favoriteMovies = favoriteMoviesLiveData?.value ?: return "general_network_error"

        return if (CollectionUtils.any(favoriteMovies) { item -> item.id == movie.id }) {
            val movies = ArrayList(favoriteMovies.filter { item -> item.id != movie.id })
            favoriteMoviesLiveData?.let { liveData ->
                liveData.value = movies
            }

            val response = favoritesRepository.removeFavoriteMovie(token, movie)
            when {
                null == response || (null == response.getError() && response.isServerUpdateSuccess) -> "".also {
                    notificationManager.notifyFavoriteRemoved(movie)
                }
                else -> "general_network_error".also {
                    AppLogger.instance().e(
                        "FavoritesControllerLog",
                        "Error removing favorite movie: ${response.error?.message}"
                                + " Server Update Success: ${response.isServerUpdateSuccess}"
                    )
                    // movies is the filtered copy, so this check finds no match and the movie is
                    // appended at the end. For example, removing B from [A, B, C] and failing
                    // gives [A, C, B].
                    if (!CollectionUtils.any(movies) { item -> item.id == movie.id }) {
                        movies.add(movie)
                        favoriteMoviesLiveData?.value = movies
                    }
                }
            }
        } else ""
    }

    // postValue applies the filtered list later on the main thread. If the value is null, nothing
    // runs and the listener is not called.
    private fun removeFavoriteMovieAsync(movie: Movie, token: String, messageListener: (String) -> Unit) {
        favoriteMoviesLiveData?.value?.let { movies ->
            if (CollectionUtils.any(movies) { item -> item.id == movie.id }) {
                favoriteMoviesLiveData?.let { liveData ->
                    liveData.postValue(ArrayList(movies.filter { item -> item.id != movie.id }))
                }

                favoritesRepository.removeFavoriteMovieCallback(
                    token,
                    movie,
                    Callback2<FavoriteMovieEntityResponse> { response ->
                        when {
                            null == response || (null == response.getError() && response.isServerUpdateSuccess) -> {
                                notificationManager.notifyFavoriteRemoved(movie)
                                messageListener("")
                            }
                            else -> {
                                AppLogger.instance().e(
                                    "FavoritesControllerLog",
                                    "Error removing favorite movie: ${response.error?.message}"
                                            + " Server Update Success: ${response.isServerUpdateSuccess}"
                                )
                                messageListener("general_network_error")
                                // The check reads the current value, which no longer holds the
                                // movie once the posted list is applied, so the movie is restored.
                                favoriteMoviesLiveData?.value?.let { current ->
                                    if (!CollectionUtils.any(current) { item -> item.id == movie.id }) {
                                        // current is the list instance the LiveData holds, so
                                        // after adding to it the LiveData is reassigned to notify
                                        // observers.
                                        current.add(movie)
                                        favoriteMoviesLiveData?.let { it.reassignValue() }
                                    }
                                }
                            }
                        }
                    }
                )
            } else {
                // A movie that is not present only triggers reassignValue, and messageListener is
                // not called.
                favoriteMoviesLiveData?.let { it.reassignValue() }
            }
        }
    }

    // Same flow as addToFavoriteMovies, except that nothing is sent to analytics.
    suspend fun removeFromFavoriteMovies(movie: Movie, accessToken: String): String =
        if (customerController.isSignedIn) {
            if (null == favoriteMoviesLiveData) {
                syncFavoriteMovies(accessToken)
            }
            removeFavoriteMovie(movie, accessToken)
        } else {
            "user_not_signed_in"
        }

    fun removeFavorite(movie: Movie, accessToken: String, messageListener: (String) -> Unit) {
        if (customerController.isSignedIn) {
            when {
                null == favoriteMoviesLiveData -> fetchFavoriteMovies(accessToken) {
                    removeFavoriteMovieAsync(movie, accessToken, messageListener)
                }
                else -> removeFavoriteMovieAsync(movie, accessToken, messageListener)
            }
        } else {
            messageListener("user_not_signed_in")
        }
    }

    // Always replaces favoriteMoviesLiveData with a new instance. A null response passes the error
    // check and yields an empty list, and the listener runs on both paths.
    private fun fetchFavoriteMovies(token: String, listener: () -> Unit) {
        favoritesRepository.fetchFavoriteMoviesCallback(
            token, false,
            Callback2<FavoriteMovieEntityResponse> { response ->
                if (null == response?.getError()) {
                    // Observers registered on a previous instance are not moved to this new one.
                    favoriteMoviesLiveData =
                        MutableLiveData(ArrayList(response?.data ?: emptyList()))
                } else {
                    AppLogger.instance().e(
                        "FavoritesControllerLog",
                        "Error retrieving favorite movies: ${response.error?.message}"
                    )
                    favoriteMoviesLiveData = MutableLiveData(ArrayList())
                }
                listener()
            }
        )
    }

    // Does nothing when the user is signed out. When nothing is cached, it observes only after the
    // fetch completes and only if the owner is still referenced.
    fun subscribeToFavoriteMovies(
        lifecycleOwner: LifecycleOwner,
        accessToken: String,
        observer: Observer<List<Movie>>
    ) {
        if (customerController.isSignedIn) {
            favoriteMoviesLiveData?.let { liveData ->
                liveData.observe(lifecycleOwner, observer)
            } ?: run {
                val owner = WeakReference<LifecycleOwner>(lifecycleOwner)
                fetchFavoriteMovies(accessToken) {
                    owner.get()?.let {
                        favoriteMoviesLiveData?.observe(it, observer)
                    }
                }
            }
        }
    }
}
