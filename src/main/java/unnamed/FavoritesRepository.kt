/*
 * Callback forms pass their work through inBackground, which wraps it in a ResultTask, and suspend
 * forms run the same private helpers inside withContext(Dispatchers.IO). Every result carries a
 * list re-read from the database after the change, never one patched in memory. Theater changes
 * and sign-in syncs also hand the whole stored list to the PushNotificationController, and clear
 * empties both tables with no result to wait for.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import com.brabelio.model.data.AppDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The signed-in customer's favourite movies and theaters, kept in the app's database (the
 * my_movies and favorite_theaters tables of AppDatabase). A movie added is put on the user's list at
 * the backend (FrdiService.createMovieOrder, userlistadditem) and kept here once the backend saved
 * it; other changes count as stored once they are in the database. Database and network work runs
 * off the main thread; listeners are called back on the main thread (ResultTask).
 */
open class FavoritesRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val frdiService: FrdiService,
    analyticsTracker: AnalyticsTracker,
    responseMapper: FrdiResponseMapper,
) {
    /**
     * One handle from AppDatabase.getInstance on the application context; every DAO call below
     * goes through it.
     */
    private val database: AppDatabase = AppDatabase.getInstance(context)

    /**
     * The favourite movies sorted for the My Movies screen: those that have opened (now playing),
     * those with a release date still to come (coming soon) and those without a release date yet
     * (upcoming). No showtimes are loaded here, so no movie has show date ranges.
     */
    class MyMoviesResponse(val favorites: List<Movie>, val error: ApiError.ErrorInfo? = null) {
        // hasOpened is checked first, so an opened movie lands in movies whatever its release
        // date; the rest split on whether releaseDate equals the LocalDate.MIN marker, so each
        // favorite appears in exactly one of the three lists.
        val movies: MutableList<Movie> = favorites.filterTo(ArrayList()) { it.hasOpened() }
        val comingSoon: MutableList<Movie> =
            favorites.filterTo(ArrayList()) { !it.hasOpened() && it.releaseDate != java.time.LocalDate.MIN }
        val upcoming: MutableList<Movie> =
            favorites.filterTo(ArrayList()) { !it.hasOpened() && it.releaseDate == java.time.LocalDate.MIN }
        val showDateRanges: HashMap<String, DateRange>? = null
    }

    /**
     * Plain blocking reads; every caller runs them inside inBackground,
     * withContext(Dispatchers.IO) or ResultTask work.
     */
    private fun favoriteMovies(): List<Movie> = database.movieDao().getAll()

    private fun favoriteTheaters(): List<Theater> = database.theaterDao().getAll()

    /**
     * The single route of all callback forms: whatever work returns is handed unchanged to
     * listener.onResult from ResultTask's completion callback.
     */
    private fun <T> inBackground(listener: RepositoryResultsListener<T>, work: () -> T) {
        ResultTask(work).execute { listener.onResult(it) }
    }

    fun loadFavorites(accessToken: String, refresh: Boolean, listener: RepositoryResultsListener<MyMoviesResponse>) =
        inBackground(listener) { MyMoviesResponse(favoriteMovies()) }

    fun fetchFavorites(accessToken: String, refresh: Boolean, listener: RepositoryResultsListener<FavoritesResult>) =
        inBackground(listener) { FavoritesResult(favoriteMovies()) }

    /**
     * Suspend and callback forms build the same response from the stored movies, with null and
     * true as its other two arguments.
     */
    suspend fun fetchFavoriteMovies(accessToken: String, refresh: Boolean): FavoriteMovieEntityResponse? =
        withContext(Dispatchers.IO) { FavoriteMovieEntityResponse(favoriteMovies(), null, true) }

    fun fetchFavoriteMoviesCallback(
        accessToken: String,
        refresh: Boolean,
        listener: RepositoryResultsListener<FavoriteMovieEntityResponse>,
    ) = inBackground(listener) { FavoriteMovieEntityResponse(favoriteMovies(), null, true) }

    private fun add(accessToken: String, movie: Movie): FavoriteMovieEntityResponse {
        // runBlocking holds the current worker thread until the backend answers, so the insert
        // below never runs before the backend's verdict is known.
        val answer = runBlocking {
            frdiService.createMovieOrder(accessToken, movie, frdiService.getShowtimeConfig()).executeSuspend(Dispatchers.IO)
        }
        // Only a Success whose value is exactly true counts; a Failure, or a Success carrying
        // anything but true, leaves the database unchanged.
        val saved = (answer as? NetworkResult.Success)?.value == true
        if (saved) {
            database.movieDao().insert(movie)
        }
        // The list is re-read either way, so a refused add returns the unchanged favorites with
        // saved false.
        return FavoriteMovieEntityResponse(favoriteMovies(), null, saved)
    }

    private fun remove(movie: Movie): FavoriteMovieEntityResponse {
        // Removal touches only the local table: no backend call is made, and true is reported once
        // delete returns.
        database.movieDao().delete(movie)
        return FavoriteMovieEntityResponse(favoriteMovies(), null, true)
    }

    suspend fun addFavoriteMovie(accessToken: String, movie: Movie): FavoriteMovieEntityResponse? =
        withContext(Dispatchers.IO) { add(accessToken, movie) }

    fun addFavoriteMovieCallback(accessToken: String, movie: Movie, listener: RepositoryResultsListener<FavoriteMovieEntityResponse>) =
        inBackground(listener) { add(accessToken, movie) }

    suspend fun removeFavoriteMovie(accessToken: String, movie: Movie): FavoriteMovieEntityResponse? =
        withContext(Dispatchers.IO) { remove(movie) }

    fun removeFavoriteMovieCallback(accessToken: String, movie: Movie, listener: RepositoryResultsListener<FavoriteMovieEntityResponse>) =
        inBackground(listener) { remove(movie) }

    /**
     * Hands over the DAO's LiveData rather than a list, so the listener gets something to observe
     * instead of a snapshot.
     */
    fun getTheatersLiveData(listener: RepositoryResultsListener<LiveData<List<Theater>>>) =
        inBackground(listener) { database.theaterDao().getAllLive() }

    /**
     * A snapshot of the favorite theaters as stored when the task runs;
     * FavoriteTheatersSourceSwitch publishes it.
     */
    fun loadTheaters(listener: RepositoryResultsListener<List<Theater>>) = inBackground(listener) { favoriteTheaters() }

    /**
     * Adds the theater to the favourites (or removes it) and hands the new list to the push
     * service's profile; the listener hears true once it is stored.
     */
    fun subscribeToTheaterPush(
        accessToken: String,
        theater: Theater,
        subscribe: Boolean,
        pushNotificationController: PushNotificationController,
        listener: RepositoryResultsListener<Boolean>,
    ) = inBackground(listener) {
        // The write comes first so the list read on the next line already includes or lacks this
        // theater; the push profile receives the whole list, not just the change.
        if (subscribe) database.theaterDao().insertFavorite(theater) else database.theaterDao().deleteFavorite(theater)
        pushNotificationController.setFavoriteTheaters(favoriteTheaters())
        true
    }

    /** The theater screen's name for the same change. */
    fun setTheaterNotification(
        accessToken: String,
        theater: Theater,
        add: Boolean,
        pushNotificationController: PushNotificationController,
        listener: RepositoryResultsListener<Boolean>,
    ) = subscribeToTheaterPush(accessToken, theater, add, pushNotificationController, listener)

    /** Hands the stored favourite theaters to the push service's profile. */
    suspend fun syncFavoriteTheaters(customerId: String, pushNotificationController: PushNotificationController): Boolean? =
        withContext(Dispatchers.IO) {
            pushNotificationController.setFavoriteTheaters(favoriteTheaters())
            true
        }

    /** After a sign-in: hands the stored favourite movies and theaters to the push service's profile. */
    fun syncFavorites(userId: String, pushNotificationController: PushNotificationController, listener: RepositoryResultsListener<Boolean>) =
        inBackground(listener) {
            // Both lists are read fresh from the tables, movies first, so the profile mirrors what
            // is stored at this moment.
            pushNotificationController.setFavoriteMovies(favoriteMovies())
            pushNotificationController.setFavoriteTheaters(favoriteTheaters())
            true
        }

    /** Forgets the favourites (on sign-out). */
    fun clear() {
        // Movies are cleared before theaters on one background task; the empty completion block
        // means no caller learns when both tables are empty.
        ResultTask {
            database.movieDao().deleteAll()
            database.theaterDao().deleteAll()
        }.execute { }
    }
}
