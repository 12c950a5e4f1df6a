/*
 * compareValues puts null before any time and treats two nulls as equal.
 */
package unnamed

import java.time.LocalDateTime

/** Orders times, a missing one first. */
object DateTimeComparator {
    @JvmStatic
    fun compare(a: LocalDateTime?, b: LocalDateTime?): Int = compareValues(a, b)
}
