/*
 * SearchResult.toListItem maps the last three kinds to list types and LOCATION to a plain text
 * row.
 */
package unnamed

/** The kind of a search suggestion row. */
enum class SearchResultType {
    LOCATION,
    MOVIES,
    THEATERS,
    PERFORMERS
}
