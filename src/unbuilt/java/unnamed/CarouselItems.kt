package unnamed

/**
 * The movie lists of a movie-list answer (now playing, near the location, coming soon, ...) and
 * its sponsorships, as the movie-list results builder fills them, under the name the repository's
 * movie requests give them.
 */
typealias CarouselItems = MovieListTaskResults
