package unnamed

/**
 * A search typed by the user as the location search sends it: no spaces at either end, and every
 * run of spaces, tabs or line breaks inside it made one space ("  New   York " gives "New York").
 */
fun String.normalizeSearchTerm(): String = trim().replace(Regex("\\s+"), " ")
