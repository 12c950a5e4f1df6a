package unnamed

/**
 * One title of a person's filmography (Person.filmography). Nothing reads its parts yet; it is
 * Serializable because Person is.
 */
class FilmographyEntry : java.io.Serializable
