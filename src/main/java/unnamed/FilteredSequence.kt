/*
 * Lazily yields the wrapped sequence's elements whose predicate result equals sendWhen, so passing
 * false keeps the non-matching ones instead. Each iterator owns a fresh source iterator and caches
 * at most one found element. hasNext and next search forward only while the state is unknown, so
 * calling hasNext repeatedly neither skips nor repeats elements.
 */
package unnamed

class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean = true,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {

        var nextItem: T? = null

        // -1: not computed yet, 0: no more items, 1: nextItem holds the next match
        var nextState: Int = -1
        val sourceIterator: Iterator<T> = sequence.iterator()

        fun computeNext() {
            while (this.sourceIterator.hasNext()) {
                val next = this.sourceIterator.next()
                // With predicate isEven and sendWhen false, source 1, 2, 3 yields 1 and then 3.
                if (predicate(next) == sendWhen) {
                    this.nextItem = next
                    this.nextState = 1
                    return
                }
            }
            this.nextState = 0
        }

        override fun hasNext(): Boolean {
            if (this.nextState == -1) {
                computeNext()
            }
            return this.nextState == 1
        }

        override fun next(): T {
            if (this.nextState == -1) {
                computeNext()
            }
            if (this.nextState == 0) {
                throw NoSuchElementException()
            }
            val t = this.nextItem
            this.nextItem = null
            this.nextState = -1
            @Suppress("UNCHECKED_CAST")
            return t as T
        }
    }
}
