/*
 * Single-method, so callers can pass a lambda; a failed call arrives as null rather than as an
 * exception.
 */
package unnamed

/** The answer of one of the slices' service calls: the response, or null when the call failed. */
fun interface ResponseCallback<T> {
    fun onResponse(response: T?)
}
