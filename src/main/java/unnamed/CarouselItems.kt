package unnamed

/**
 * The carousel, showtimes and sponsorship-banner answers of the movie repository: the movie lists
 * of a movie-list answer by category, and its sponsorships (the same thing as the parsed
 * movie-list results).
 */
typealias CarouselItems = MovieListTaskResults

/** The same answer under the name the movie matcher gives the showtimes results. */
typealias MovieResults = CarouselItems
