/*
 * Redeclares the repository listener's method, so any ResultListener can be passed where a
 * RepositoryResultsListener is expected.
 */
package unnamed

/**
 * Receives the result of a data request (null when there is none): the repositories' result
 * listener under the name the older screens give it, so either can be handed to a repository.
 */
fun interface ResultListener<T> : RepositoryResultsListener<T> {
    override fun onResult(result: T?)
}
