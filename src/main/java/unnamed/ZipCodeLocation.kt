package unnamed

/** The location a zip code search resolves to, under the name the search screen gives it. */
typealias ZipCodeLocation = LocationSearchResult
