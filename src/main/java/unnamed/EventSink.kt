/*
 * A functional interface, so a Kotlin lambda can stand in for it.
 */
package unnamed

/** Where a composable sends the events of its user's input; the screen's model takes them. */
fun interface EventSink<T> {
    fun send(event: T)
}
