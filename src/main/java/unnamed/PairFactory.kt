/*
 * Two identical factories; @JvmStatic lets Java call PairFactory.create(a, b) without going
 * through INSTANCE.
 */
package unnamed

/** Makes Kotlin pairs, also for Java callers. */
object PairFactory {
    @JvmStatic
    fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)

    @JvmStatic
    fun <A, B> of(first: A, second: B): Pair<A, B> = Pair(first, second)
}
