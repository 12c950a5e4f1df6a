/*
 * Contravariant in T, so a listener of Any? accepts any repository's result.
 */
package unnamed

/** What a repository call answers to: its result, or null when there is none. */
fun interface RepositoryResultsListener<in T> {
    fun onResult(result: T?)
}
