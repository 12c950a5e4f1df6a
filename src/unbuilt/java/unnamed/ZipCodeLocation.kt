package unnamed

/** The place a zip code search resolves to, under the name the search screen gives it. */
typealias ZipCodeLocation = Place
