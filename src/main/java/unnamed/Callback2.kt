/*
 * Adapts a single function to RepositoryResultsListener, so each onResult call invokes it once
 * with the same value.
 */
package unnamed

/**
 * A repository listener made from a function: the callers hand a lambda (Kotlin) or a Function1
 * (Java) and the repository's result, null included, is passed to it.
 */
class Callback2<T>(private val onResultBlock: (T?) -> Unit) : RepositoryResultsListener<T> {
    override fun onResult(result: T?) {
        onResultBlock(result)
    }
}
