/*
 * Orders values by their own compareTo; reversed() returns ReverseNaturalComparator.
 */
package unnamed

import java.util.Comparator

private object NaturalOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }


    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseNaturalComparator
    }
}
