/*
 * Small helpers over Movie, Theater and Performance. Their only state is the offline store of
 * poster addresses, which is read when a movie has no poster and written whenever a poster is
 * found. Text helpers return an empty string or null for missing input. The ordering helpers all
 * go through getSortedMovies, and the VPR checks all end in the theater's flag. Every member is
 * open, so subclasses may override any of them.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * What the movie screens ask of a movie: its release line, its info line, its poster and trailer
 * images, its format variants (the related movies) in order, and whether its tickets are
 * paperless (VPR).
 */
open class MovieHelper @Inject constructor(private val offlineStore: OfflineStore) {

    /**
     * Both formats use US English month abbreviations whatever the device locale; the shorter one
     * is for dates in the current year.
     */
    private val releaseFormat = DateTimeFormatter.ofPattern("MMM d", Locale.US)
    private val releaseYearFormat = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)

    /**
     * "Opens" and the release date (its year only when not this year), joined by [separator];
     * empty for a movie with no date or one already out.
     */
    @JvmOverloads
    open fun formatReleaseDate(releaseDate: LocalDate?, separator: String = " "): String {
        if (releaseDate == null || releaseDate == LocalDate.MIN) return ""
        val today = AppSettings.getInstance().today()
        // A date equal to today counts as already out, so a movie opening today gets no "Opens"
        // line.
        if (!releaseDate.isAfter(today)) return ""
        val format = if (releaseDate.year == today.year) releaseFormat else releaseYearFormat
        return "Opens" + separator + releaseDate.format(format)
    }

    /** The release status of a featured movie: its opening date, or "In theaters now" once out. */
    open fun formatSubtitle(releaseDate: LocalDate?): String {
        // formatReleaseDate returns an empty string both for a missing date and for a released
        // movie, so this check is repeated here. Without it, a movie with no date would read "In
        // theaters now".
        if (releaseDate == null || releaseDate == LocalDate.MIN) return ""
        val opening = formatReleaseDate(releaseDate)
        return opening.ifEmpty { "In theaters now" }
    }

    /** The second line of a movie row: rating and running time, or null when it has neither. */
    open fun formatSubtitle(movie: Movie?): String? = movie?.ratingAndRuntime?.takeIf { it.isNotBlank() }

    /** Rating, running time and genre of the movie, joined by " | "; null when all are blank. */
    open fun infoLine(movie: Movie?): String? {
        movie ?: return null
        // Blank parts are dropped before joining, so rating PG, no runtime and genre Drama give
        // "PG | Drama" with no stray separators.
        return listOf(movie.mpaaRating, movie.runtimeString, movie.genre)
            .filter { it.isNotBlank() }
            .joinToString(" | ")
            .ifEmpty { null }
    }

    /** The ids the movie stands under: its own, then those of its format variants. */
    open fun movieIds(movie: Movie?): List<String> {
        movie ?: return emptyList()
        // Empty ids are dropped and duplicates are removed, keeping the first: own id a with
        // variants b, a and an empty one gives [a, b].
        return (listOf(movie.id) + movie.relatedMovies.map { it.id }).filter { it.isNotEmpty() }.distinct()
    }

    /** The ids of the movie's format variants; the movie's own id when it has none. */
    open fun getRelatedMovies(movie: Movie?): List<String> {
        movie ?: return emptyList()
        val related = movie.relatedMovies.map { it.id }.filter { it.isNotEmpty() }
        // Falls back to the own id only when no variant has a non-empty id; if the own id is empty
        // too, the list is empty.
        return related.ifEmpty { listOfNotNull(movie.id.takeIf { it.isNotEmpty() }) }
    }

    /**
     * The movie and its format variants, titles filled in from the movie's, in release order; the
     * movie alone when it has none.
     */
    open fun getSortedMovies(movie: Movie, movieSort: MovieSorter): List<Movie> {
        movie.updateRelatedTitles()
        val movies = ArrayList<Movie>()
        movies.add(movie)
        // Variants that share the movie's own id are skipped, so the movie appears once;
        // duplicates among the variants themselves are kept.
        movie.relatedMovies.filterTo(movies) { it.id != movie.id }
        // A lone movie is not sorted; every call returns a new mutable list.
        if (movies.size > 1) movieSort.sort(movies, MovieSorter.SortType.ReleaseDate)
        return movies
    }

    /** [getSortedMovies] under the name the older services call. */
    open fun sortMovies(movie: Movie, movieSort: MovieSorter): List<Movie> = getSortedMovies(movie, movieSort)

    /** The format variants of the movie (without the movie itself), in release order. */
    open fun formatVariants(movie: Movie, movieSort: MovieSorter): List<Movie> =
        getSortedMovies(movie, movieSort).filter { it.id != movie.id }

    /** Tickets of the theater can be paperless (VPR). */
    open fun isVprEligible(theater: Theater?): Boolean = theater?.isVprAvailable == true

    /** The performance's tickets can be paperless: its theater offers VPR. */
    open fun isEligible(performance: Performance?): Boolean = isVprEligible(performance?.theater)

    /** The performance's tickets are paperless (VPR) tickets. */
    open fun isVprPerformance(performance: Performance?): Boolean = isEligible(performance)

    /**
     * The poster address to show: [url] when given, else the movie's poster, else the one kept
     * offline for it. A poster found is kept for offline use.
     */
    open fun getPosterUrl(context: Context?, url: String?, movie: Movie?): String {
        // A blank address counts as absent at each step, so an empty url argument falls through to
        // the movie's poster, and the offline store is asked only when both are blank.
        val found = url?.takeIf { it.isNotBlank() }
            ?: movie?.posterUrl?.takeIf { it.isNotBlank() }
            ?: movie?.let { offlineStore.getPosterUrl(it.id) }
            ?: ""
        // The chosen address is written back under the movie's id, including one just read from
        // the store.
        if (movie != null && found.isNotEmpty()) offlineStore.putPosterUrl(movie.id, found)
        return found
    }

    /**
     * Loads the movie's image ([url], else its poster) into [imageView], the placeholder showing
     * on the background colour until it comes.
     */
    open fun loadMovieImage(
        context: Context,
        url: String?,
        movie: Movie?,
        imageView: ImageView,
        placeholderResId: Int,
        backgroundColorResId: Int,
    ) {
        imageView.setBackgroundColor(ContextCompat.getColor(context, backgroundColorResId))
        // The placeholder also serves as the broken-image drawable, so a failed load looks the
        // same as one still in progress.
        ImageDownloader(context.applicationContext).loadImage(
            getPosterUrl(context, url, movie),
            brokenImage = placeholderResId,
            placeholderResId = placeholderResId,
            imageView = imageView,
        )
    }

    /** Loads the trailer's still ([url], else the movie's poster) like [loadMovieImage]. */
    open fun loadTrailerImage(
        context: Context,
        url: String?,
        movie: Movie?,
        imageView: ImageView,
        placeholderResId: Int,
        backgroundColorResId: Int,
    ) = loadMovieImage(context, url, movie, imageView, placeholderResId, backgroundColorResId)
}
