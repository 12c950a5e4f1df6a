/*
 * Only one mode exists, so every list built with a mode is built for the movie details.
 */
package unnamed

/** Which screen a showtimes list is built for (the movie details list its theaters' showtimes). */
enum class PerformanceListMode {
    MOVIE_DETAILS_MODE,
}
