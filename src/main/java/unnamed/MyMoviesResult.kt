/*
 * There are two outcomes, and Success carries nothing, so a caller only needs to check the type.
 */
package unnamed

/** Outcome of loading the favourite movies; an error carries the message key to show. */
sealed class MyMoviesResult {
    class Error(val message: String) : MyMoviesResult()
    class Success : MyMoviesResult()
}
