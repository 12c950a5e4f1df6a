package unnamed

/** The movie list results (carousel groups) under the name the movie tabs give them. */
typealias TheaterResult = CarouselItems

/** The same results under the name the search screen gives them. */
typealias MovieCarouselGroups = CarouselItems
