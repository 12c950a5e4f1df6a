package unnamed

import com.brabelio.model.core.Movie

/**
 * One title of a person's filmography (Person.filmography): its [movie] (id, title, release date,
 * poster) and the line shown under the title ([subtitle], the release year). Serializable because
 * Person is.
 */
class FilmographyEntry(
    var movie: Movie? = null,
    var subtitle: String = "",
) : java.io.Serializable
